/*
 * Scrolls the collector by scrollAmount from its current position, passing 1.
 */
package unnamed

suspend fun PositionModifierInternal.scrollAmountCoroutine(scrollAmount: Long) {
    collector.scrollBy(collector.position, scrollAmount, 1)
}
