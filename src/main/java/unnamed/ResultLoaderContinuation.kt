/*
 * One-step suspend block that fills the node's cached result at most once while it stays set. On a
 * run with no cached result, it creates a NoOpSource and, if the node has a source, launches an
 * InteractionEmitContinuation from that source into it in the node's scope. Any label other than 0
 * is reported as an illegal state.
 */
package unnamed

public class ResultLoaderContinuation(
    @JvmField val node: InteractionNode,
    completion: Resumable?,
) : SuspendBlock(2, completion), TwoArgFunction {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Resumable): Resumable {
        return ResultLoaderContinuation(node, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val continuation = create(scope as CoroutineScope, completion as Resumable) as ResultLoaderContinuation
        val unit = VoidValue.INSTANCE
        continuation.invokeSuspend(unit)
        return unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            CoroutineUtils.throwOnFailure(result)
            val s = node
            if (s.cachedResult == null) {
                val ns = NoOpSource()
                val src = s.source
                if (src != null) {
                    Launcher.launch(
                        s.nodeScope(),
                        null,
                        InteractionEmitContinuation(src, ns, null),
                        3,
                    )
                }
                // Stored even when there is no source, so later runs skip this block while the
                // cache stays set.
                s.cachedResult = ns
            }
            return VoidValue.INSTANCE
        }
        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
    }
}
