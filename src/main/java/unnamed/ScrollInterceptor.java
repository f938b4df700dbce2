/*
 * Base class whose defaults report not locked and consume no scroll.
 */
package unnamed;

public abstract class ScrollInterceptor {

    public boolean isLocked() {
        return false;
    }

    public boolean tryConsume(int[] consumedScroll) {
        return false;
    }
}
