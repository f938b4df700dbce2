/*
 * Base for Compose fragments that wraps screen content in the app theme. AppThemeContainer opens a
 * replace group, remembers a composable lambda built around the content and hands it to
 * ThemeProvider. The static lambda body then runs or skips the content according to the composer's
 * change flags.
 */
package com.selrobex.vanguard.base;

import com.selrobex.mylibrary.base.BaseAppComposeFragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeStateSaver;
import unnamed.ThemeProvider;

public abstract class BaseComposeFragment<VM extends BaseViewModel> extends BaseAppComposeFragment<VM> {
    public static final int $stable = 8;

    // Runs the themed content unless the composer lets it be skipped.
    private static final Unit AppThemeContainer$lambda$0(Function2 content, Composer composer, int changed) {
        // Low two bits equal to 2 mean nothing changed, so the content may be skipped; for
        // example, changed 2 gives shouldRun false, while changed 3 gives true.
        boolean shouldRun = (changed & 3) != 2;
        int changedBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, changedBit)) {
            content.invoke(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit themeContent(Function2 content, Composer composer, int changed) {
        return AppThemeContainer$lambda$0(content, composer, changed);
    }

    @Override
    public void AppThemeContainer(Function2 content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This start has to stay paired with endReplaceGroup below; the integer keys identify this
        // group and lambda to the composer.
        composerImpl.startReplaceGroup(-1550527906);
        ThemeProvider.provide((Function2) ComposableLambdaKt.rememberComposableLambda(1262338641, true, new ComposeStateSaver(1, content), composerImpl, 54), composerImpl, 6);
        composerImpl.endReplaceGroup();
    }
}
