package unnamed

import com.selrobex.vanguard.model.HomeItemViewModel

/**
 * Wraps the place-package request as a suspend block so a caller can run it later.
 */
class HomeItemPlacePackage (
    private val model: HomeItemViewModel,
    private val params: HashMap<String, Any>
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return model.httpUtil.placePackage(params)
    }
}
