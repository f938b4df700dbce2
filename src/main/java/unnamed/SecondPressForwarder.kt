package unnamed

suspend fun secondPressForwarder(
    onPress: suspend (DensityDelegate, PointerPosition) -> Unit,
    pressScope: DensityDelegate,
    secondDown: PointerDown
) {
    // Wraps the second pointer's location so the press callback gets a position.
    val markNow = PointerPosition(secondDown.location)
    onPress(pressScope, markNow)
}
