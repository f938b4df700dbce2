/*
 * Collects a flow into a produceState scope, in the given coroutine context, only while the
 * lifecycle is at least minActiveState.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

internal suspend fun CollectAsStateWithLifecycleCollector(
    scope: ProduceStateScope<Any?>,
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    context: CoroutineContext,
    flow: Flow<Any?>
): Unit {
    // repeatOnLifecycle cancels the block when the lifecycle falls below the state and restarts it
    // when the lifecycle returns.
    lifecycle.repeatOnLifecycle(minActiveState) {
        LifecycleStateCollector(context, flow, scope)
    }
}
