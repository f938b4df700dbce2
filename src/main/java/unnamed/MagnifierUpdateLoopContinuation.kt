package unnamed

import androidx.compose.runtime.withFrameMillis

suspend fun MagnifierHolder.runMagnifierUpdateLoop() {
    // Suspends until updates are allowed; with no flowSource it continues at once.
    flowSource?.awaitCanUpdateMagnifier()
    while (true) {
        if (magnifier != null) {
            // Let a frame pass before refreshing the magnifier.
            withFrameMillis { }
            magnifier?.update()
        }
        flowSource?.awaitCanUpdateMagnifier()
    }
}
