package unnamed

/** kotlin.Lazy as the app names it: the value is computed once, on first use, under a lock. */
open class LazyValue<out T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
