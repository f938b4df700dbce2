/*
 * Runs the painter's image request and stores the outcome as the painter state. With a
 * requestHandler, the request is updated with true and the handler's response becomes the state.
 * Without one, the request is updated with false and run by the image loader, and a success or
 * error result is turned into a PainterSuccess or PainterError.
 */
package unnamed

suspend fun RemoteImagePainter.resultFetchCoroutine(input: PainterInput) {
    val p = this
    val r = input.request
    val cacheStrategy = p.requestHandler

    if (cacheStrategy != null) {
        val request = RemoteImagePainter.updateRequest(p, r, true)
        val response = cacheStrategy.handle(input.imageLoader, request) as PainterState
        RemoteImagePainter.updateState(p, response)
    } else {
        val request = RemoteImagePainter.updateRequest(p, r, false)
        val loadResult = (input.imageLoader as DefaultImageLoader).execute(request) as LoadResult

        val result: PainterState = if (loadResult is LoadSuccess) {
            PainterSuccess(ResultUtils.toPainter(loadResult.image, loadResult.request.context, p.quality), loadResult)
        } else if (loadResult is LoadError) {
            val errorBody = loadResult.image
            // An error without an image still yields a PainterError, with a null painter.
            val painter = if (errorBody != null) {
                ResultUtils.toPainter(errorBody, loadResult.request.context, p.quality)
            } else null
            PainterError(painter, loadResult)
        } else {
            ErrorUtils.throwUnmatched()
            return
        }

        RemoteImagePainter.updateState(p, result)
    }
}
