/*
 * Writes each value the flow emits into the produce-state scope's value.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow

suspend fun collectAsStateProducer(flow: Flow<Any>, produceScope: ProduceStateScope<Any>) =
    flow.collect { produceScope.value = it }
