package unnamed;

/**
 * Hooks for the start and end of support action modes.
 */
public interface ActionModeCallbacks2 {
   void onSupportActionModeFinished(ActionMode2 mode);

   void onSupportActionModeStarted(ActionMode2 mode);

   ActionMode2 onWindowStartingSupportActionMode(ActionModeCallbacks callback);
}
