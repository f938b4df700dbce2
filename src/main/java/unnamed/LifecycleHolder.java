package unnamed;

/**
 * Exposes the holder's AppLifecycle for others to read.
 */
public interface LifecycleHolder {
    AppLifecycle getLifecycle();
}
