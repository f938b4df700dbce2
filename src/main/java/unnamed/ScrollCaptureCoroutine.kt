@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.unit.IntRect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.graphics.Rect
import android.view.ScrollCaptureSession

import java.util.function.Consumer

suspend fun scrollCaptureCoroutine(callback: ComposeScrollCaptureCallback, session: ScrollCaptureSession, captureArea: Rect, onComplete: Consumer<Rect>) {
    // The capture rect is copied field by field into an IntRect, and the scrolled result is
    // converted back to a Rect for the callback.
    onComplete.accept(toRect(callback.scroll(session, IntRect(captureArea.left, captureArea.top, captureArea.right, captureArea.bottom))))
}

/** The callback's private suspending onScrollCaptureImageRequest (scrolls and returns the captured rect), through Reflect. */
private suspend fun ComposeScrollCaptureCallback.scroll(session: ScrollCaptureSession, captureArea: IntRect): IntRect =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        Reflect.call(
            ComposeScrollCaptureCallback::class.java, this, "onScrollCaptureImageRequest",
            arrayOf(ScrollCaptureSession::class.java, IntRect::class.java, Continuation::class.java),
            session, captureArea, continuation
        )
    }

/** The platform Rect of [rect]. */
private fun toRect(rect: IntRect): Rect = rect.toAndroidRect()
