/*
 * Animator listener that runs once an animation ends. It first ends the container's held view
 * transition for the view. Only when isPop is set does it run ColorPrinter.apply with the
 * operation's a field and the view. It then calls a() on completionSignal and writes a verbose
 * FragmentManager log line when u.G(2) is true.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class FragmentTransitionEndListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final View view;
    public final boolean isPop;
    public final androidx.fragment.app.a0 operation;
    public final androidx.fragment.app.d completionSignal;

    public FragmentTransitionEndListener(ViewGroup container, View view, boolean isPop, androidx.fragment.app.a0 operation, androidx.fragment.app.d completionSignal) {
        this.container = container;
        this.view = view;
        this.isPop = isPop;
        this.operation = operation;
        this.completionSignal = completionSignal;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // ViewGroup.endViewTransition releases a view kept in the container for a transition, so
        // it runs before the other steps.
        this.container.endViewTransition(this.view);
        if (this.isPop) {
            ColorPrinter.apply(this.operation.a, this.view);
        }
        completionSignal.a();
        if (androidx.fragment.app.u.G(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has ended.");
        }
    }
}
