package unnamed

import android.content.Context
import android.text.Html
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
        val binding = DialogAgreementBinding.bind(popupImplView)
        showAgreements(binding, data.orEmpty())
        binding.btnAgree.visibility = if (withButtons) View.VISIBLE else View.GONE
        binding.btnDisagree.visibility = if (withButtons) View.VISIBLE else View.GONE
        binding.btnAgree.setOnClickListener {
            onResult(true)
            dismiss()
        }
        binding.btnDisagree.setOnClickListener {
            onResult(false)
            dismiss()
        }
    }

    /**
     * Type 0 shows both documents: agreement items of type 1 under the first title and type 2
     * under the second; type 1 shows the privacy policy (type 2) alone.
     */
    private fun showAgreements(binding: DialogAgreementBinding, data: List<AgreementBean>) {
        if (agreementType == 0) {
            binding.tvTitle.text = context.getString(R.string.user_agreement_and_privacy_policy)
            binding.tvTitle1.visibility = View.VISIBLE
            binding.tvTitle1.text = context.getString(R.string.user_privacy)
            binding.tvContent1.visibility = View.VISIBLE
            binding.tvContent1.text = Html.fromHtml(data.find { it.type == 1 }?.content.orEmpty(), 0)
            binding.tvTitle2.visibility = View.VISIBLE
            binding.tvTitle2.text = context.getString(R.string.privacy_policy)
            binding.tvContent2.visibility = View.VISIBLE
            binding.tvContent2.text = Html.fromHtml(data.find { it.type == 2 }?.content.orEmpty(), 0)
        } else if (agreementType == 1) {
            binding.tvTitle.text = context.getString(R.string.privacy_policy)
            binding.tvContent1.visibility = View.VISIBLE
            binding.tvContent1.text = Html.fromHtml(data.find { it.type == 2 }?.content.orEmpty(), 0)
        }
    }
}
