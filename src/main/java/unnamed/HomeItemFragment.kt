/*
 * Shows a two-column grid of items for the "modeId" fragment argument and requests them from the
 * view model 20 per page. initData loads the first page. handleEvent reloads from page 1 when the
 * area-change message arrives. The observers launched in initObservers react to the view model's
 * streams. The adapter is lateinit and assigned in initView, so initView must run before initClick
 * or initObservers touch it.
 */
package unnamed

import android.os.Message
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseFragment
import com.selrobex.vanguard.databinding.FragmentHomeItemBinding
import com.selrobex.vanguard.model.HomeItemViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class HomeItemFragment : BaseFragment<HomeItemViewModel, FragmentHomeItemBinding>() {
   /**
    * Read from the arguments once, on first access; the String cast in loadHomeItems throws if the
    * argument is absent.
    */
   val modeIdState: Lazy<Any?> = lazy { arguments?.getString("modeId") }
   /**
    * Page numbers start at 1; the value here is sent as "pageNo" on each request.
    */
   var pageNo: Int = 1

   public final lateinit var adapter: ListAdapterBase2

   fun loadHomeItems() {
      val viewModel: HomeItemViewModel = this.viewModel
      val modeID: String = this.modeIdState.value as String
      val page: Int = this.pageNo
      val params = HashMap<String, Any?>()
      // The agent id is read from the current user's info each time a request is built.
      params["agentId"] = UserCenter.Companion.getInstance().getUserInfo().agentId
      params["modeId"] = modeID
      params["pageNo"] = page
      params["pageSize"] = 20
      viewModel.launch(
         PlaceListFilterCoroutine(viewModel, params),
         HomeListCoroutine(viewModel)
      )
   }

   public override fun handleEvent(message: Message) {
      super.handleEvent(message)
      if (message.what == R.id.msg_change_area) {
         // Reset first, so the reload after an area change starts at the first page instead of
         // continuing the old paging.
         this.pageNo = 1
         this.loadHomeItems()
      }
   }

   public override fun initClick() {
      this.binding.refreshLayout.setOnRefreshLoadMoreListener(RefreshListenerLambda(22, this))
      val itemClick = ItemClickLambda(9, this)
      // Tapping a place first asks whether it can be reserved.
      this.adapter.setOnItemClickListener(ItemClickListenerAdapter(1, itemClick))
   }

   public override fun initData() {
      this.loadHomeItems()
   }

   public override fun initObservers(scope: CoroutineScope) {
      scope.launch(block = HomeItemListObserver(this))
      scope.launch(block = HomeItemRefreshObserver(this))
      scope.launch(block = HomeItemLoadMoreObserver(this))
      scope.launch(block = HomeItemEmptyObserver(this))
      scope.launch(block = HomeItemErrorObserver(this))
      scope.launch(block = HomeItemLoadingObserver(this))
      scope.launch(block = HomeItemAreaObserver(this))
   }

   public override fun initView() {
      this.adapter = ListAdapterBase2(null, 4)
      this.adapter.initAdapter()
      this.adapter.setEmptyLayout(this.mContext, R.layout.adapter_empty_place)
      this.adapter.setAnimationEnabled(false)
      this.binding.recyclerView
         .setLayoutManager(QuickGridLayoutManager(this.mContext, 2))
      val spacing: Int = DensityUtils.dp2px(10.0f)
      this.binding.recyclerView
         .addItemDecoration(SpacingItemDecoration(2, spacing, spacing, true, true, true, -1))
      this.binding.recyclerView.setAdapter(this.adapter)
   }
}
