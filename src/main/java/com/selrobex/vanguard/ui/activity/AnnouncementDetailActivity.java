package com.selrobex.vanguard.ui.activity;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.base.BaseActivity;
import com.selrobex.vanguard.databinding.ActivityAnnouncementDetailBinding;
import com.selrobex.vanguard.model.AnnouncementDetailViewModel;

import kotlinx.coroutines.CoroutineScope;

/**
 * An activity that displays the details of an announcement.
 *
 * It inherits from [BaseActivity] and is associated with the [AnnouncementDetailViewModel] and the
 * [ActivityAnnouncementDetailBinding] view binding class.
 */
public final class AnnouncementDetailActivity extends BaseActivity<AnnouncementDetailViewModel, ActivityAnnouncementDetailBinding> {
    public static final int $stable = 8;

    @Override
    public void initView() {
        // The toolbar title is the only setup this screen does; data, clicks and observers are
        // left empty.
        setToolbarTitle(getString(R.string.detail));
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
