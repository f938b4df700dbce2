package unnamed

import com.selrobex.vanguard.model.MyWalletViewModel

/**
 * Suspends on getBalanceInfo and returns its result with no processing.
 */
class LoadWalletBalanceLambda(private val model: MyWalletViewModel) : suspend () -> Any {
    override suspend fun invoke(): Any = model.httpUtil.getBalanceInfo()
}
