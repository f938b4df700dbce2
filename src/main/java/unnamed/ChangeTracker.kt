/*
 * Implementers expose mutable collections that callers change in place. An entry in scopesByValue
 * holds either one scope or a ScopeSet, so readers must check which one it is.
 */
package unnamed

import androidx.compose.runtime.RecomposeScope

/**
 * Tracks which scopes read which values: [scopesByValue] maps a value to its one reading scope or to a
 * [ScopeSet] of them; [changes] collects recorded changes, [invalidatedScopes] the scopes a change reached.
 */
interface ChangeTracker {
    val changes: MutableList<PendingChange>
    val scopesByValue: MutableMap<Any?, Any?>
    val invalidatedScopes: MutableSet<RecomposeScope>
}
