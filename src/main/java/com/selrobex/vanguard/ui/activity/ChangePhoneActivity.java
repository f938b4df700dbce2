package com.selrobex.vanguard.ui.activity;

import com.selrobex.vanguard.base.BaseComposeActivity;
import com.selrobex.vanguard.bean.UserBean;
import com.selrobex.vanguard.model.ChangePhoneViewModel;

import unnamed.ChangePhoneCollector;
import unnamed.ChangePhoneObserver;
import unnamed.ChangePhoneScreen;
import unnamed.ChangedFlags;
import unnamed.CommonExt;
import unnamed.CoroutineLauncher;
import unnamed.GlobalConstants;
import unnamed.LazyValue;
import unnamed.ObserverScope;
import unnamed.RestartScope;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UnitValue;
import unnamed.UpdateBlock;
import unnamed.UserCenter;
import unnamed.UserStateHolder;

/**
 * An activity that allows users to change their phone number.
 *
 * This activity observes the change phone view model and builds the phone change UI.
 */
public final class ChangePhoneActivity extends BaseComposeActivity<ChangePhoneViewModel> {
    public static final int $stable = 8;

    @Override
    public void initData() {
    }

    @Override
    public void initObservers(ObserverScope scope) {

        // Two separate collectors run in the observer scope for the lifetime of that scope.
        CoroutineLauncher.launch(scope, null, new ChangePhoneObserver(this, null), 3);

        CoroutineLauncher.launch(scope, null, new ChangePhoneCollector(this, null), 3);
    }

    @Override
    public void Content(UiComposer composer, int $changed) {
        int $dirty;
        UserBean user;
        ChangePhoneViewModel viewModel;
        UiComposerImpl $composer$iv = (UiComposerImpl) composer;
        $composer$iv.startRestartGroup(850580355);
        // Whether this activity changed is resolved here unless the caller already encoded it in
        // the low bits.
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? $composer$iv.changed(this) : $composer$iv.changedInstance(this)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // The body runs unless nothing changed and the composer permits skipping.
        if ($composer$iv.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            LazyValue lazyInstance = GlobalConstants.lazyInstance;
            // The user is read from the shared user flow, so changes elsewhere recompose this
            // screen.
            user = userBeanOf(CommonExt.collectAsState(UserCenter.getInstance().userFlow, $composer$iv));
            viewModel = getViewModel();
            // The second parameter's stability flags sit 3 bits above the first's.
            ChangePhoneScreen.render(user, viewModel, $composer$iv, UserBean.$stable | (ChangePhoneViewModel.stableVersion << 3));
        } else {
            $composer$iv.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer$iv.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // 4 selects this activity's restart lambda.
        endRestartGroup.block = new UpdateBlock($changed, 4, this);
    }

    private static final UserBean userBeanOf(UserStateHolder userState) {
        return (UserBean) userState.getValue();
    }

    private static final UnitValue Content$lambda$1(ChangePhoneActivity activity, int $changed, UiComposer composer, int ignored) {
        // Bit 1 marks the call as a forced recomposition.
        activity.Content(composer, ChangedFlags.updateChangedFlags($changed | 1));
        return UnitValue.INSTANCE;
    }

    public static UnitValue restartContentLambda(ChangePhoneActivity activity, int $changed, UiComposer composer, int ignored) {
        return Content$lambda$1(activity, $changed, composer, ignored);
    }
}
