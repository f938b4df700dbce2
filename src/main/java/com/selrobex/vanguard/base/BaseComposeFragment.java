package com.selrobex.vanguard.base;

import com.selrobex.mylibrary.base.BaseAppComposeFragment;

import unnamed.ChannelUpdateListener;
import unnamed.ComposeStateSaver;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ThemeProvider;
import unnamed.Unit;
import unnamed.UserCenter;

public abstract class BaseComposeFragment<VM extends BaseViewModel> extends BaseAppComposeFragment<VM> {
    public static final int $stable = 8;

    // Runs the themed content unless the composer lets it be skipped.
    private static final Unit AppThemeContainer$lambda$0(ChannelUpdateListener content, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int changedBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changedBit, shouldRun)) {
            content.invoke(composerImpl, 0);
        } else {
            composerImpl.skip();
        }
        return Unit.INSTANCE;
    }

    public static Unit themeContent(ChannelUpdateListener content, Composer composer, int changed) {
        return AppThemeContainer$lambda$0(content, composer, changed);
    }

    @Override
    public void AppThemeContainer(ChannelUpdateListener content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(-1550527906);
        ThemeProvider.provide(UserCenter.keyedLambda(1262338641, new ComposeStateSaver(1, content), composerImpl), composerImpl, 6);
        composerImpl.endGroup(false);
    }
}
