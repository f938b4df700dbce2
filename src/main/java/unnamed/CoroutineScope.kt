package unnamed

/** kotlinx.coroutines.CoroutineScope under the name the app's Kotlin files use. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
