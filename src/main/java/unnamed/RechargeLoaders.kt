package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.BalanceBean
import com.selrobex.vanguard.bean.GridListBean
import com.selrobex.vanguard.model.RechargeViewModel

/** Loads the member's points for the recharge screen. */
class RechargeConfigLoader(private val model: RechargeViewModel) : suspend () -> BaseResult<BalanceBean> {
    override suspend fun invoke(): BaseResult<BalanceBean> = model.httpUtil.getUserBalance()
}

/** Loads the recharge packages on offer. */
class RechargePackageLoader(private val model: RechargeViewModel) : suspend () -> BaseResult<List<GridListBean>> {
    override suspend fun invoke(): BaseResult<List<GridListBean>> = model.httpUtil.getWalletList()
}
