/*
 * Streams the global animator duration scale into a flow collector. The setting is re-read each
 * time the channel delivers an element, while the content observer stays registered.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

suspend fun animatorDurationScaleObserver(
    resolver: ContentResolver,
    uri: Uri,
    observer: android.database.ContentObserver,
    channel: Channel<*>,
    context: Context,
    collector: FlowCollector<Float>
) {
    resolver.registerContentObserver(uri, false, observer)
    try {
        for (element in channel) {
            val scale = Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f)
            collector.emit(scale)
        }
    } finally {
        // Runs even when collection is cancelled or emit throws, so the observer is always
        // unregistered.
        resolver.unregisterContentObserver(observer)
    }
}
