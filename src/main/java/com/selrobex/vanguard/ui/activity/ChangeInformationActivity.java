package com.selrobex.vanguard.ui.activity;

import com.selrobex.vanguard.base.BaseComposeActivity;
import com.selrobex.vanguard.bean.UserBean;
import com.selrobex.vanguard.model.ChangeInformationViewModel;

import unnamed.ChangeInformationScreen;
import unnamed.ChangedFlags;
import unnamed.CommonExt;
import unnamed.CoroutineLauncher;
import unnamed.GlobalConstants;
import unnamed.LazyValue;
import unnamed.LoadChangeInfoLambda;
import unnamed.ObserverScope;
import unnamed.ProfileEventCollector;
import unnamed.RestartScope;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UnitValue;
import unnamed.UpdateBlock;
import unnamed.UserCenter;
import unnamed.UserStateHolder;

/**
 * An activity that allows users to change their basic information.
 *
 * This activity observes the change information view model and builds the
 * [ChangeInformationScreen] UI.
 */
public final class ChangeInformationActivity extends BaseComposeActivity<ChangeInformationViewModel> {
    public static final int $stable = 8;

    @Override
    public void initData() {
    }

    @Override
    public void initObservers(ObserverScope scope) {

        // Two collectors start in the observer scope: one loads the change-info data and one
        // handles profile events.
        CoroutineLauncher.launch(scope, null, new LoadChangeInfoLambda(this, null), 3);

        CoroutineLauncher.launch(scope, null, new ProfileEventCollector(this, null), 3);
    }

    @Override
    public void Content(UiComposer composer, int $changed) {
        int $dirty;
        UserBean user;
        ChangeInformationViewModel viewModel;
        UiComposerImpl $composer$iv = (UiComposerImpl) composer;
        $composer$iv.startRestartGroup(-413863993);
        // Without caller-provided change info, changed or changedInstance of this activity decides
        // whether the dirty bits are 4 or 2.
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? $composer$iv.changed(this) : $composer$iv.changedInstance(this)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Recomposition is skipped only when nothing changed and skipping is allowed.
        if ($composer$iv.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            LazyValue lazyInstance = GlobalConstants.lazyInstance;
            // The user comes from the shared user flow collected as state, so updates to it
            // recompose this screen.
            user = userBeanOf(CommonExt.collectAsState(UserCenter.getInstance().userFlow, $composer$iv));
            viewModel = getViewModel();
            // The flags combine UserBean stability in the low bits with the view model's version
            // shifted by 3, one parameter slot.
            ChangeInformationScreen.render(user, viewModel, $composer$iv, UserBean.$stable | (ChangeInformationViewModel.stableVersion << 3));
        } else {
            $composer$iv.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer$iv.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // 3 selects this activity's restart lambda when the scope recomposes.
        endRestartGroup.block = new UpdateBlock($changed, 3, this);
    }

    private static final UserBean userBeanOf(UserStateHolder userState) {
        return (UserBean) userState.getValue();
    }

    private static final UnitValue Content$lambda$1(ChangeInformationActivity activity, int $changed, UiComposer composer, int ignored) {
        // Bit 1 is forced on so the restart counts as a forced recomposition.
        activity.Content(composer, ChangedFlags.updateChangedFlags($changed | 1));
        return UnitValue.INSTANCE;
    }

    public static UnitValue restartContentLambda(ChangeInformationActivity activity, int $changed, UiComposer composer, int ignored) {
        return Content$lambda$1(activity, $changed, composer, ignored);
    }
}
