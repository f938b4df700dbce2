package unnamed

import com.selrobex.vanguard.model.MyWalletViewModel

class WalletListLoader(private val model: MyWalletViewModel, private val params: LinkedHashMap<String, Any>) {
    /**
     * Passes the caller's parameter map unchanged to the wallet list request.
     */
    suspend fun load() = model.httpUtil.getMyWalletList(params)
}
