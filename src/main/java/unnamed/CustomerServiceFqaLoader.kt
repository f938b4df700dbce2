package unnamed

import com.selrobex.vanguard.model.CustomerServiceViewModel

class CustomerServiceFqaLoader(
    private val model: CustomerServiceViewModel
) : suspend () -> Any? {
    /**
     * Returns whatever getFqaInfo yields, unchanged and uncast.
     */
    override suspend fun invoke(): Any? {
        return model.httpUtil.getFqaInfo()
    }
}
