/*
 * An abstract layer over IntKeyedRoot that passes its int constructor argument through unchanged.
 */
package unnamed;

public abstract class IntKeyedBase extends IntKeyedRoot {
    public IntKeyedBase(int i) {
        super(i);
    }
}
