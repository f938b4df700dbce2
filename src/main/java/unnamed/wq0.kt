package unnamed

/** The scope the screens' initObservers get: kotlinx.coroutines.CoroutineScope. */
typealias wq0 = kotlinx.coroutines.CoroutineScope
