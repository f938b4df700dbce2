/*
 * Serves one pointer-input handler as both a density scope and a continuation. Most unit
 * conversions forward to the PointerInputNode given at construction, while toSp and toPx compute
 * from its density and font scale. awaitWithLayoutDirection suspends after storing the requested
 * pass and its continuation. runWithTimeout launches a DelayedResumeAction job on the node's
 * coroutine scope, runs the block, and cancels that job when the block ends. When resumed, the
 * scope removes itself from the node's handler list before passing the result on.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max

class DensityTimeoutScope(scope: PointerInputNode, private val continuation: Continuation<Any?>) : DensityScope, Continuation<Any?> {
    private val scope: PointerInputNode
    private val delegate: PointerInputNode
    /**
     * Pass of the current await; it starts at PointerPass.Main and is replaced by each
     * awaitWithLayoutDirection call.
     */
    private var layoutDirection: PointerPass
    /**
     * Continuation stored by awaitWithLayoutDirection; runWithTimeout fails it with
     * EventTimeoutException when the timeout is zero or less.
     */
    private var pendingContinuation: Continuation<Any?>? = null
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    init {
        // Both fields hold the same node, so conversions give the same result whichever field they
        // read.
        delegate = scope
        this.scope = scope
        layoutDirection = PointerPass.Main
    }

    override val fontScale: Float
        get() = delegate.fontScale

    override val density: Float
        get() = delegate.density

    override fun roundToPx(f: Float): Long {
        return delegate.roundToPx(f)
    }

    override fun toDp(px: Int): Float {
        return delegate.toDp(px)
    }

    override fun toSp(px: Float): Float {
        // Divides by density and font scale. For example, 30 px at density 3 and font scale 1 gives 10.
        return px / (delegate.density * delegate.fontScale)
    }

    override fun toPx(dp: Float): Float {
        // Multiplies by density, so 4 dp at density 2.5 gives 10 px.
        return delegate.density * dp
    }

    override fun fromDpLong(dp: Long): Long {
        return scope.fromDpLong(dp)
    }

    override fun fromSpLong(sp: Long): Long {
        return scope.fromSpLong(sp)
    }

    override fun fromSpFloat(sp: Long): Float {
        return scope.fromSpFloat(sp)
    }

    override fun toDpFloat(px: Long): Float {
        return scope.toDpFloat(px)
    }

    override fun toDpLong(px: Float): Long {
        return scope.toDpLong(px)
    }

    override fun toIntPx(f: Float): Int {
        return delegate.toIntPx(f)
    }

    suspend fun awaitWithLayoutDirection(layoutDirection: PointerPass): Any? {
        return suspendCancellableCoroutine { cont ->
            this.layoutDirection = layoutDirection
            pendingContinuation = cont as Continuation<Any?>
        }
    }

    // Per axis, half of the amount by which the minimum touch size exceeds the node size, packed into one Long
    fun computeInsetOffset(): Long {
        val bounds = scope.fromDpLong(ReflectionBase.requireNode(scope).touchConfig.minTouchSize())
        val size: Long = scope.boundsSize

        // Example: a minimum touch width of 48 against a node width of 40 gives (48 - 40) / 2 = 4,
        // and a node wider than the minimum gives 0 through max.
        val f1 = max(0f, Float.fromBits((bounds shr 32).toInt()) - (size shr 32).toInt()) / 2f
        val re = max(0f, Float.fromBits((bounds and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2f
        // The first value goes back into the high 32 bits and the second into the low 32; the mask
        // stops sign extension of the low Int from overwriting the high half.
        return (f1.toRawBits().toLong() shl 32) or (re.toRawBits().toLong() and 0xffffffffL)
    }

    fun getBounds(): TouchConfig {
        return ReflectionBase.requireNode(scope).touchConfig
    }

    suspend fun runWithTimeout(timeoutMillis: Long, block: suspend (DensityScope) -> Any?): Any? {
        // A timeout of zero or less fails the stored continuation at once, but the timer job is
        // still launched and the block still runs.
        if (timeoutMillis <= 0L) {
            val cont = pendingContinuation
            if (cont != null) {
                cont.resumeWith(Result.failure(EventTimeoutException(timeoutMillis)))
            }
        }
        val job = CoroutineLauncher.launch(
            scope.coroutineScope(),
            null,
            DelayedResumeAction(
                timeoutMillis = timeoutMillis,
                valueHolder = this,
                blockPara = null
            ),
            3
        )

        return try {
            block(this)
        } finally {
            // The finally cancels the timer job whether the block returns or throws.
            job.cancel(PointerCancellations.timeoutCancelled)
        }
    }

    suspend fun runWithTimeoutOrNull(timeoutMillis: Long, block: suspend (DensityScope) -> Any?): Any? {
        return try {
            runWithTimeout(timeoutMillis, block)
        } catch (e: EventTimeoutException) {
            null
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        // The removal runs under the node's handler lock, and it happens before the wrapped
        // continuation resumes.
        synchronized(scope.handlersLock) { scope.handlers.remove(this) }
        continuation.resumeWith(result)
    }
}
