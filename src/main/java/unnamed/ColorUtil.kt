package unnamed

import androidx.compose.ui.graphics.Color

/** Helpers for Compose colors held as their packed Long (Color's value class), for Java callers. */
object ColorUtil {
    /** The Compose compiler's stability mask of foundation's ContextMenuColors ($stable), read from the served class. */
    @JvmField
    val stability: Int =
        Reflect.get(Reflect.type("androidx.compose.foundation.contextmenu.ContextMenuColors"), null, "\$stable") as Int

    /** Color's own description of the packed [color], e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
    @JvmStatic
    fun describe(color: Long): String = Color(color.toULong()).toString()

    /** Whether two packed colors are the same Color. */
    @JvmStatic
    fun colorsEqual(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())
}
