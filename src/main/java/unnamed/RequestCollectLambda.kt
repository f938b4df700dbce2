/*
 * Starts the request on the loader's main context, ties the Deferred to the request through
 * getDisposable and returns the awaited result of the job that call yields.
 */
package unnamed

class RequestCollectLambda(
    private val loader: ImageLoaderImpl,
    private val request: ImageRequest
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val deferred = CoroutineLauncher.async(
            scope,
            loader.options.mainContext.value,
            RequestFetchContinuation(loader, request, null)
        )
        val job = OperatorUtils.getDisposable(request, deferred).job()
        return job.await()
    }
}
