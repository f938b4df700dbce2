/*
 * Replaces the whole state with a fresh FqaState. A null bean, or any null field in it, becomes an
 * empty string or an empty list.
 */
package unnamed

import com.selrobex.vanguard.bean.FqaInfoBean
import com.selrobex.vanguard.model.CustomerServiceViewModel
import kotlinx.coroutines.flow.update

/**
 * Applies a new [FqaInfoBean] snapshot to [CustomerServiceViewModel.stateFlow].
 */

fun CustomerServiceViewModel.updateFqa(bean: FqaInfoBean?) {
    stateFlow.update {
        FqaState(
            phone = bean?.phoneNo ?: "",
            wechat = bean?.wechatNo ?: "",
            fqaList = bean?.fqaList ?: emptyList()
        )
    }
}
