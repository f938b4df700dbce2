/*
 * Static wrappers over ViewBindings.findChildViewById with the arguments taken in (id, root)
 * order. All three names behave identically, and the result is cast to whatever view type the
 * caller assigns it to.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Looks up the views of a binding below its root view. */
public final class ViewFinder {
    /**
     * Private, so no instance is made.
     */
    private ViewFinder() {
    }

    /** Returns the view with this id below root, or null. */
    public static <T extends View> T find(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** Same as {@link #find}. */
    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** Same as {@link #find}. */
    public static <T extends View> T findView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
