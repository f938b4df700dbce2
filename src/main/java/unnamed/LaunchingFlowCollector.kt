/*
 * Calls tick and process on the previously stored element, then launches a ForwardBlock for the
 * value and stores the new handle.
 */
package unnamed

suspend fun LaunchingFlowCollector.emit(value: Any?) {
    val prev = elementHolder.element
    prev?.apply { tick(TickEvent()); process() }

    val repo = repository
    val col = collector
    val scope = scope

    elementHolder.element = CoroutineLauncher.launch(scope, block = ForwardBlock(repo, col, value))
}
