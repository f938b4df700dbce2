/*
 * Runs node.spec and then provider.provide(node); node.defaults runs afterwards even if either
 * threw, and that throwable is then rethrown.
 */
package unnamed

internal class ProviderLifecycleRunner(
    private val node: LazyResolvedNode,
    private val provider: NodeProvider,
) {
    suspend fun run() {
        var thrown: Throwable? = null

        try {
            node.spec?.invoke()
            provider.provide(node)
        } catch (t: Throwable) {
            thrown = t
        }

        node.defaults?.invoke()

        if (thrown != null) {
            throw thrown
        }
    }
}
