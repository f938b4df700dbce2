package unnamed

internal suspend fun <T> LifecycleStateCollector(context: Continuation2, lifecycleFlow: CollectableFlow<T>, produceScope: ProduceStateScope<T>) {
    // An empty context collects in the caller's context; any other context switches first.
    if (context == EmptyValue.EMPTY) {
        lifecycleFlow.collect(ValueCollector(produceScope, 0))
    } else {
        CoroutineBuilders.withContext(context) {
            CollectAsStateProducer(lifecycleFlow, produceScope)
        }
    }
}
