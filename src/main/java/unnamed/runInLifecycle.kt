package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Runs [block] each time [owner] is STARTED and cancels it when it stops (androidx repeatOnLifecycle). */
suspend fun runInLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
    owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
