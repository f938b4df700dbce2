/*
 * Passes item to handler.handle and suspends until that call finishes.
 */
package unnamed

suspend fun suspendItemHandler(handler: ItemHandler, item: FlowCollector2) {
    handler.handle(item)
}
