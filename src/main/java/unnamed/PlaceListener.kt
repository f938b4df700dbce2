/*
 * One object serves as both the pull-to-refresh listener and the row click listener of the company
 * place list. A tap reads the row as a PlaceBean and opens the details screen, named by a
 * class-name string, with the place id as the id extra; a null row does nothing.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.selrobex.vanguard.bean.PlaceBean

/** The company place list's pull to refresh (reloads it) and row taps (open the place's details). */
class PlaceListener(private val fragment: CompanyPlaceFragment) : OnRefreshListener, BaseQuickAdapter.OnItemClickListener<Any> {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadPlaces()
    }

    override fun onClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        val place = adapter.getItem(position) as PlaceBean? ?: return
        val intent = Intent().setClassName(fragment.requireContext(), "com.selrobex.vanguard.ui.activity.PlaceDetailsActivity")
        fragment.startActivity(intent.putExtra("id", place.id))
    }
}
