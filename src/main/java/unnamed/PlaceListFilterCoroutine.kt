package unnamed

import com.selrobex.vanguard.model.HomeItemViewModel

internal class PlaceListFilterCoroutine(
    private val model: HomeItemViewModel,
    private val map: HashMap<String, Any>
): suspend () -> Any? {
    /**
     * Hands the filter map to placeListFilter and returns its result untyped.
     */
    override suspend fun invoke(): Any? = model.httpUtil.placeListFilter(map)
}
