package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession

import java.util.function.Consumer

suspend fun scrollCaptureCoroutine(callback: ScrollCaptureHandler, session: ScrollCaptureSession, captureArea: Rect, onComplete: Consumer<Rect>) {
    // The capture rect is copied field by field into a RangeValidator, and the scrolled result is
    // converted back to a Rect for the callback.
    onComplete.accept(toRect(callback.scroll(session, RangeValidator(captureArea.left, captureArea.top, captureArea.right, captureArea.bottom))))
}
