/*
 * Fragment strict-mode violation recording the visibility value being set; its message names both
 * that value and the fragment.
 */
package unnamed;

import androidx.fragment.app.strictmode.Violation;

public final class UserVisibleHintException extends Violation {
    private final boolean isVisibleToUser;

    public UserVisibleHintException(androidx.fragment.app.Fragment fragment, boolean isVisibleToUser) {
        super(fragment, "Attempting to set user visible hint to " + isVisibleToUser + " for fragment " + fragment);
        this.isVisibleToUser = isVisibleToUser;
    }
}
