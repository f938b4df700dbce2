package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx [launch] in the form the screens call it: `scope.I(collectBlock = block)`. */
fun CoroutineScope.I(collectBlock: suspend CoroutineScope.() -> Unit): Job = launch(block = collectBlock)
