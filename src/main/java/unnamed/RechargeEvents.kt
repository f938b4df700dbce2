package unnamed

import com.selrobex.vanguard.bean.BalanceBean
import com.selrobex.vanguard.bean.GridListBean

/** The recharge screen's balance load: the member's points, or a failed load. */
sealed class RechargeAmountEvent {
    class SUCCESS(val data: BalanceBean?) : RechargeAmountEvent()
    object FAILED : RechargeAmountEvent()
}

/** The recharge screen's package load: the packages on offer, or a failed load. */
sealed class RechargePackageEvent {
    class SUCCESS(val data: List<GridListBean>) : RechargePackageEvent()
    object FAILED : RechargePackageEvent()
}

/** A recharge order's reply (the order to pay, or its payment result), or a failed request. */
sealed class RechargeEvent {
    class SUCCESS(val data: Any?) : RechargeEvent()
    object FAILED : RechargeEvent()
}
