/*
 * Wraps one request as a three-state result and exposes the record view model's event stream as a
 * flow of those states. getRechargeRecord emits Loading and then runs the page request through the
 * view model's launch. It then emits either Success with the page's list or Failure with the
 * error, on the flow that rechargeRecord reads.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.selrobex.mylibrary.base.ErrorEvent
import com.selrobex.mylibrary.net.response.BaseList
import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.BatteryListBean
import com.selrobex.vanguard.model.RechargeRecordViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** Where a request stands: loading, done with its [Success.data], or failed with its [Failure.error]. */
sealed class RequestState<out T> {
    object Loading : RequestState<Nothing>()
    class Success<T>(val data: T) : RequestState<T>()
    class Failure(val error: ErrorEvent) : RequestState<Nothing>()

    /** Runs the callback of this state. */
    operator fun invoke(onLoading: () -> Unit, onSuccess: (T) -> Unit, onFailure: (ErrorEvent) -> Unit) {
        /**
         * Exactly one of the three callbacks runs per call, chosen by the state's subclass.
         */
        when (this) {
            is Loading -> onLoading()
            is Success -> onSuccess(data)
            is Failure -> onFailure(error)
        }
    }
}

/** The member's top-up record pages as they load: loading, then the page's records or the failure. */
@Suppress("UNCHECKED_CAST")
val RechargeRecordViewModel.rechargeRecord: Flow<RequestState<List<BatteryListBean>>>
    get() = eventStream as Flow<RequestState<List<BatteryListBean>>>

/** Loads one page of top-up records ([params]: pageNo, pageSize); its states go to [rechargeRecord]. */
@Suppress("UNCHECKED_CAST")
fun RechargeRecordViewModel.getRechargeRecord(params: HashMap<String, Any>) {
    // The cast is unchecked. Only record-list states should go on this flow, because
    // rechargeRecord reads the stream under that type.
    val states = eventFlow as MutableSharedFlow<RequestState<List<BatteryListBean>>>
    viewModelScope.launch { states.emit(RequestState.Loading) }
    // params is copied first, so later edits to the caller's map do not reach the request. A
    // result with no data or no list yields an empty list.
    launch(
        { topUpListRequest(this, HashMap(params)) as BaseResult<BaseList<BatteryListBean>> },
        { states.emit(RequestState.Success(it?.list.orEmpty())) },
        { states.emit(RequestState.Failure(it)) }
    )
}
