/*
 * Implementers expose two states, and readers cast their values to Boolean.
 */
package unnamed

import androidx.compose.runtime.State

/** A node drawn highlighted while pressed or hovered; both states hold Booleans. */
interface HighlightNode {
    val pressedState: State<*>
    val hoveredState: State<*>
}
