/*
 * Holds one mutable timestamp that BackPressHandler reads and updates across presses.
 */
package unnamed

/** When back was last pressed on a screen that needs a second press to close. */
class BackPressState {
    @JvmField
    var lastPressTime: Long = 0L
}
