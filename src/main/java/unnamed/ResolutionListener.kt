package unnamed

/** A one-argument callback as the split-out classes name it: Kotlin's Function1. */
typealias ResolutionListener = (Any?) -> Any?
