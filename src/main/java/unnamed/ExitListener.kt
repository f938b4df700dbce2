package unnamed

/** A no-argument callback: kotlin's Function0 (Java callers use kotlin.jvm.functions.Function0). */
typealias ExitListener = () -> Unit
