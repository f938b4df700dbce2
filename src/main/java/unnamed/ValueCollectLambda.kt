package unnamed

import androidx.compose.ui.geometry.Offset as PackedOffset

/**
 * Does nothing and returns at once, for callers that require a handler.
 */
class ValueCollectLambda : suspend (DensityDelegate, PackedOffset) -> Unit {
    // Ignores both the scope and the position.
    override suspend fun invoke(scope: DensityDelegate, value: PackedOffset) {
    }
}
