/*
 * Receives support action mode start and finish events and returns a mode for a given callback.
 */
package unnamed;

import androidx.appcompat.view.ActionMode;

public interface ActionModeCallbacks2 {
   void onSupportActionModeFinished(ActionMode mode);

   void onSupportActionModeStarted(ActionMode mode);

   ActionMode onWindowStartingSupportActionMode(ActionModeCallbacks callback);
}
