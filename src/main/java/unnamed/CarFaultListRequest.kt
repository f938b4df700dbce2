/*
 * Packages a fault-list query as a suspend function object returning a BaseList of CarBean, which
 * the extension below passes to the view model's launch with carsFaultList as target.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseList
import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.CarBean
import com.selrobex.vanguard.model.CompanyFaultCarViewModel

class CarFaultListRequest(private val model: CompanyFaultCarViewModel,
    private val param: LinkedHashMap<String?, Any?>) : suspend () -> BaseResult<BaseList<CarBean>> {
    /**
     * The same map is reused on every call, so later edits to it change the next request.
     */
    override suspend fun invoke(): BaseResult<BaseList<CarBean>> =
        model.httpUtil.carFaultList(param)
}

/** Loads a page of fault reports ([params]: pageNo, pageSize) into carsFaultList. */
fun CompanyFaultCarViewModel.carFaultList(params: LinkedHashMap<String?, Any?>) {
    launch(CarFaultListRequest(this, params), carsFaultList)
}
