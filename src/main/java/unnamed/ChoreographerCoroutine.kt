package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ChoreographerCoroutine() {
    /**
     * Choreographer.getInstance is per-thread, so it must run on a Looper thread.
     */
    suspend fun run(): Choreographer {
        return suspendCoroutine { cont ->
            Handler(Looper.getMainLooper()).post { cont.resume(Choreographer.getInstance()) }
        }
    }
}
