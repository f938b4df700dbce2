package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Callbacks for an action mode of type q5, mirroring the platform action mode callback lifecycle.
 */
public interface ActionModeCallbacks {
    boolean onCreateActionMode(q5 mode, Menu menu);
    boolean onPrepareActionMode(q5 mode, Menu menu);
    boolean onActionItemClicked(q5 mode, MenuItem item);
    void onDestroyActionMode(q5 mode);
}
