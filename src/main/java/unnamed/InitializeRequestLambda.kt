package unnamed

import kotlinx.coroutines.coroutineScope

/** Runs the initialize request for the node inside a new coroutine scope; never returns normally. */
internal suspend fun InitializeRequestLambda(scope: InputSessionScope, initializeRequest: (Any?) -> Any?, host: KeyboardHost, node: InputNode): Nothing {
   // The return type is Nothing, so this ends only by cancellation or by an exception from the
   // body.
   coroutineScope(InitializeRequestBody(scope, initializeRequest, host, node))
}
