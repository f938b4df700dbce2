/*
 * Copies ColorUtil.duration into DURATION once, when this class initializes.
 */
package unnamed;

public abstract class ConstantsHolder {

    public static final long DURATION;

    static {
        int i = ColorUtil.level;
        DURATION = ColorUtil.duration;
    }
}
