package com.selrobex.vanguard.ui.activity;

import android.view.Gravity;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.base.BaseActivity;
import com.selrobex.vanguard.databinding.ActivityBatteryDetailsBinding;
import com.selrobex.vanguard.model.BatteryDetailsViewModel;

import java.util.ArrayList;
import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ConsumptionRecordsFragment;
import unnamed.FragmentAdapter;
import unnamed.MagicIndicatorPageListener;
import unnamed.RechargeRecordFragment;
import unnamed.TabBinder;

/**
 * Activity for displaying battery details, including consumption records and recharge records.
 * It uses a view pager with tabs for the different battery-related information.
 */
public final class BatteryDetailsActivity extends BaseActivity<BatteryDetailsViewModel, ActivityBatteryDetailsBinding> {
    public static final int $stable = 8;

    @Override
    public void initView() {
        setToolbarTitle(getString(R.string.battery_details));

        ArrayList<String> mTitles = CollectionsKt.arrayListOf(new String[]{
                getString(R.string.consumption), getString(R.string.recharge)
        });

        // Initialize the magic indicator for tabs.
        TabBinder.bindTabs(getMContext(), getBinding().tabIndicator, getBinding().viewPager, mTitles, Gravity.TOP);

        // Create the fragment adapter for the view pager.
        FragmentAdapter mFragmentAdapter = new FragmentAdapter(
                Objects.requireNonNull(getSupportFragmentManager()), getLifecycle());
        // The adapter is attached before it holds any fragments, so it stays empty until the list
        // is assigned and notified below.
        getBinding().viewPager.setAdapter(mFragmentAdapter);

        // Link the magic indicator to the view pager.
        MagicIndicator mIndicator = getBinding().tabIndicator;
        // Page changes are forwarded to the tab indicator so the highlighted tab follows swipes as
        // well as taps.
        getBinding().viewPager.registerOnPageChangeCallback(new MagicIndicatorPageListener(mIndicator));

        // Add fragments to the adapter.
        ArrayList mFragments = new ArrayList<>();
        mFragments.add(new ConsumptionRecordsFragment());
        mFragments.add(new RechargeRecordFragment());
        // The fragment order must match the title order: consumption first, recharge second. A
        // mismatch would label the tabs wrongly.
        mFragmentAdapter.fragments = mFragments;
        // Without this notification the pager would keep showing the empty state it had when the
        // adapter was set.
        mFragmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initClick() {
    }

    @Override
    public void initObservers(CoroutineScope scope) {
    }
}
