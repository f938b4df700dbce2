/*
 * Runs a contextual action mode: the owner's context view shows it, and a callback supplies its
 * behaviour. The constructor builds a private menu and makes this object that menu's callback, so
 * item clicks and menu-mode changes come back through onMenuItemSelected and onMenuModeChange.
 * Title, subtitle and custom-view calls go straight to the owner's context view. finish and
 * invalidate do anything only while the owner's activeMode is this instance. finish clears both
 * callback and activeMode, so later calls do nothing or report false.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionModeBase implements MenuCallback {
    /**
     * Set to null by finish; onMenuItemSelected and onMenuModeChange check it, so nothing reaches
     * the callback after the mode has ended.
     */
    public DrawableHelper callback;
    public final ActionBarDelegate owner;
    public final SelectableItem menu;
    public final Context context;
    /**
     * A weak reference, so the mode does not keep the custom view alive; it stays null until
     * setCustomView runs.
     */
    public WeakReference<View> customViewRef;

    @Override
    public final void finish() {
        if (this.owner.activeMode == this) {
            ActionBarDelegate actionBarDelegate = this.owner;
            // While the owner is deferring, onDestroyActionMode is not called now; this mode and
            // its callback are stored on the owner instead.
            if (actionBarDelegate.deferring) {
                actionBarDelegate.deferredMode = this;
                actionBarDelegate.deferredCallback = this.callback;
            } else {
                this.callback.onDestroyActionMode(this);
            }
            // Cleared only after the deferred branch has copied the callback onto the owner.
            this.callback = null;
            ActionBarDelegate actionBarDelegate2 = this.owner;
            actionBarDelegate2.updateVisibility(false);
            ActionBarContextView actionBarContextView = actionBarDelegate2.contextView;
            if (actionBarContextView.k == null) {
                actionBarContextView.e();
            }
            // Sets the overlay's hide-on-content-scroll behaviour back to the owner's own setting.
            actionBarDelegate2.overlayLayout.setHideOnContentScrollEnabled(actionBarDelegate2.hideOnContentScroll);
            // Cleared last; every guard here compares activeMode with this, so a second finish or
            // a later invalidate does nothing.
            actionBarDelegate2.activeMode = null;
        }
    }

    @Override
    public final View getCustomView() {
        WeakReference<View> weakReference = this.customViewRef;
        // Returns null both when no custom view was set and when the referenced view has been
        // collected.
        return weakReference != null ? (View) weakReference.get() : null;
    }

    @Override
    public final SelectableItem getMenu() {
        return menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // Builds a new inflater from this mode's context on every call.
        return new MenuInflaterImpl(context);
    }

    @Override
    public final boolean onMenuItemSelected(SelectableItem item, MenuItem menuItem) {
        DrawableHelper callback2 = this.callback;
        if (callback2 != null) {
            // The click goes to the callback's target, cast to ActionModeCallbacks; after finish
            // the callback is null and the click is reported as unhandled.
            return ((ActionModeCallbacks) callback2.target).onActionItemClicked(this, menuItem);
        }
        return false;
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.owner.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.owner.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        if (this.owner.activeMode == this) {
            // Dispatching is paused while the callback prepares the menu; the finally block
            // resumes it even if onPrepareActionMode throws.
            this.menu.stopDispatching();
            try {
                this.callback.onPrepareActionMode(this, this.menu);
            } finally {
                this.menu.startDispatching();
            }
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.owner.contextView.s;
    }

    @Override
    public final void setCustomView(View customView) {
        this.owner.contextView.setCustomView(customView);
        this.customViewRef = new WeakReference<>(customView);
    }

    @Override
    public final void setSubtitle(int resId) {
        // The string is resolved through the owner's context, not the context passed to this mode.
        setSubtitle(this.owner.context.getResources().getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.owner.contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(int resId) {
        setTitle(this.owner.context.getResources().getString(resId));
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.owner.contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptional(boolean optional) {
        // Stored both in the inherited field and on the context view.
        this.titleOptional = optional;
        this.owner.contextView.setTitleOptional(optional);
    }

    @Override
    public final void onMenuModeChange(SelectableItem menu2) {
        // Skipped once finish has cleared the callback; otherwise invalidate prepares the menu
        // again before the context view is asked to show its overflow menu.
        if (this.callback != null) {
            invalidate();
            MenuPresenter actionMenuPresenter = this.owner.contextView.d;
            if (actionMenuPresenter != null) {
                this.owner.contextView.showOverflowMenu();
            }
        }
    }

    public ActionModeImpl(ActionBarDelegate actionBarDelegate, Context context, DrawableHelper callback2) {
        this.owner = actionBarDelegate;
        this.context = context;
        this.callback = callback2;
        SelectableItem menu2 = new SelectableItem(context);
        menu2.mode = 1;
        this.menu = menu2;
        // With this as the menu's callback, selections reach onMenuItemSelected and mode changes
        // reach onMenuModeChange.
        this.menu.callback = this;
    }
}
