package com.selrobex.vanguard.ui.activity;

import com.selrobex.vanguard.base.BaseComposeActivity;
import com.selrobex.vanguard.bean.UserBean;
import com.selrobex.vanguard.model.CancelAccountViewModel;

import unnamed.CancelAccountCollector;
import unnamed.ChangedFlags;
import unnamed.CommonExt;
import unnamed.ComposerEmpty;
import unnamed.CoroutineLauncher;
import unnamed.DispatchTask;
import unnamed.ExitListener;
import unnamed.GlobalConstants;
import unnamed.LazyValue;
import unnamed.ObserverScope;
import unnamed.Preconditions2;
import unnamed.RestartScope;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UnitValue;
import unnamed.UpdateBlock;
import unnamed.UserCenter;
import unnamed.UserStateHolder;

/**
 * An activity that handles the account cancellation process.
 *
 * This activity observes the cancellation view model and builds the cancellation UI.
 */
public final class CancelAccountActivity extends BaseComposeActivity<CancelAccountViewModel> {
    public static final int $stable = 8;

    @Override
    public void initData() {
    }

    @Override
    public void initObservers(ObserverScope scope) {

        // A single collector is started in the observer scope, so it lives only as long as that
        // scope.
        CoroutineLauncher.launch(scope, null, new CancelAccountCollector(this, null), 3);
    }

    @Override
    public void Content(UiComposer composer, int $changed) {
        int $dirty;
        UserBean user;
        CancelAccountViewModel viewModel;
        boolean invalid$iv;
        Object it;
        UiComposerImpl $composer$iv = (UiComposerImpl) composer;
        $composer$iv.startRestartGroup(1452875929);
        // If the caller has not already told us whether this activity changed, check it here and
        // record 4 (changed) or 2 (unchanged) in the low bits.
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? $composer$iv.changed(this) : $composer$iv.changedInstance(this)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // The body is skipped only when nothing changed and the composer allows skipping;
        // otherwise the UI is rebuilt.
        if ($composer$iv.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            LazyValue lazyInstance = GlobalConstants.lazyInstance;
            user = userBeanOf(CommonExt.collectAsState(UserCenter.getInstance().userFlow, $composer$iv));
            viewModel = getViewModel();
            // The remembered exit callback is rebuilt when the activity instance changed, so it
            // never finishes a stale activity.
            invalid$iv = (($dirty & 14) == 4) || (($dirty & 8) != 0 && $composer$iv.changedInstance(this));
            Object value$iv = $composer$iv.rememberedValue();
            // On first composition nothing is remembered yet, so the callback is created and
            // stored.
            if (invalid$iv || value$iv == ComposerEmpty.EMPTY) {
                it = new DispatchTask(7, this);
                $composer$iv.updateRememberedValue(it);
            } else {
                it = value$iv;
            }
            Preconditions2.validate(user, viewModel, (ExitListener) it, $composer$iv, UserBean.$stable | (CancelAccountViewModel.stableVersion << 3));
        } else {
            $composer$iv.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer$iv.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart block re-enters Content with the same flags when this scope must recompose.
        endRestartGroup.block = new UpdateBlock($changed, 2, this);
    }

    private static final UserBean userBeanOf(UserStateHolder userState) {
        return (UserBean) userState.getValue();
    }

    private static final UnitValue Content$lambda$1$0(CancelAccountActivity activity) {
        // Closing the screen is the exit action passed to the cancellation UI.
        activity.finish();
        return UnitValue.INSTANCE;
    }

    private static final UnitValue Content$lambda$2(CancelAccountActivity activity, int $changed, UiComposer composer, int ignored) {
        // Bit 1 is forced on so the restarted call is treated as a forced recomposition.
        activity.Content(composer, ChangedFlags.updateChangedFlags($changed | 1));
        return UnitValue.INSTANCE;
    }

    public static UnitValue finishLambda(CancelAccountActivity activity) {
        return Content$lambda$1$0(activity);
    }

    public static UnitValue restartContentLambda(CancelAccountActivity activity, int $changed, UiComposer composer, int ignored) {
        return Content$lambda$2(activity, $changed, composer, ignored);
    }
}
