package unnamed

import com.selrobex.vanguard.model.AddCarViewModel

class CarTypeListLoader(
    val model: AddCarViewModel
) {
    /**
     * Returns whatever the car type request returns.
     */
    suspend operator fun invoke() = model.httpUtil.carTypeList()
}
