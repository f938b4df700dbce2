/*
 * A fragment that hands activity-result, permission-result, resume and destroy events to its own
 * ResultHelper. It removes itself from its FragmentManager when finished.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

public final class ResultFragment extends Fragment implements ResultHost {
    /**
     * Created with the fragment itself, so the helper can reach its host.
     */
    public final ResultHelper helper = new ResultHelper(this);

    @Override
    public final void finish() {
        FragmentManager manager = getFragmentManager();
        // A fragment that is not attached has no manager, and finish then does nothing.
        if (manager != null) {
            // commitAllowingStateLoss lets the removal go through even after the activity has
            // saved its state.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public final ResultHelper getHelper() {
        return this.helper;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code reaches the helper; the result code and data are not passed on.
        getHelper().onResult(requestCode);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getHelper().onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getHelper().onPermissionResult(requestCode);
    }

    @Override
    public final void onResume() {
        super.onResume();
        getHelper().onResume();
    }
}
