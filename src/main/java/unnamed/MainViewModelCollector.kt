/*
 * Collects the view model's eventStreamTwo and hands each value to a ReconnectGameCollector bound
 * to the same activity; invoking the object as a function runs this collection.
 */
package unnamed

import com.selrobex.vanguard.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class MainViewModelCollector(
    private val activity: MainActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    suspend fun collectReconnects() {
        val vm = activity.viewModel
        vm.eventStreamTwo.collect(ReconnectGameCollector(activity))
    }

    override suspend fun invoke(scope: CoroutineScope) = collectReconnects()
}
