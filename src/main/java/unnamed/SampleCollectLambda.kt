@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.NULL

/** Collects the sampled flow and forwards its values to the producer. */
internal suspend fun SampleCollectLambda(sample: Flow<Any?>, collector: ProducerScope<Any?>) {
   // Every value emitted by sample is handed to the producer, in emission order.
   sample.collect { collector.send(it ?: NULL) }
}
