package unnamed

/** The read side of a view model's event flow, as the collectors cast it. */
typealias EventFlow<T> = kotlinx.coroutines.flow.SharedFlow<T>
