package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx [launch] in the form the screens call it: `launch(scope, context, block, 3)`. */
object CoroutineLauncher {
    /** Bit 0 of [mask] set means the default (empty) context; the start is always the default. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)

    /**
     * Measures the text-range children among [measurables] (BasicText's measureWithTextRangeMeasureConstraints,
     * closed in foundation, through [Reflect]): each placeable with its position, or null when links are not measured.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectPlaced(measurables: List<*>, shouldMeasureLinks: Function0<Boolean>): List<Pair<androidx.compose.ui.layout.Placeable, (() -> androidx.compose.ui.unit.IntOffset)?>>? =
        Reflect.call(
            Reflect.type("androidx.compose.foundation.text.BasicTextKt"), null, "measureWithTextRangeMeasureConstraints",
            arrayOf(List::class.java, Function0::class.java), measurables, shouldMeasureLinks,
        ) as List<Pair<androidx.compose.ui.layout.Placeable, (() -> androidx.compose.ui.unit.IntOffset)?>>?
}
