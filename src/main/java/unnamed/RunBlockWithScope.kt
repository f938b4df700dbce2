/*
 * Opens a platform text input session on the node and runs block inside it. Because block and
 * establishTextInputSession both return Nothing, the call ends only by throwing, and the return is
 * never reached normally.
 */
package unnamed

import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.platform.establishTextInputSession

/** Compose foundation LegacyAdaptingPlatformTextInputModifierNode.launchTextInputSession's coroutine body. */
@Suppress("UNCHECKED_CAST")
suspend fun runBlockWithScope(
    owner: PlatformTextInputModifierNode,
    block: suspend PlatformTextInputSessionScope.() -> Nothing
) {
    val value = owner.establishTextInputSession(block)
    return value
}
