/*
 * Hosts the Compose screen for changing the user's phone number. initObservers starts two
 * coroutines, each handed this activity, in the scope passed in. Content reads the current user
 * from the shared user flow and renders ChangePhoneScreen with the user and the view model.
 * Content may be skipped when its change bits show an unchanged receiver, and it registers itself
 * to be re-run when its scope is invalidated.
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
import com.selrobex.vanguard.model.ChangePhoneViewModel;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ChangePhoneCollector;
import unnamed.ChangePhoneScreen;
import unnamed.ChangePhoneObserver;
import unnamed.CoroutineLauncher;
import unnamed.GlobalConstants;
import unnamed.LazyValue;
import unnamed.UserCenter;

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
    public void initObservers(CoroutineScope scope) {

        // The observer is started first and the collector second; both run in the supplied scope.
        CoroutineLauncher.launch(scope, null, new ChangePhoneObserver(this), 3);

        CoroutineLauncher.launch(scope, null, new ChangePhoneCollector(this), 3);
    }

    @Override
    public void Content(Composer composer, int $changed) {
        int $dirty;
        UserBean user;
        ChangePhoneViewModel viewModel;
        ComposerImpl $composer$iv = (ComposerImpl) composer;
        $composer$iv.startRestartGroup(850580355);
        // A receiver field of 0 in bits 1–2 means its state is not known yet, so it is compared
        // here: 4 if changed, 2 if not.
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? $composer$iv.changed(this) : $composer$iv.changedInstance(this)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Skipping is possible only when the low two bits are 2. For example, $changed 0 with the
        // same receiver gives $dirty 2, so the group may be skipped.
        if ($composer$iv.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            LazyValue lazyInstance = GlobalConstants.lazyInstance;
            // Each emission of the user flow recomposes this content, so the screen always gets
            // the latest user.
            user = userBeanOf(SnapshotStateKt.collectAsState(UserCenter.getInstance().userFlow, null, $composer$iv, 0, 1));
            viewModel = getViewModel();
            // The view model's stability flag is shifted left by 3 into the second argument's
            // slot; the user's flag fills the first slot.
            ChangePhoneScreen.render(user, viewModel, $composer$iv, UserBean.$stable | (ChangePhoneViewModel.$stable << 3));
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
     * Reads the state's current value and casts it to UserBean.
     */
    private static final UserBean userBeanOf(State<?> userState) {
        return (UserBean) userState.getValue();
    }

    private static final Unit Content$lambda$1(ChangePhoneActivity activity, int $changed, Composer composer, int ignored) {
        // Bit 0 is added so the re-run cannot be skipped.
        activity.Content(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * This public wrapper lets the restart lambda call the private helper.
     */
    public static Unit restartContentLambda(ChangePhoneActivity activity, int $changed, Composer composer, int ignored) {
        return Content$lambda$1(activity, $changed, composer, ignored);
    }
}
