/*
 * Hosts the Compose screen for changing the user's basic information. initObservers starts two
 * coroutines, one for loading and one collecting profile events, each handed this activity.
 * Content reads the current user from the shared user flow and renders ChangeInformationScreen
 * with that user and the view model. The change bits in $changed decide whether Content may skip,
 * and it registers itself to run again when its scope is invalidated.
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
import com.selrobex.vanguard.model.ChangeInformationViewModel;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ChangeInformationScreen;
import unnamed.CoroutineLauncher;
import unnamed.GlobalConstants;
import unnamed.LazyValue;
import unnamed.LoadChangeInfoLambda;
import unnamed.ProfileEventCollector;
import unnamed.UserCenter;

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
    public void initObservers(CoroutineScope scope) {

        // Both coroutines start in the scope passed in, one after the other, and both are handed
        // this activity.
        CoroutineLauncher.launch(scope, null, new LoadChangeInfoLambda(this), 3);

        CoroutineLauncher.launch(scope, null, new ProfileEventCollector(this), 3);
    }

    @Override
    public void Content(Composer composer, int $changed) {
        int $dirty;
        UserBean user;
        ChangeInformationViewModel viewModel;
        ComposerImpl $composer$iv = (ComposerImpl) composer;
        $composer$iv.startRestartGroup(-413863993);
        // When the receiver's bits (mask 6) are 0, the receiver is compared now: a change sets 4
        // and no change sets 2. Bit 3 chooses an instance comparison.
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? $composer$iv.changed(this) : $composer$iv.changedInstance(this)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // The body is skipped only when the low two bits equal 2: receiver unchanged and no forced
        // run. For example, a $dirty of 4 gives 0, so the body runs.
        if ($composer$iv.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            LazyValue lazyInstance = GlobalConstants.lazyInstance;
            // Collecting the user flow as state means each new emission recomposes this content
            // with the new user.
            user = userBeanOf(SnapshotStateKt.collectAsState(UserCenter.getInstance().userFlow, null, $composer$iv, 0, 1));
            viewModel = getViewModel();
            // The last argument packs stability flags: the user's in the low slot and the view
            // model's shifted left by 3.
            ChangeInformationScreen.render(user, viewModel, $composer$iv, UserBean.$stable | (ChangeInformationViewModel.$stable << 3));
        } else {
            $composer$iv.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer$iv.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // This activity's restart lambda runs when the scope recomposes.
        endRestartGroup.updateScope((c, i) -> restartContentLambda(this, $changed, c, i));
    }

    /**
     * Casts the state's current value. The value can only be a UserBean or null, so no further
     * type check is done here.
     */
    private static final UserBean userBeanOf(State<?> userState) {
        return (UserBean) userState.getValue();
    }

    private static final Unit Content$lambda$1(ChangeInformationActivity activity, int $changed, Composer composer, int ignored) {
        // OR-ing in bit 0 forces the re-run, so the low two bits cannot equal 2 and the body runs
        // rather than skips.
        activity.Content(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * This public wrapper lets the restart lambda reach the private helper.
     */
    public static Unit restartContentLambda(ChangeInformationActivity activity, int $changed, Composer composer, int ignored) {
        return Content$lambda$1(activity, $changed, composer, ignored);
    }
}
