package unnamed

import com.selrobex.vanguard.bean.BalanceBean
import com.selrobex.vanguard.model.MyViewModel

internal suspend fun MyViewModel.updateBalance(bean: BalanceBean?) {
    // A null bean is ignored and leaves the current state as it is.
    bean?.let { stateFlow.updateState(null, it) }
}
