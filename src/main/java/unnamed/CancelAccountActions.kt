package unnamed

import com.selrobex.vanguard.model.CancelAccountViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** Deletes the signed-in member's account; the reply goes to [CancelAccountViewModel.eventFlow]. */
@Suppress("UNCHECKED_CAST")
fun CancelAccountViewModel.deleteAccount() =
    launch({ httpUtil.deleteAccount() }, eventFlow as MutableSharedFlow<String>)
