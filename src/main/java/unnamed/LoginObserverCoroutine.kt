/*
 * Collects eventStreamFour, passing each event to a LoginEventHandler with branch 0.
 */
package unnamed

import com.selrobex.vanguard.model.LoginViewModel
import com.selrobex.vanguard.ui.activity.LoginActivity

suspend fun LoginActivity.loginObserverCoroutine() {
    this.viewModel.eventStreamFour.collect(LoginEventHandler(this, 0))
}
