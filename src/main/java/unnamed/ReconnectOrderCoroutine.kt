package unnamed

import com.selrobex.vanguard.model.MainViewModel

/**
 * Suspend lambda that returns whatever reconnectOrder yields, untyped as Any?.
 */
internal class ReconnectOrderCoroutine(
    private val model: MainViewModel
): suspend () -> Any? {
    override suspend fun invoke(): Any? = model.httpUtil.reconnectOrder()
}
