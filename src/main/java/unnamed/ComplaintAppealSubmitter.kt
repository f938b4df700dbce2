package unnamed

import com.selrobex.vanguard.model.ComplaintViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

internal class ComplaintAppealSubmitter(
    private val model: ComplaintViewModel,
    private val params: HashMap<String, Any?>,
) {
    /**
     * Sends the supplied parameters unchanged to the appeal submission call.
     */
    suspend fun submit() = model.httpUtil.appealSubmit(params)
}

/** Appeals the order [orderId] with the chosen reason tag [appealTag] and the member's [reason]; the reply goes to appealEvent. */
@Suppress("UNCHECKED_CAST")
fun ComplaintViewModel.appealMachine(orderId: String, appealTag: String, reason: String) =
    launch(
        { ComplaintAppealSubmitter(this, hashMapOf("orderId" to orderId, "appealTag" to appealTag, "reason" to reason)).submit() },
        appealEvent as MutableSharedFlow<String>
    )
