package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners list is copy-on-write, so it can be iterated while other code adds or removes
 * listeners.
 */
public abstract class ObservableToggle {
    public final ArrayList entries;
    public boolean enabled;
    public final CopyOnWriteArrayList listeners;

    public abstract void onStateChanged();

    /**
     * Callbacks run only for entries whose active flag flips, so setting the same state twice
     * notifies nobody.
     */
    public final void setEnabled(boolean newState) {
        this.enabled = newState;
        ArrayList entries = this.entries;
        // The size is read once, so entries added by a callback during this pass are not visited.
        int size = entries.size();
        int i = 0;

        while (i < size) {
            ToggleEntry entry = (ToggleEntry) entries.get(i);
            i++;

            // An entry is active only while both its own flag and the global toggle are set
            boolean shouldBeActive = entry.localEnabled && newState;

            // If the state actually changed, update it and notify the observer
            if (entry.active != shouldBeActive) {
                entry.active = shouldBeActive;
                EntryObserver observer = entry.observer;
                if (observer != null) {
                    RefreshCallback callback = observer.callback;
                    if (callback != null) {
                        callback.refresh();
                    }
                }
            }
        }
    }

    public ObservableToggle(boolean initialState) {
        this.entries = new ArrayList();
        this.enabled = initialState;
        this.listeners = new CopyOnWriteArrayList();
    }
}
