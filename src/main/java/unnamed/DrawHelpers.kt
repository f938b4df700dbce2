/*
 * Static helpers that forward to Compose's DrawScope.drawPath and drawRect with a brush. Java
 * callers choose, per parameter, between a given value and DrawScope's default through one bit
 * mask. Each helper reads its mask bits, substitutes the defaults and makes a single draw call on
 * the given scope.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * DrawScope's drawPath / drawRect with a brush, in the form of their default-argument bridges: each set bit of
 * [mask] takes that parameter's default (bit 2 of drawPath is alpha, 3 the style; bit 1 of drawRect is topLeft,
 * 2 the size, 3 alpha, 4 the style). Color filter and blend mode are always the defaults.
 */
object DrawHelpers {
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
        // A null style also falls back to Fill, so mask 0 with a null style still fills the path;
        // bit 4 draws at full alpha whatever alpha says.
        scope.drawPath(
            path, brush,
            alpha = if (mask and 4 != 0) 1f else alpha,
            style = if (mask and 8 != 0 || style == null) Fill else style,
        )
    }

    @JvmStatic
    fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        // The default origin is Offset.Zero; otherwise topLeft is a packed Offset and Offset(Long)
        // unpacks it.
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        // With bit 4 the rect runs from the origin to the scope's far corner: origin (10, 20) in a
        // 100x50 scope gives a 90x30 rect.
        scope.drawRect(
            brush,
            topLeft = origin,
            size = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size),
            alpha = if (mask and 8 != 0) 1f else alpha,
            style = if (mask and 16 != 0 || style == null) Fill else style,
        )
    }
}
