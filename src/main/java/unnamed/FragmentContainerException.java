/*
 * Fragment strict-mode Violation for adding a fragment to a container through a <fragment> tag; it
 * keeps that container in parentContainer.
 */
package unnamed;

import androidx.fragment.app.strictmode.Violation;
import android.view.ViewGroup;

public final class FragmentContainerException extends Violation {
    private final ViewGroup parentContainer;

    public FragmentContainerException(androidx.fragment.app.Fragment fragment, ViewGroup viewGroup) {
        super(fragment, "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + viewGroup);
        this.parentContainer = viewGroup;
    }
}
