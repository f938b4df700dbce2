/*
 * Runs a nested-scroll block for ScrollingLogic through reflection, first storing the receiving
 * scroll scope as its outer scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic

/** Compose foundation ScrollingLogic.scroll's block (its outerStateScope and nestedScrollScope are private). */
suspend fun ScrollScope.scopeBlockCoroutine(
  holder: ScrollingLogic,
  block: suspend NestedScrollScope.() -> Unit
){
  // Set before the block runs, because the nested scope scrolls through the outer one.
  Reflect.set(holder, "outerStateScope", this)
  block.invoke(Reflect.get(holder, "nestedScrollScope") as NestedScrollScope)
}
