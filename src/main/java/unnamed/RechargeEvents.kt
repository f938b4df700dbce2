/*
 * Event types for the recharge screen's three requests, plus launch overloads that run a request
 * on the view model and emit its outcome on the given flow. Each overload hands the view model's
 * launch a success callback that wraps the data, a failure callback that emits FAILED, and the
 * showLoading flag. The two JvmName annotations are needed because all three overloads erase to
 * the same JVM signature.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.BalanceBean
import com.selrobex.vanguard.bean.GridListBean
import com.selrobex.vanguard.model.RechargeViewModel

/** The recharge screen's balance load: the member's points, or a failed load. */
sealed class RechargeAmountEvent {
    /**
     * data may be null and is passed on as the request returned it.
     */
    class SUCCESS(val data: BalanceBean?) : RechargeAmountEvent()
    /**
     * A singleton that carries no detail of the failure.
     */
    object FAILED : RechargeAmountEvent()
}

/** The recharge screen's package load: the packages on offer, or a failed load. */
sealed class RechargePackageEvent {
    /**
     * Never null: launchPackages turns a missing list into an empty one.
     */
    class SUCCESS(val data: List<GridListBean>) : RechargePackageEvent()
    object FAILED : RechargePackageEvent()
}

/** A recharge order's reply (the order to pay, or its payment result), or a failed request. */
sealed class RechargeEvent {
    /**
     * Untyped because both the order request and the payment-result request report through it, so
     * a receiver must cast.
     */
    class SUCCESS(val data: Any?) : RechargeEvent()
    object FAILED : RechargeEvent()
}

/** Launches the balance load [block] into [flow]: its data as SUCCESS, a failure as FAILED. */
@JvmName("launchBalance")
fun RechargeViewModel.launch(block: suspend () -> BaseResult<BalanceBean>, flow: Flow<RechargeAmountEvent>, showLoading: Boolean = true) =
    launch(block, { flow.emit(RechargeAmountEvent.SUCCESS(it)) }, { flow.emit(RechargeAmountEvent.FAILED) }, showLoading)

/** Launches the package load [block] into [flow]: the packages (none for no data) as SUCCESS, a failure as FAILED. */
@JvmName("launchPackages")
fun RechargeViewModel.launch(block: suspend () -> BaseResult<List<GridListBean>>, flow: Flow<RechargePackageEvent>, showLoading: Boolean = true) =
    launch(block, { flow.emit(RechargePackageEvent.SUCCESS(it.orEmpty())) }, { flow.emit(RechargePackageEvent.FAILED) }, showLoading)

/** Launches an order request [block] into [flow]: its data as SUCCESS, a failure as FAILED. */
fun <T> RechargeViewModel.launch(block: suspend () -> BaseResult<T>, flow: Flow<RechargeEvent>, showLoading: Boolean = true) =
    launch(block, { flow.emit(RechargeEvent.SUCCESS(it)) }, { flow.emit(RechargeEvent.FAILED) }, showLoading)
