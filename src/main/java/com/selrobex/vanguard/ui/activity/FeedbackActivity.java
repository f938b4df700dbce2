package com.selrobex.vanguard.ui.activity;

import com.selrobex.vanguard.base.BaseComposeActivity;
import com.selrobex.vanguard.model.FeedbackViewModel;

import unnamed.ChangedFlags;
import unnamed.FeedbackScreen;
import unnamed.ObserverScope;
import unnamed.RestartScope;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UnitValue;
import unnamed.UpdateBlock;

/**
 * Shows the feedback screen, driven only by its view model. No observers are started.
 */
public final class FeedbackActivity extends BaseComposeActivity<FeedbackViewModel> {
    public static final int $stable = 8;

    @Override
    public void initData() {
    }

    @Override
    public void initObservers(ObserverScope scope) {
    }

    @Override
    public void Content(UiComposer composer, int $changed) {
        int $dirty;
        FeedbackViewModel viewModel;
        UiComposerImpl $composer$iv = (UiComposerImpl) composer;
        $composer$iv.startRestartGroup(1916693497);
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? $composer$iv.changed(this) : $composer$iv.changedInstance(this)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // The body is skipped only when the activity is unchanged and skipping is allowed.
        if ($composer$iv.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            viewModel = getViewModel();
            FeedbackScreen.render(viewModel, $composer$iv, FeedbackViewModel.stableVersion);
        } else {
            $composer$iv.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer$iv.endRestartGroup();
        if (endRestartGroup != null) {
            // 7 selects this activity's restart lambda for recomposition.
            endRestartGroup.block = new UpdateBlock($changed, 7, this);
        }
    }

    private static final UnitValue Content$lambda$0(FeedbackActivity activity, int $changed, UiComposer composer, int ignored) {
        // Bit 1 forces recomposition on restart.
        activity.Content(composer, ChangedFlags.updateChangedFlags($changed | 1));
        return UnitValue.INSTANCE;
    }

    public static UnitValue restartContentLambda(FeedbackActivity activity, int $changed, UiComposer composer, int ignored) {
        return Content$lambda$0(activity, $changed, composer, ignored);
    }
}
