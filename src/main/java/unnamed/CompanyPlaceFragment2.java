/*
 * Shows two tabs backed by two CompanyPlaceFragment instances that differ only in their
 * openingStatus argument, 1 for the first tab and 0 for the second, with a tab indicator kept
 * alongside a ViewPager2. initView builds the fragments, the titles, the navigator and the pager
 * adapter, and wires the indicator to pager page events. initClick makes the add button open
 * another activity, while initData does nothing and initObservers only null-checks its scope.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.base.BaseFragment;
import com.selrobex.vanguard.databinding.FragmentCompanyPlaceBinding;
import com.selrobex.vanguard.model.CompanyPlaceViewModel;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CompanyPlaceFragment2 extends BaseFragment<CompanyPlaceViewModel, FragmentCompanyPlaceBinding> {

    @Override
    public final void initClick() {
        ViewClickBinder.setClickHandler(getBinding().addButton, () -> {
            // The target activity is named by a string, so it is resolved only when the intent is
            // started, not when this code is compiled.
            startActivity(new Intent().setClassName(requireContext(), "com.selrobex.vanguard.ui.activity.AddPlaceActivity"));
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initObservers(CoroutineScope $this$initObservers) {
        $this$initObservers.getClass();
    }

    @Override
    public final void initView() {
        CompanyPlaceFragment regX = new CompanyPlaceFragment();
        Bundle chunk01 = new Bundle();
        chunk01.putInt("openingStatus", 1);
        regX.setArguments(chunk01);
        CompanyPlaceFragment inAction = new CompanyPlaceFragment();
        Bundle chunk02 = new Bundle();
        chunk02.putInt("openingStatus", 0);
        inAction.setArguments(chunk02);
        // Titles and fragments are matched by index, so the in-business title labels the
        // openingStatus 1 fragment; reordering one list without the other mislabels the tabs.
        ArrayList age = CollectionsKt.arrayListOf(new String[]{getString(R.string.in_business), getString(R.string.not_open)});
        ArrayList coverage = CollectionsKt.arrayListOf(new Fragment[]{regX, inAction});
        FragmentActivity context = getMContext();
        MagicIndicator uat = getBinding().tabIndicator;
        ViewPager2 atuat = getBinding().viewPager;

        // Calling getClass throws a NullPointerException if getMContext returned null, before the
        // navigator is built around it.
        context.getClass();
        TabNavigator budget = new TabNavigator(context);
        TabTitleAdapter paymentPeriod = new TabTitleAdapter(age, 16.0f, atuat);
        budget.setAdjustMode(false);
        budget.setAdapter(paymentPeriod);
        uat.setNavigator(budget);
        FragmentAdapter grandTotal = new FragmentAdapter(Objects.requireNonNull(getChildFragmentManager()), Objects.requireNonNull(getLifecycle()));
        // The fragment list is assigned straight into the adapter and the adapter is notified
        // before it is attached to the pager.
        grandTotal.fragments = coverage;
        grandTotal.notifyDataSetChanged();


        getBinding().viewPager.setAdapter(grandTotal);
        MagicIndicator alpha = getBinding().tabIndicator;
        // The callback is given the same indicator, so page events from the pager reach it.
        getBinding().viewPager.registerOnPageChangeCallback(new MagicIndicatorPageListener(alpha));
    }
}
