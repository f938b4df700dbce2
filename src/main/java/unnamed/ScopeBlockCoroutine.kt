@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.gestures.NestedScrollScope as DispatchScope
import androidx.compose.foundation.gestures.ScrollScope as ScrollStateScope
import androidx.compose.foundation.gestures.ScrollingLogic as ScrollingController

/** Compose foundation ScrollingLogic.scroll's block (its outerStateScope and nestedScrollScope are private). */
suspend fun ScrollStateScope.scopeBlockCoroutine(
  holder: ScrollingController,
  block: suspend DispatchScope.() -> Unit
){
  // Records this scroll scope before the block runs, so the block sees it as the latest.
  Reflect.set(holder, "outerStateScope", this)
  block.invoke(Reflect.get(holder, "nestedScrollScope") as DispatchScope)
}
