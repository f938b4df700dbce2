/*
 * Collects the saved state of SavedStateHandlesVM's handles into one Bundle. restoreIfNeeded
 * merges the held bundle with what registry.a returns, once per cycle. saveState writes that
 * bundle plus each handle's non-empty state. restored records whether a merge has run since the
 * last save.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandlesVM;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandlesProvider implements f74 {
    /**
     * Set by restoreIfNeeded and cleared by saveState, so the next restoreIfNeeded after a save
     * merges again.
     */
    public boolean restored;
    public Bundle bundle;
    public final g74 registry;
    public final SynchronizedLazy lazy;

    public SavedStateHandlesProvider(g74 registry, hb5 viewModelStoreOwner) {
        this.registry = registry;
        ValueProvider provider = new ValueProvider(7, viewModelStoreOwner);
        // The view model is created on the first getValue and shared after that.
        lazy = new SynchronizedLazy(provider);
    }

    public final void restoreIfNeeded() {
        if (!restored) {
            Bundle restoredState = registry.a("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle result = UiHelpers.createBundle(Arrays.copyOf(new ValuePair[0], 0));
            Bundle bundle = this.bundle;
            if (bundle != null) {
                // The held bundle goes in first, so for a key present in both, the value from
                // restoredState wins.
                result.putAll(bundle);
            }
            if (restoredState != null) {
                result.putAll(restoredState);
            }
            this.bundle = result;
            restored = true;
            // Reading the lazy value here forces the view model to be created once the state is
            // merged.
            SavedStateHandlesVM viewModel = (SavedStateHandlesVM) lazy.getValue();
        }
    }

    @Override
    public final Bundle saveState() {
        Bundle result = UiHelpers.createBundle(Arrays.copyOf(new ValuePair[0], 0));
        Bundle bundle = this.bundle;
        if (bundle != null) {
            result.putAll(bundle);
        }
        // Handle states are written after the held bundle and replace any entry that has the same
        // key.
        for (Map.Entry entry : (Set<Map.Entry>) ((SavedStateHandlesVM) lazy.getValue()).a.entrySet()) {
            String key = (String) entry.getKey();
            Bundle savedState = ((BundleProvider) ((SavedHandle) entry.getValue()).core.stateProvider).saveState();
            // A handle whose saved state is empty gets no entry.
            if (!savedState.isEmpty()) {
                key.getClass();
                result.putBundle(key, savedState);
            }
        }
        restored = false;
        return result;
    }
}
