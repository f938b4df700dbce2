package unnamed

import android.content.Intent

/**
 * The company "my" tab's buttons: 0 profile, 1 wallet, 2 orders, 3 driving records, any other
 * value settings. Each opens its screen from the fragment.
 */
class CompanyMyHolder(private val fragment: CompanyMyFragment, private val index: Int) : () -> Unit {
    override fun invoke() {
        val screen = when (index) {
            0 -> "ChangeInformationActivity"
            1 -> "MyWalletActivity"
            2 -> "OrderListActivity"
            3 -> "DrivingActivity"
            else -> "SettingActivity"
        }
        val context = fragment.requireContext()
        fragment.startActivity(Intent().setClassName(context, "com.selrobex.vanguard.ui.activity.$screen"))
    }
}
