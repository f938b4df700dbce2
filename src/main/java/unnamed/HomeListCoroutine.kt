/*
 * Both entry points emit the given list into the view model's _stateFlow, and invoke passes a null
 * list through unchanged.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseList
import com.selrobex.vanguard.bean.PlaceBean
import com.selrobex.vanguard.model.HomeItemViewModel

class HomeListCoroutine(private val model: HomeItemViewModel) : suspend (BaseList<PlaceBean>?) -> Unit {

    suspend fun run(list: BaseList<*>) {
        model._stateFlow.emit(list)
    }

    override suspend fun invoke(list: BaseList<PlaceBean>?) = model._stateFlow.emit(list)
}
