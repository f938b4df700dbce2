/*
 * Shows a Compose text screen whose title and body come from the starting intent's "title" and
 * "content" extras. A missing extra is shown as an empty string. Content is the composable entry
 * point: it skips work when the flags mark it as unchanged, and it registers composeContent so
 * that a recomposition calls it again.
 */
package com.selrobex.vanguard.ui.activity;

import com.selrobex.vanguard.base.BaseComposeActivity;
import com.selrobex.vanguard.model.TextViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Lazy;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import unnamed.SynchronizedLazy;
import unnamed.TextScreen;

public final class TextActivity extends BaseComposeActivity<TextViewModel> {
	public static final int $stable = 8;

	private final Lazy titleLazy;
	private final Lazy contentLazy;

	/**
	 * Both values are computed on first access, under synchronization: the "title" and "content"
	 * extras of the starting intent.
	 */
	public TextActivity() {
		// The extras are read only on first access, during composition, after the activity has
		// been given its intent.
		this.titleLazy = new SynchronizedLazy<String>(() -> getIntent().getStringExtra("title"));
		this.contentLazy = new SynchronizedLazy<String>(() -> getIntent().getStringExtra("content"));
	}

	/**
	 * Calls Content again with the changed flags updated; $force is not used.
	 */
	private static final Unit composeContentBody(TextActivity activity, int $changed, Composer $composer, int $force) {
		activity.Content($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
		return Unit.INSTANCE;
	}

	private final String getContent() {
		return (String) contentLazy.getValue();
	}

	private final String getTitleText() {
		return (String) titleLazy.getValue();
	}

	public static Unit composeContent(TextActivity activity, int $changed, Composer $composer, int $force) {
		return composeContentBody(activity, $changed, $composer, $force);
	}

	@Override
	public void Content(Composer $composer, int $changed) {
		ComposerImpl composer = (ComposerImpl) $composer;
		composer.startRestartGroup(1233571321);
		int changed;
		// With $changed = 0, if composer.changed(this) reports a change, changed becomes 4, and
		// otherwise 2.
		if (($changed & 6) == 0) {
			changed = ((($changed & 8) == 0 ? composer.changed(this) : composer.changedInstance(this)) ? 4 : 2) | $changed;
		} else {
			changed = $changed;
		}
		// The body runs unless the low two bits equal 2, for example 4 & 3 = 0 runs it; otherwise
		// the group is skipped.
		if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
			String title = getTitleText();
			String safeTitle = title == null ? "" : title;
			String content = getContent();
			TextScreen.TextContent(safeTitle, content != null ? content : "", composer, 0);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The scope keeps this lambda, so a recomposition calls composeContent with the same
			// $changed.
			scope.updateScope((c, i) -> composeContent(this, $changed, c, i));
		}
	}

	@Override
	public void initData() {
	}

	@Override
	public void initObservers(CoroutineScope scope) {
		scope.getClass();
	}
}
