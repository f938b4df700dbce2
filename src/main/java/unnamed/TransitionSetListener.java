/*
 * Transition listener that retargets the enter and exit transitions when the transition starts. It
 * passes each transition's view list to FragmentTransitionSupport.replaceTargets with null
 * replacements, and it unregisters itself when the transition ends.
 */
package unnamed;

import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import java.util.ArrayList;

public final class TransitionSetListener extends TransitionListenerAdapter {
    public final FragmentTransitionSupport impl;
    public final Object enterTransition;
    public final ArrayList enterViews;
    public final ArrayList exitViews;
    public final Object exitTransition;

    public TransitionSetListener(FragmentTransitionSupport impl2, Object obj, ArrayList arrayList, Object obj2, ArrayList arrayList2) {
        this.impl = impl2;
        this.enterTransition = obj;
        this.enterViews = arrayList;
        this.exitTransition = obj2;
        this.exitViews = arrayList2;
    }

    @Override
    public final void onTransitionStart(Transition iTransition) {
        Object obj = this.enterTransition;
        FragmentTransitionSupport transitionHelper = this.impl;
        // A null transition is skipped, so only the transitions that exist are retargeted.
        if (obj != null) {
            transitionHelper.replaceTargets(obj, this.enterViews, null);
        }
        if (this.exitTransition != null) {
            transitionHelper.replaceTargets(this.exitTransition, this.exitViews, null);
        }
    }

    @Override
    public final void onTransitionEnd(Transition iTransition) {
        // Removing itself on end stops the listener from firing on a later run of the same
        // transition.
        iTransition.removeListener(this);
    }
}
