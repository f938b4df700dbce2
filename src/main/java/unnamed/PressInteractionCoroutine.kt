package unnamed

suspend fun pressInteraction(interactionSource: yy2, press: cr3) {
    (interactionSource as zy2).a(press)
}
