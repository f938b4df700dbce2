/*
 * A callback that receives one request's granted and denied permissions as two untyped lists.
 */
package unnamed

/** Receives the permissions a request granted and those it denied. */
interface PermissionsResultListener {
    fun onPermissionsResult(granted: ArrayList<*>, denied: ArrayList<*>)
}
