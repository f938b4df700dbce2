/*
 * Hosts the Compose feedback screen. Content renders FeedbackScreen with the view model and may be
 * skipped when its change bits show an unchanged receiver, registering itself to run again when
 * its scope is invalidated. No observers or data loading are set up here.
 */
package com.selrobex.vanguard.ui.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.selrobex.vanguard.base.BaseComposeActivity;
import com.selrobex.vanguard.model.FeedbackViewModel;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import unnamed.FeedbackScreen;

/**
 * Uses the base compose activity, which supplies getViewModel; this class only provides Content.
 */
public final class FeedbackActivity extends BaseComposeActivity<FeedbackViewModel> {
    public static final int $stable = 8;

    @Override
    public void initData() {
    }

    @Override
    public void initObservers(CoroutineScope scope) {
    }

    @Override
    public void Content(Composer composer, int $changed) {
        int $dirty;
        FeedbackViewModel viewModel;
        ComposerImpl $composer$iv = (ComposerImpl) composer;
        $composer$iv.startRestartGroup(1916693497);
        // When the receiver bits (mask 6) are 0, the receiver is compared now and marked 4 if it
        // changed or 2 if not.
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? $composer$iv.changed(this) : $composer$iv.changedInstance(this)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // The low two bits equal 2 only when the receiver is unchanged and no run is forced; only
        // then may the body be skipped.
        if ($composer$iv.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            viewModel = getViewModel();
            // Only the view model's stability flag is passed, since it is the only argument.
            FeedbackScreen.render(viewModel, $composer$iv, FeedbackViewModel.$stable);
        } else {
            $composer$iv.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer$iv.endRestartGroup();
        // Registration happens only when a restart scope exists.
        if (endRestartGroup != null) {
            // This activity's restart lambda runs on recomposition.
            endRestartGroup.updateScope((c, i) -> restartContentLambda(this, $changed, c, i));
        }
    }

    private static final Unit Content$lambda$0(FeedbackActivity activity, int $changed, Composer composer, int ignored) {
        // Adding bit 0 forces the restarted call to run the body.
        activity.Content(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restartContentLambda(FeedbackActivity activity, int $changed, Composer composer, int ignored) {
        return Content$lambda$0(activity, $changed, composer, ignored);
    }
}
