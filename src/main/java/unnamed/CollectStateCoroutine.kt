/*
 * Collects a flow into a state-producer scope, switching to the given context first unless that
 * context is empty.
 */
package unnamed

class CollectStateCoroutine(
   private val context: CoroutineContext,
   private val collectState: Flow
) {
   suspend fun run(scope: StateProducerScope) {
      if (context == EmptyCoroutineContext) {
         collectState.collect(ProduceStateCollector(scope, 2));
      } else {
         CoroutineLauncher.withContext(context, ContextCollectTask(collectState, scope, null));
      }
   }
}
