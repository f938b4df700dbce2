package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * Does nothing and returns at once, for callers that require a handler.
 */
class ValueCollectLambda : suspend (DensityDelegate, Offset) -> Unit {
    // Ignores both the scope and the position.
    override suspend fun invoke(scope: DensityDelegate, value: Offset) {
    }
}
