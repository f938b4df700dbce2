package unnamed

suspend fun ScrollStateScope.scopeBlockCoroutine(
  holder: ScrollingController,
  block: suspend DispatchScope.() -> Unit
){
  // Records this scroll scope before the block runs, so the block sees it as the latest.
  holder.latestScope = this
  block.invoke(holder.outerScope)
}
