/*
 * Shows the agreement documents in a centered popup whose content DispatchLambda fills from the
 * given list. The buttons are optional; each reports its answer once and then dismisses the popup.
 * popupOptions exposes the library's popupInfo, so callers can set display options before showing.
 */
package unnamed

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.AgreementBean
import com.selrobex.vanguard.databinding.DialogAgreementBinding

/**
 * The agreement popup (layout dialog_agreement): [agreementType] 0 shows the user agreement and the
 * privacy policy, 1 the privacy policy alone. With [withButtons] the agree and disagree buttons show;
 * either hands its answer to [onResult] and closes the popup.
 */
class AgreementPopup(
    context: Context,
    val agreementType: Int,
    private val withButtons: Boolean,
    private val data: List<AgreementBean>?,
    private val onResult: (Boolean) -> Unit,
) : CenterPopupView(context) {

    /** The popup's display options. */
    var popupOptions: PopupInfo
        get() = popupInfo
        set(value) {
            popupInfo = value
        }

    override fun getImplLayoutId(): Int = R.layout.dialog_agreement

    override fun onCreate() {
        // popupImplView holds the inflated dialog_agreement by the time onCreate runs, so the
        // binding is made here.
        val binding = DialogAgreementBinding.bind(popupImplView)
        // the documents of the popup's type, as the first commit's DispatchLambda kind 1 shows them
        DispatchLambda(1, this, binding).invoke(data.orEmpty())
        // Both buttons share one visibility, so they are either both shown or both gone.
        binding.btnAgree.visibility = if (withButtons) View.VISIBLE else View.GONE
        binding.btnDisagree.visibility = if (withButtons) View.VISIBLE else View.GONE
        binding.btnAgree.setOnClickListener {
            // onResult runs before dismiss, so the callback sees the popup still showing.
            onResult(true)
            dismiss()
        }
        binding.btnDisagree.setOnClickListener {
            onResult(false)
            dismiss()
        }
    }
}
