/*
 * Loads a page of wallet balance entries through the view model's httpUtil using the given
 * parameters; invoking the object as a suspend function calls load.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseList
import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.BalanceListBean
import com.selrobex.vanguard.model.MyWalletViewModel

class WalletListLoader(private val model: MyWalletViewModel, private val params: LinkedHashMap<String, Any>) :
    suspend () -> BaseResult<BaseList<BalanceListBean>> {
    override suspend fun invoke(): BaseResult<BaseList<BalanceListBean>> = load()

    suspend fun load() = model.httpUtil.getMyWalletList(params)
}
