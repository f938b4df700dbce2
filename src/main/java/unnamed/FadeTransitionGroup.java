/*
 * Sequential transition set: disappearing views fade out, then bounds change, then appearing views
 * fade in.
 */
package unnamed;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

public final class FadeTransitionGroup extends TransitionSet {
    public FadeTransitionGroup() {
        setOrdering(1);
        addTransition(new Fade(2));
        addTransition(new ChangeBounds());
        addTransition(new Fade(1));
    }
}
