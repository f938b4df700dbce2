/*
 * Models a list load as a stage plus data or error. Its helpers end a refresh layout's animations
 * on the outcome and show or hide the shared loading dialog.
 */
package unnamed

import android.content.Context
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** The stage of a list load. */
enum class ResourceType { Loading, Success, Failure }

/** A list load's stage with its data or its error. */
class Resource(val type: ResourceType, val data: Any?, val error: Any?)

/** Ends [refreshLayout]'s refresh and load-more once a load has succeeded or failed. */
fun onRefresh(refreshLayout: SmartRefreshLayout, resource: Resource) {
    when (resource.type) {
        // Loading leaves the animations running.
        ResourceType.Loading -> {}
        ResourceType.Success -> {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
        ResourceType.Failure -> {
            // The false arguments mark both the refresh and the load-more as failed.
            refreshLayout.finishRefresh(false)
            refreshLayout.finishLoadMore(false)
        }
    }
}

/** Shows the loading dialog while [loading] is true, and closes it after. */
fun Context.onLoading(loading: Boolean) {
    // Both branches use the LoadingDialogManager singleton, so a single dialog is shown and
    // closed.
    if (loading) LoadingDialogManager.getInstance().show(this) else LoadingDialogManager.getInstance().dismiss()
}
