/*
 * Runs as a dialog callback. It registers a one-time result launcher on the activity's result
 * registry, asks for all the permissions in a single request, and calls onGranted only when every
 * answer is a grant. The companion checks the same permissions without asking.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * The confirm action of a permission prompt: asks the system for [permissions] and runs [onGranted]
 * once all of them are granted.
 */
class PermissionGrantedAction(
    private val kind: Int,
    private val context: Context,
    private val permissions: Array<String>,
    private val onGranted: () -> Unit,
) : (Any?) -> Unit {
    override fun invoke(dialog: Any?) {
        // The context must be a ComponentActivity; any other context makes this cast throw.
        val activity = context as ComponentActivity
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // The key includes this object's identity hash, so each action gets its own registry
        // entry. Registering without a lifecycle owner is allowed at any time, but such an entry
        // is not removed on its own, which is why the callback unregisters it.
        launcher = activity.activityResultRegistry.register(
            "permissions#" + System.identityHashCode(this), ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // An empty result, as from an empty permission array, counts as fully granted because
            // all() over no entries is true.
            if (result.values.all { it }) onGranted()
        }
        launcher.launch(permissions)
    }

    companion object {
        /** Whether every one of [permissions] is granted to the app. */
        @JvmStatic
        fun areGranted(context: Context, permissions: Array<String>): Boolean =
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }
}
