package unnamed

/**
 * Runs [request] with request type 0 and returns its result.
 */
suspend fun pv3.request(request: jv1) = b(request, 0)
