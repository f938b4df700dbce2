package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/** Placeable.PlacementScope's place calls in the form the split-out layout lambdas call them. */
object ChildPlacer {
    /** Places [child] at ([x], [y]), mirrored in right-to-left layouts. */
    @JvmStatic
    fun placeRelative(scope: Placeable.PlacementScope, child: Placeable, x: Int, y: Int) =
        with(scope) { child.placeRelative(x, y) }

    /** Places [child] at ([x], [y]) as given. */
    @JvmStatic
    fun place(scope: Placeable.PlacementScope, child: Placeable, x: Int, y: Int) =
        with(scope) { child.place(x, y) }

    /** Places [child] at the packed IntOffset [offset] (x in the high 32 bits, y in the low). */
    @JvmStatic
    fun placeAt(scope: Placeable.PlacementScope, child: Placeable, offset: Long) =
        with(scope) { child.place(IntOffset((offset shr 32).toInt(), offset.toInt())) }
}
