/*
 * Singleton flow collector that merges each emitted dictionary list into list, grouped by
 * dictType.
 */
package unnamed

import com.selrobex.vanguard.bean.DictionaryBean
import kotlinx.coroutines.flow.FlowCollector

/** Keeps the dictionary entries MainActivity fetches at start, for the screens that read them. */
class MainCollector private constructor() : FlowCollector<Any?> {
    /** The entries fetched so far; a fetch of a type replaces that type's entries. */
    var list: List<DictionaryBean> = emptyList()

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val entries = value as List<DictionaryBean>
        val types = entries.map { it.dictType }.toSet()
        // Existing entries of every type in the batch are removed before the new ones are
        // appended. For example, holding types A and B, a batch of type B replaces B and keeps A.
        list = list.filterNot { it.dictType in types } + entries
    }

    companion object {
        @JvmField
        val instance = MainCollector()
    }
}
