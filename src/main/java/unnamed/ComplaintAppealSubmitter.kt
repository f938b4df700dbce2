package unnamed

import com.selrobex.vanguard.model.ComplaintViewModel

internal class ComplaintAppealSubmitter(
    private val model: ComplaintViewModel,
    private val params: HashMap<String, Any?>,
) {
    /**
     * Sends the supplied parameters unchanged to the appeal submission call.
     */
    suspend fun submit() = model.httpUtil.appealSubmit(params)
}
