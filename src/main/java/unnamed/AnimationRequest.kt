/*
 * Declares only the mutable continuation slot; implementers supply its storage.
 */
package unnamed

import kotlin.coroutines.Continuation

/** A caller waiting for an animation to end: [continuation] resumes it (null once resumed). */
interface AnimationRequest {
    var continuation: Continuation<Unit>?
}
