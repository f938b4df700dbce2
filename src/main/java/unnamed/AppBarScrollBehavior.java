/*
 * Moves an AppBarLayout header inside a CoordinatorLayout by direct touch drags and flings.
 * onInterceptTouchEvent claims a gesture on ACTION_DOWN when the touch lands on the header and the
 * tracked scrolling child, if there is one, is shown and at its top. It then keeps claiming moves
 * that go past the touch slop. onTouchEvent shifts the header by each pointer delta and, on
 * release, starts an OverScroller fling that a posted TaskRunnable advances. The two methods share
 * lastMotionY, activePointerId, isDragging and velocityTracker, which are reset on up or cancel;
 * subclasses supply the offset setter and getter.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;

public abstract class AppBarScrollBehavior extends ScrollBehaviorBase {

	public int lastMotionY;

	public int activePointerId;

	public boolean isDragging;

	public VelocityTracker velocityTracker;

	public OverScroller scroller;

	public TaskRunnable flingRunnable;

	public int touchSlop;

	public AppBarScrollBehavior() {}

	public AppBarScrollBehavior(int i) {
		super(i);
	}

	public abstract int setTopBottomOffset(CoordinatorLayout coordinatorLayout, View header, int newOffset, int minOffset, int maxOffset);

	public abstract int getTopBottomOffset();

	/**
	 * Passes Integer.MIN_VALUE and Integer.MAX_VALUE as bounds, so the range arguments put no
	 * limit on newOffset.
	 */
	public final void scrollTo(CoordinatorLayout coordinatorLayout, View header, int newOffset) {
		setTopBottomOffset(coordinatorLayout, header, newOffset, Integer.MIN_VALUE, Integer.MAX_VALUE);
	}

	@Override
	public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View header, MotionEvent ev) {
		// The slop is read from ViewConfiguration only while the field is negative; any value
		// already set stays cached.
		if(touchSlop < 0) {
			touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
		}
		// Once a drag is under way, a move past the slop from lastMotionY returns true so
		// onTouchEvent gets the rest of the gesture; e.g. slop 8, last y 100, new y 109 is
		// intercepted and lastMotionY becomes 109.
		if(ev.getActionMasked() == MotionEvent.ACTION_MOVE && isDragging) {
			if(activePointerId == -1) {
				return false;
			}
			int pointerIndex = ev.findPointerIndex(activePointerId);
			// The tracked pointer may be absent from this event; the gesture is then not claimed.
			if(pointerIndex == -1) {
				return false;
			}
			int y2 = (int)ev.getY(pointerIndex);
			if(Math.abs(y2 - lastMotionY) > touchSlop) {
				lastMotionY = y2;
				return true;
			}
		}
		if(ev.getActionMasked() == MotionEvent.ACTION_DOWN) {

			// A new gesture starts with no tracked pointer until the hit checks pass.
			activePointerId = -1;
			int x = (int)ev.getX();
			int y = (int)ev.getY();
			AppBarLayout.BaseBehavior this$0 = (AppBarLayout.BaseBehavior)this;
			AppBarLayout abl = (AppBarLayout)header;
			Reference scrollingChildRef = this$0.n_2;
			boolean z = false;
			// The header may only be dragged when the tracked scrolling child sits at its top.
			View nestedScrollView = scrollingChildRef != null ? (View)scrollingChildRef.get() : null;
			// A null reference means no scrolling child is tracked, so only the header hit test
			// decides; a reference whose get() returns null blocks dragging.
			if(scrollingChildRef == null || (nestedScrollView != null && nestedScrollView.isShown() && !nestedScrollView.canScrollVertically(-1))) {

				if(coordinatorLayout.i(abl,x,y)) {
					z = true;
				}

			}
			isDragging = z;
			if(isDragging) {
				lastMotionY = y;
				// Pointer 0 is the one that went down in this ACTION_DOWN.
				activePointerId = ev.getPointerId(0);
				if(this.velocityTracker == null) {
					this.velocityTracker = VelocityTracker.obtain();
				}
				OverScroller scroller = this.scroller;
				// A running fling is stopped and the down is intercepted, so the finger takes over
				// from the animation.
				if(scroller != null && !scroller.isFinished()) {
					this.scroller.abortAnimation();
					return true;
				}
			}
		}
		// Every event that reaches here, the down included, is fed to the tracker when one exists.
		VelocityTracker velocityTracker = this.velocityTracker;
		if(velocityTracker != null) {
			velocityTracker.addMovement(ev);
		}
		return false;
	}

	@Override
	public final boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View header, MotionEvent ev) {
		int actionMasked = ev.getActionMasked();
		boolean z = false;
		// Up and cancel both end the drag and recycle the tracker; only an up with a tracker
		// starts a fling and forces the return value to true.
		if(actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
			VelocityTracker velocityTracker = this.velocityTracker;
			if(actionMasked == MotionEvent.ACTION_UP && velocityTracker != null) {
				velocityTracker.addMovement(ev);
				// Velocity is in pixels per second, read for the active pointer.
				velocityTracker.computeCurrentVelocity(1000);
				float yVel = velocityTracker.getYVelocity(activePointerId);
				AppBarLayout abl = (AppBarLayout)header;
				// The fling may run from the current offset down to minus the total scroll range
				// and up to 0.
				int mScrollRangeForDragFling = -abl.getTotalScrollRange();
				// A fling still posted from an earlier release is cancelled before the scroller is
				// reused.
				if(flingRunnable != null) {
					header.removeCallbacks(flingRunnable);
					flingRunnable = null;
				}
				if(scroller == null) {

					scroller = new OverScroller(header.getContext());
				}
				scroller.fling(0, getTopAndBottomOffset(), 0, Math.round(yVel), 0, 0, mScrollRangeForDragFling, 0);

				// If the fling has distance left after its first step, the TaskRunnable is posted
				// to advance it on animation frames; otherwise C runs at once, followed by g when
				// abl.l is set.
				if(scroller.computeScrollOffset()) {
					TaskRunnable taskRunnable = new TaskRunnable(0, this, coordinatorLayout, header);
					flingRunnable = taskRunnable;
					header.postOnAnimation(taskRunnable);
				} else {

					AppBarLayout.BaseBehavior this$0 = (AppBarLayout.BaseBehavior)this;

					this$0.C(coordinatorLayout, abl);

					if(abl.l) {
						abl.g(abl.h(AppBarLayout.BaseBehavior.z(coordinatorLayout)));
					}

				}
				z = true;
			}
			isDragging = false;
			activePointerId = -1;
			if(this.velocityTracker != null) {
				this.velocityTracker.recycle();
				this.velocityTracker = null;
			}
		} else if(actionMasked == MotionEvent.ACTION_MOVE) {
			int findPointerIndex = ev.findPointerIndex(activePointerId);
			if(findPointerIndex == -1) {
				return false;
			}
			int y = (int)ev.getY(findPointerIndex);
			// dy is positive when the finger moves up, and subtracting it raises the header; e.g.
			// last y 200, new y 180 gives dy 20, so offset 0 becomes -20.
			int dy = lastMotionY - y;
			lastMotionY = y;

			AppBarLayout abl = (AppBarLayout)header;

			int findIndexForZeroScrollDistance = -abl.getDownNestedScrollRange();
			// Drag bounds run from minus the down nested scroll range plus the top inset, up to 0.
			int mMinOffset = findIndexForZeroScrollDistance + abl.getTopInset();

			setTopBottomOffset(coordinatorLayout, header, getTopBottomOffset() - dy, mMinOffset, 0);
		} else if(actionMasked == MotionEvent.ACTION_POINTER_UP) {
			// When a pointer lifts, tracking moves to the other of the first two pointers; y is
			// rounded by adding 0.5 before truncation.
			int index = ev.getActionIndex() == 0 ? 1 : 0;
			activePointerId = ev.getPointerId(index);
			lastMotionY = (int)(ev.getY(index) + 0.5f);
		}
		VelocityTracker velocityTracker = this.velocityTracker;
		if(velocityTracker != null) {
			velocityTracker.addMovement(ev);
		}
		// Returns true while dragging, or after a release that started a fling.
		return isDragging || z;
	}
}
