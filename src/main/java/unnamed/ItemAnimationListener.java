/*
 * Listens to one item's ViewPropertyAnimator inside a DefaultItemAnimator and does the bookkeeping
 * that animator needs when the animation ends. It restores the view's alpha, reports the holder
 * finished, drops the holder from the animator's private running list and lets the animator check
 * whether everything is done. The private list and method are reached through Reflect by name, so
 * they must exist on DefaultItemAnimator under those names.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

/**
 * kind 0 tracks an add animation (mAddAnimations) and kind 1 a remove (mRemoveAnimations). The
 * constructor picks the kind by the order of its View and animator arguments.
 */
public final class ItemAnimationListener extends AnimatorListenerAdapter {
	public final int kind;
	public final ViewPropertyAnimator animation;
	public final RecyclerView.ViewHolder holder;
	public final DefaultItemAnimator itemAnimator;
	public final View view;

	public ItemAnimationListener(DefaultItemAnimator itemAnimatorImpl, RecyclerView.ViewHolder holder, ViewPropertyAnimator viewPropertyAnimator, View view) {
		this.kind = 0;
		this.itemAnimator = itemAnimatorImpl;
		this.holder = holder;
		this.animation = viewPropertyAnimator;
		this.view = view;
	}

	public ItemAnimationListener(DefaultItemAnimator itemAnimatorImpl, RecyclerView.ViewHolder holder, View view, ViewPropertyAnimator viewPropertyAnimator) {
		this.kind = 1;
		this.itemAnimator = itemAnimatorImpl;
		this.holder = holder;
		this.view = view;
		this.animation = viewPropertyAnimator;
	}

	@Override
	public void onAnimationCancel(Animator animator) {
		// Only the remove kind restores full alpha on cancel; for both kinds, onAnimationEnd still
		// follows a cancel.
		switch (this.kind) {
			case 1:
				this.view.setAlpha(1.0f);
				return;
			default:
				super.onAnimationCancel(animator);
				return;
		}
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		RecyclerView.ViewHolder holder = this.holder;
		DefaultItemAnimator itemAnimatorImpl = this.itemAnimator;
		ViewPropertyAnimator viewPropertyAnimator = this.animation;
		switch (this.kind) {
			case 0:
				// The listener is detached first so the animator, which can be reused for the
				// view, does not call back into this finished listener.
				viewPropertyAnimator.setListener(null);
				this.view.setAlpha(1.0f);
				itemAnimatorImpl.dispatchAnimationFinished(holder);
				((List) Reflect.get(DefaultItemAnimator.class, itemAnimatorImpl, "mAddAnimations")).remove(holder);
				// dispatchFinishedWhenDone runs only after the holder has left its running list;
				// run earlier, it would still count the holder as animating.
				Reflect.call(DefaultItemAnimator.class, itemAnimatorImpl, "dispatchFinishedWhenDone", new Class<?>[0]);
				return;
			default:
				viewPropertyAnimator.setListener(null);
				this.view.setAlpha(1.0f);
				itemAnimatorImpl.dispatchAnimationFinished(holder);
				((List) Reflect.get(DefaultItemAnimator.class, itemAnimatorImpl, "mRemoveAnimations")).remove(holder);
				Reflect.call(DefaultItemAnimator.class, itemAnimatorImpl, "dispatchFinishedWhenDone", new Class<?>[0]);
				return;
		}
	}

	@Override
	public final void onAnimationStart(Animator animator) {
		switch (this.kind) {
			case 0:
				this.itemAnimator.getClass();
				return;
			default:
				this.itemAnimator.getClass();
				return;
		}
	}
}
