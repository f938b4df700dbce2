/*
 * Passes the recharge parameters to the view model's httpUtil request.
 */
package unnamed

import com.selrobex.vanguard.model.RechargeViewModel

suspend fun RechargeViewModel.requestRecharge(params: HashMap<String, Any>) = httpUtil.recharge(params)
