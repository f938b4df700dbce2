/*
 * Declares four callbacks for an appcompat ActionMode: two receive its Menu, one a clicked
 * MenuItem, and one signals its destruction.
 */
package unnamed;

import androidx.appcompat.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallbacks {
    boolean onCreateActionMode(ActionMode mode, Menu menu);
    boolean onPrepareActionMode(ActionMode mode, Menu menu);
    boolean onActionItemClicked(ActionMode mode, MenuItem item);
    void onDestroyActionMode(ActionMode mode);
}
