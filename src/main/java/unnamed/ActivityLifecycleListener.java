/*
 * Injects a ReportFragment into each activity this callback sees created, so that the activity
 * reports its lifecycle events through the fragment.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.ReportFragment;

/** Copy of lifecycle-process LifecycleDispatcher.DispatcherActivityCallback: adds ReportFragment to each created activity. */
public final class ActivityLifecycleListener extends ActivityLifecycleAdapter {
   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      // Throws NullPointerException when activity is null, before any injection is attempted.
      activity.getClass();
      ReportFragment.Companion mode = ReportFragment.Companion;
      ReportFragment.injectIfNeededIn(activity);
   }
}
