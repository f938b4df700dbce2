/*
 * Suspend loader for the customer service FQA info, fetched through the view model's httpUtil. It
 * catches nothing, so exceptions from the call reach whoever invokes it.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.FqaInfoBean
import com.selrobex.vanguard.model.CustomerServiceViewModel

class CustomerServiceFqaLoader(
    private val model: CustomerServiceViewModel
) : suspend () -> BaseResult<FqaInfoBean> {
    /**
     * Returns what getFqaInfo yields, unchanged.
     */
    override suspend fun invoke(): BaseResult<FqaInfoBean> {
        return model.httpUtil.getFqaInfo()
    }
}
