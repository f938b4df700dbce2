/*
 * Runs a ScrollSuspendBlock over the source's state through AdapterUtils.runBlock.
 */
package unnamed

internal class SuspendBlockRunner(private val source: FlowSource) {
    suspend fun run() = AdapterUtils.runBlock(ScrollSuspendBlock(source.state, null))
}
