package unnamed

import com.selrobex.vanguard.model.HomeViewModel

/**
 * Returns the result of httpUtil.modeList directly, with no parameters of its own.
 */
@JvmSuppressWildcards
suspend fun HomeViewModel.homeModeListLoad() = httpUtil.modeList()

/** Loads the modes the home page shows as tabs: [homeModeListLoad]. */
class HomeModeListLoad(private val viewModel: HomeViewModel) {
    suspend fun call() = viewModel.homeModeListLoad()
}
