package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/** Collects the sampled flow and forwards its values to the producer. */
internal suspend fun SampleCollectLambda(sample: Flow<Any?>, collector: ProducerScope<Any?>) {
   // Every value emitted by sample is handed to the producer, in emission order.
   sample.collect(ProducerSendCollector(collector))
}
