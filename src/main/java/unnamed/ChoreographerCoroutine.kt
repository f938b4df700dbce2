package unnamed

import android.view.Choreographer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChoreographerCoroutine() {
    /**
     * Choreographer.getInstance is per-thread, so it is read on the main thread, whose choreographer
     * this returns from any caller.
     */
    suspend fun run(): Choreographer {
        return withContext(Dispatchers.Main) { Choreographer.getInstance() }
    }
}
