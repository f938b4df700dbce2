package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

suspend fun DensityTimeoutScope.trackTouchMode(updateTouchMode: (Boolean) -> Unit) {
    while (true) {
        // Wait for any pointer event before changing touch mode.
        val event = awaitWithLayoutDirection(pass = PointerEventPass.Initial)
        // Passes false for touch events and true for all other events.
        updateTouchMode(!TouchEvents.isTouchEvent(event))
    }
}
