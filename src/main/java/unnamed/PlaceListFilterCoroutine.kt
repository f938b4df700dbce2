/*
 * Wraps the place-list filter request of a HomeItemViewModel as a suspend lambda that a caller
 * runs to get a BaseList of PlaceBean.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseList
import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.PlaceBean
import com.selrobex.vanguard.model.HomeItemViewModel

internal class PlaceListFilterCoroutine(
    private val model: HomeItemViewModel,
    private val map: HashMap<String, Any?>
): suspend () -> BaseResult<BaseList<PlaceBean>> {
    /**
     * Hands the filter map to placeListFilter and returns its result.
     */
    override suspend fun invoke(): BaseResult<BaseList<PlaceBean>> = model.httpUtil.placeListFilter(map)
}
