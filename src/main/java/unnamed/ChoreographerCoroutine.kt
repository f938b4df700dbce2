package unnamed

import android.view.Choreographer

class ChoreographerCoroutine() {
    /**
     * Choreographer.getInstance is per-thread, so it must run on a Looper thread.
     */
    suspend fun run(): Choreographer {
        return Choreographer.getInstance()
    }
}
