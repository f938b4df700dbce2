package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleListener extends ActivityLifecycleAdapter {
   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      // getClass() throws on a null activity before attach runs.
      activity.getClass();
      int mode = ActivityTrackerConfig.mode;
      ActivityTracker.attach(activity);
   }
}
