/*
 * Effect result whose dispose adds second to a set that it reads by reflection from a field of
 * first.
 */
package unnamed

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.DisposableEffectResult

/**
 * The dispose step of a keyed effect. Kind 0: the lazy layouts' saveable state holder ([first]) counts the key
 * ([second]) as composed before again once its item leaves (its previouslyComposedKeys, closed in foundation,
 * read through [Reflect]).
 */
class KeyedDisposable(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        // first and second must both be non-null and the reflected field must hold a
        // MutableScatterSet, or dispose throws.
        @Suppress("UNCHECKED_CAST")
        (Reflect.get(first!!, "previouslyComposedKeys") as MutableScatterSet<Any>).add(second!!)
    }
}
