/*
 * A boolean flag that adds 1 to its owner's count when turned on and 1 less when turned off.
 * Turning it on also registers it with the owner. The version starts at -1.
 */
package unnamed;

public final class TransactionFlag {
    public final VersionTracker owner;
    public boolean value;
    public int version;
    public final ParcelWriter observer;

    public TransactionFlag(VersionTracker owner, ParcelWriter observer) {
        this.owner = owner;
        this.version = -1;
        this.observer = observer;
    }

    public final void setValue(boolean b2) {
        // Setting the same value again does nothing, so the count moves only on real changes.
        if (b2 != this.value) {
            this.value = b2;
            int delta = this.value ? 1 : -1;
            VersionTracker tracker = this.owner;
            int oldVersion = tracker.count;
            tracker.count += delta;
            int newVersion = 0;
            // Only the outermost call runs this loop, which ends once two reads of the count
            // agree; updating is reset even if it throws.
            if (!tracker.updating) {
                tracker.updating = true;
                while (true) {
                    try {
                        newVersion = tracker.count;
                        if (oldVersion == newVersion) {
                            break;
                        }
                        oldVersion = newVersion;
                    } catch (Throwable th2) {
                        tracker.updating = false;
                        throw th2;
                    }
                }
                tracker.updating = false;
            }
            if (this.value) {
                tracker.register(this);
            }
        }
    }
}
