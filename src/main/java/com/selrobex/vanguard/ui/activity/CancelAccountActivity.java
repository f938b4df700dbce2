/*
 * Hosts the account-cancellation screen, which is built with Compose. initObservers starts a
 * collector that is handed this activity. Content reads the current user from the shared user flow
 * and renders the screen with that user, the view model and a remembered callback that finishes
 * the activity. Content can be restarted: it reads the change bits in $changed to decide whether
 * it may skip, then registers itself to run again when its scope is invalidated.
 */
package com.selrobex.vanguard.ui.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.selrobex.vanguard.base.BaseComposeActivity;
import com.selrobex.vanguard.bean.UserBean;
import com.selrobex.vanguard.model.CancelAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CancelAccountCollector;
import unnamed.CancelAccountScreen;
import unnamed.CoroutineLauncher;
import unnamed.GlobalConstants;
import unnamed.LazyValue;
import unnamed.UserCenter;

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
    public void initObservers(CoroutineScope scope) {

        // The collector is handed this activity and started in the scope passed in, so how long it
        // collects depends on that scope.
        CoroutineLauncher.launch(scope, null, new CancelAccountCollector(this), 3);
    }

    @Override
    public void Content(Composer composer, int $changed) {
        int $dirty;
        UserBean user;
        CancelAccountViewModel viewModel;
        boolean invalid$iv;
        Object it;
        ComposerImpl $composer$iv = (ComposerImpl) composer;
        $composer$iv.startRestartGroup(1452875929);
        // Bits 1–2 of $changed describe the receiver. When they are 0, the receiver is compared
        // now, giving 4 if it changed or 2 if not. Bit 3 chooses an instance comparison over a
        // value comparison.
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? $composer$iv.changed(this) : $composer$iv.changedInstance(this)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // The body may be skipped only when the low two bits equal 2, meaning the receiver is
        // unchanged and no forced run was asked for. For example, a $dirty of 4 gives 0 and runs
        // the body, while a $dirty of 2 gives 2 and may skip.
        if ($composer$iv.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            LazyValue lazyInstance = GlobalConstants.lazyInstance;
            // Collecting the flow as state makes each new user emission recompose this content.
            // userBeanOf then casts the current value to UserBean.
            user = userBeanOf(SnapshotStateKt.collectAsState(UserCenter.getInstance().userFlow, null, $composer$iv, 0, 1));
            viewModel = getViewModel();
            // The finish callback is rebuilt only when the receiver is marked changed or an
            // instance check sees a different activity. Otherwise the remembered callback is
            // reused, so the screen gets the same object across recompositions.
            invalid$iv = (($dirty & 14) == 4) || (($dirty & 8) != 0 && $composer$iv.changedInstance(this));
            Object value$iv = $composer$iv.rememberedValue();
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                it = (Function0<Unit>) () -> finishLambda(this);
                $composer$iv.updateRememberedValue(it);
            } else {
                it = value$iv;
            }
            // The last argument packs each argument's stability flag into its own slot: the user's
            // in the low bits and the view model's shifted left by 3.
            CancelAccountScreen.render(user, viewModel, (Function0<Unit>) it, $composer$iv, UserBean.$stable | (CancelAccountViewModel.$stable << 3));
        } else {
            $composer$iv.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer$iv.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart lambda captures the incoming $changed, so a later re-run starts from the
        // same flags plus the force bit.
        endRestartGroup.updateScope((c, i) -> restartContentLambda(this, $changed, c, i));
    }

    private static final UserBean userBeanOf(State<?> userState) {
        return (UserBean) userState.getValue();
    }

    /**
     * Runs when the screen invokes its remembered callback: it finishes the activity and returns
     * Unit, as a Kotlin function type needs.
     */
    private static final Unit Content$lambda$1$0(CancelAccountActivity activity) {
        activity.finish();
        return Unit.INSTANCE;
    }

    private static final Unit Content$lambda$2(CancelAccountActivity activity, int $changed, Composer composer, int ignored) {
        // OR-ing in bit 0 forces the re-run. The low two bits can then never be exactly 2, so the
        // body is not skipped.
        activity.Content(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * These public static wrappers let the lambdas above reach the private helpers.
     */
    public static Unit finishLambda(CancelAccountActivity activity) {
        return Content$lambda$1$0(activity);
    }

    public static Unit restartContentLambda(CancelAccountActivity activity, int $changed, Composer composer, int ignored) {
        return Content$lambda$2(activity, $changed, composer, ignored);
    }
}
