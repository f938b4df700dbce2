/*
 * Declares only the mutable job slot; implementers supply its storage.
 */
package unnamed

import kotlinx.coroutines.Job

/** An owner whose current animation runs as [runningJob] (null when none runs). */
interface AnimationHost {
    var runningJob: Job?
}
