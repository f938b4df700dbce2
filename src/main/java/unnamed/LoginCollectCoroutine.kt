/*
 * Collects the login view model's event stream into a handler bound to this activity.
 */
package unnamed

import com.selrobex.vanguard.ui.activity.LoginActivity

suspend fun LoginActivity.collectLoginEvents(): Unit =
        viewModel.eventStream.collect(LoginEventHandler(this, 1))
