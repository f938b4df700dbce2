/*
 * Contract for objects that keep a root StateRecord through a getter and setter; combine returns
 * null by default, so implementers that merge records must override it.
 */
package unnamed;

public interface ChainLink {
    default androidx.compose.runtime.snapshots.StateRecord combine(androidx.compose.runtime.snapshots.StateRecord parent, androidx.compose.runtime.snapshots.StateRecord lastChild, androidx.compose.runtime.snapshots.StateRecord currentChild) {
        return null;
    }

    androidx.compose.runtime.snapshots.StateRecord getRoot();

    void setRoot(androidx.compose.runtime.snapshots.StateRecord root);
}
