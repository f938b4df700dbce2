package com.selrobex.vanguard.ui.activity;

import com.selrobex.vanguard.base.BaseComposeActivity;
import com.selrobex.vanguard.model.TextViewModel;

import unnamed.CommonUtils;
import unnamed.ComposeFlags;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.Lazy;
import unnamed.LazyInitializer;
import unnamed.ObserverScope;
import unnamed.RestartScope;
import unnamed.SynchronizedLazy;
import unnamed.Unit;
import unnamed.UpdateBlock;

public final class TextActivity extends BaseComposeActivity<TextViewModel> {
	public static final int $stable = 8;

	private final Lazy titleLazy;
	private final Lazy contentLazy;

	/**
	 * Both values are computed on first access, under synchronization. Index 0 is the title and
	 * index 1 is the content.
	 */
	public TextActivity() {
		LazyInitializer titleInit = new LazyInitializer(this, 0);
		this.titleLazy = new SynchronizedLazy(titleInit);
		LazyInitializer contentInit = new LazyInitializer(this, 1);
		this.contentLazy = new SynchronizedLazy(contentInit);
	}

	private static final Unit composeContentBody(TextActivity activity, int $changed, Composer $composer, int $force) {
		activity.Content($composer, ComposeFlags.updateChangedFlags($changed | 1));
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
		// When the low two bits of $changed are 0, the stability of this instance is unknown and
		// is checked against the composer. The result becomes 4 if it changed and 2 if not.
		if (($changed & 6) == 0) {
			changed = ((($changed & 8) == 0 ? composer.changed(this) : composer.changedInstance(this)) ? 4 : 2) | $changed;
		} else {
			changed = $changed;
		}
		// The body is skipped only when nothing changed and the composer allows skipping.
		if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
			String title = getTitleText();
			// A null title or null content is shown as empty text, so TextContent never receives
			// null.
			String safeTitle = title == null ? "" : title;
			String content = getContent();
			CommonUtils.TextContent(safeTitle, content != null ? content : "", composer, 0);
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			// Registers recomposition of this group with the original $changed flags.
			scope.onUpdate = new UpdateBlock($changed, 11, this);
		}
	}

	@Override
	public void initData() {
	}

	@Override
	public void initObservers(ObserverScope scope) {
		scope.getClass();
	}
}
