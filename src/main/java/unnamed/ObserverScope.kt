package unnamed

/** The scope the screens' initObservers get: kotlinx.coroutines.CoroutineScope. */
typealias ObserverScope = kotlinx.coroutines.CoroutineScope
