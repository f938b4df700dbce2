@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback as ScrollCaptureHandler
import androidx.compose.ui.unit.IntRect as RangeValidator
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.graphics.Rect
import android.view.ScrollCaptureSession

import java.util.function.Consumer

suspend fun scrollCaptureCoroutine(callback: ScrollCaptureHandler, session: ScrollCaptureSession, captureArea: Rect, onComplete: Consumer<Rect>) {
    // The capture rect is copied field by field into a RangeValidator, and the scrolled result is
    // converted back to a Rect for the callback.
    onComplete.accept(toRect(callback.scroll(session, RangeValidator(captureArea.left, captureArea.top, captureArea.right, captureArea.bottom))))
}

/** The callback's private suspending onScrollCaptureImageRequest (scrolls and returns the captured rect), through Reflect. */
private suspend fun ScrollCaptureHandler.scroll(session: ScrollCaptureSession, captureArea: RangeValidator): RangeValidator =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        Reflect.call(
            ScrollCaptureHandler::class.java, this, "onScrollCaptureImageRequest",
            arrayOf(ScrollCaptureSession::class.java, RangeValidator::class.java, Continuation::class.java),
            session, captureArea, continuation
        )
    }

/** The platform Rect of [rect]. */
private fun toRect(rect: RangeValidator): Rect = rect.toAndroidRect()
