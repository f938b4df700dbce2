/*
 * Wraps MainViewModel's reconnect-order request as a suspend lambda with no arguments, returning
 * the BaseResult of GameBean.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.GameBean
import com.selrobex.vanguard.model.MainViewModel

/**
 * Suspend lambda that returns whatever reconnectOrder yields.
 */
internal class ReconnectOrderCoroutine(
    private val model: MainViewModel
): suspend () -> BaseResult<GameBean> {
    override suspend fun invoke(): BaseResult<GameBean> = model.httpUtil.reconnectOrder()
}
