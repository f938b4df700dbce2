/*
 * Feeds a flow's values into a produce-state scope, collecting in place when no context is given
 * and otherwise switching to that context first.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("UNCHECKED_CAST")
internal suspend fun <T> LifecycleStateCollector(context: CoroutineContext, lifecycleFlow: Flow<T>, produceScope: ProduceStateScope<T>) {
    if (context == EmptyCoroutineContext) {
        lifecycleFlow.collect { produceScope.value = it }
    } else {
        withContext(context) {
            // Because of erasure, the casts to Any only satisfy the helper's signature and change
            // nothing at run time.
            collectAsStateProducer(lifecycleFlow as Flow<Any>, produceScope as ProduceStateScope<Any>)
        }
    }
}
