/*
 * Fetches the wallet list through the view model's API service and returns the response untyped as
 * Any?.
 */
package unnamed

import com.selrobex.vanguard.model.MyAppointmentViewModel
import com.selrobex.vanguard.net.ApiService

class GetWalletListContinuation(
    private val model: MyAppointmentViewModel
) {
    suspend operator fun invoke(): Any? {
        var cast = model
        var cast2: ApiService = cast.httpUtil
        var cast3 = cast2
        return cast3.getWalletList()
    }
}
