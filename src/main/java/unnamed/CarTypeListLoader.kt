/*
 * Wraps the car type list request as a suspend function value; each invocation queries the model's
 * httpUtil.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.CarTypeBean
import com.selrobex.vanguard.model.AddCarViewModel

class CarTypeListLoader(
    val model: AddCarViewModel
) : suspend () -> BaseResult<List<CarTypeBean>> {
    override suspend fun invoke(): BaseResult<List<CarTypeBean>> = model.httpUtil.carTypeList()
}
