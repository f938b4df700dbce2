package unnamed

/** The coroutine scope observers are started in: kotlinx.coroutines.CoroutineScope. */
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
