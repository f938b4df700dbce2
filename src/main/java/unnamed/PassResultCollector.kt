/*
 * Waits through pointer passes for the outcome of a press and stores it in result. The checks run
 * in a fixed order: released if every change passes isUp, then succeeded if the state's kind is 2,
 * then canceled if any change is consumed or out of bounds, or if any change is consumed in the
 * following final pass.
 */
package unnamed

internal suspend fun PassRunner.collectPassResult(
    pass: InputPass,
    result: ValueHolder<Any?>,
) {
    var passState = execute(pass)
    while (true) {
        val diagnostics = passState.changes
        if (diagnostics.all { diagnostic -> IntentExtras.isUp(diagnostic) }) {
            result.element = PressReleased(diagnostics[0])
            return
        }
        if (passState.kind == 2) {
            result.element = PressSucceeded
            return
        }
        if (diagnostics.any { diagnostic ->
                diagnostic.isConsumed() || IntentExtras.isOutOfBounds(diagnostic, node.size, touchPadding())
            }
        ) {
            result.element = PressCanceled
            return
        }
        // A change consumed in the final pass cancels the press as well
        if (execute(InputPass.Final).changes.any { it.isConsumed() }) {
            result.element = PressCanceled
            return
        }
        // If no check matched, the next event of the same pass is read and the checks repeat.
        passState = execute(pass)
    }
}
