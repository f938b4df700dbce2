package unnamed

import com.selrobex.vanguard.bean.CountBean
import com.selrobex.vanguard.bean.TabBean

/**
 * Suspends until stateStream completes or the calling coroutine is cancelled. Each count shows as
 * the three tab labels, in tab order (on shelf, removed, faulty), the count in brackets.
 */
suspend fun CompanyBindCarFragment.collectCompanyBindCarState(): Nothing = viewModel.stateStream.collect { value ->
    val bean = value as CountBean? ?: return@collect
    tabAdapter.setData(
        listOf(
            TabBean(0, "\u4e0a\u67b6\u4e2d (" + bean.unHideCount + ")"),
            TabBean(1, "\u5df2\u4e0b\u67b6 (" + bean.hideCount + ")"),
            TabBean(2, "\u6545\u969c\u4e2d (" + bean.faultCount + ")")
        ),
        null
    )
}
