/*
 * Hands the scroll amount to the dispatcher at UserInput priority, wrapped in a
 * ScrollAmountCoroutine.
 */
package unnamed

internal suspend fun ScrollAmountHost.dispatchScroll(scrollAmount: Long) {
    dispatcher.dispatch(InputPriority.UserInput, ScrollAmountCoroutine(scrollAmount, null))
}
