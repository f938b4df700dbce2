/*
 * Runs a new LoginActivityBlock for this activity through ActivityCoroutines.runBlock.
 */
package unnamed

import com.selrobex.vanguard.ui.activity.LoginActivity

suspend fun LoginActivity.loginActivityLaunch() {
    val block = LoginActivityBlock(this, null)
    ActivityCoroutines.runBlock(this, block)
}
