package unnamed

import com.selrobex.vanguard.model.MyViewModel

suspend fun userBalanceRequest(model: MyViewModel): Any {
    // Returns the balance response untyped for the caller to cast.
    val value: Any = model.httpUtil.getUserBalance()
    return value
}
