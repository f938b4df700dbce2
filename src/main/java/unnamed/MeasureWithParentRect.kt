package unnamed

suspend fun measureWithParentRect(
    node: RectRequestNode,
    parentRect: ExitListener
) {
    // Hands the node and parent rect source over to the rect request logic.
    RectRequests.requestRect(node, parentRect)
}
