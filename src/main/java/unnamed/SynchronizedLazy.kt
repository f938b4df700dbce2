package unnamed

/** The synchronized lazy value the Java code constructs. */
class SynchronizedLazy<out T>(initializer: () -> T) : LazyValue<T>(initializer)
