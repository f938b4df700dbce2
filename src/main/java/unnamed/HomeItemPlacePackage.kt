/*
 * Suspend request that fetches the place package grid list through the view model's httpUtil. It
 * passes the parameter map as given and catches nothing.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.GridListBean
import com.selrobex.vanguard.model.HomeItemViewModel

class HomeItemPlacePackage (
    private val model: HomeItemViewModel,
    private val params: HashMap<String, Any>
) : suspend () -> BaseResult<List<GridListBean>> {
    override suspend fun invoke(): BaseResult<List<GridListBean>> {
        return model.httpUtil.placePackage(params)
    }
}
