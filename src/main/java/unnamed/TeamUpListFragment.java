/*
 * Fragment that lists users in a RecyclerView. initView creates a FriendsAdapter and attaches it
 * together with a LinearLayoutManager. initData then submits ten hard-coded UserBean entries to
 * that adapter. Click handling and observers are left empty. initData depends on initView having
 * run first, because it reads the adapter field that only initView assigns.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.base.BaseFragment;
import com.selrobex.vanguard.bean.UserBean;
import com.selrobex.vanguard.databinding.FragmentFriendsBinding;
import com.selrobex.vanguard.model.FriendsViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class TeamUpListFragment extends BaseFragment<FriendsViewModel, FragmentFriendsBinding> {
   /**
    * Stays null until initView runs; both initView and initData treat a null value as an
    * uninitialized-property error and throw.
    */
   public FriendsAdapter adapter;

   public TeamUpListFragment() {
      // The "type" argument (0 when missing) is read lazily.
      new LazyValue(() -> {
         Object type = getArguments() != null ? getArguments().get("type") : null;
         return type instanceof Integer ? (Integer) type : 0;
      });
   }

   @Override
   public final void initClick() {}

   @Override
   public final void initData() {
      FriendsAdapter adapter = this.adapter;
      // Without an earlier initView the adapter is unset, so this throws instead of submitting any
      // data.
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      } else {
         // Each entry fills only the third argument with an image URL and the fourth with a text
         // string, leaving the other arguments null and the last as 0; items appear in the order
         // they are added.
         ArrayList list = new ArrayList();
         list.add(new UserBean(null, null, "https://img1.baidu.com/it/u=735786508,893164903&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "\u6854\u5b50\u679c\u9171", null, null, null, 0));
         list.add(new UserBean(null, null, "https://img1.baidu.com/it/u=3314683344,2256260772&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "\u4e00\u67aa\u4e00\u4e2a\u5c0f\u670b\u53cb", null, null, null, 0));
         list.add(new UserBean(null, null, "https://img0.baidu.com/it/u=2448393511,2158991775&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "\u840c\u840c\u5c0f\u5976\u5a03", null, null, null, 0));
         list.add(new UserBean(null, null, "https://img0.baidu.com/it/u=1759892080,1894447401&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "\u522b\u6321\u6211\u6652\u592a\u9633", null, null, null, 0));
         list.add(new UserBean(null, null, "https://img2.baidu.com/it/u=3372115272,3748002777&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "\u6708\u4e0b\u72ec\u914c", null, null, null, 0));
         list.add(new UserBean(null, null, "https://img2.baidu.com/it/u=1678027220,2043819715&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "\u65e0\u5fc3\u4e07\u7269", null, null, null, 0));
         list.add(new UserBean(null, null, "https://img1.baidu.com/it/u=326411899,1575360699&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "\u4e56\u5b9d\u5b9d", null, null, null, 0));
         list.add(new UserBean(null, null, "https://img0.baidu.com/it/u=2008004827,1106448169&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500", "\u8d62\u4e86\u6df1\u85cf\u529f\u4e0e\u540d", null, null, null, 0));
         list.add(new UserBean(null, null, "https://img2.baidu.com/it/u=1581818770,4291998948&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500", "\u4e07\u7269\u7686\u53ef\u4e00\u67aa", null, null, null, 0));
         list.add(new UserBean(null, null, "https://img2.baidu.com/it/u=3081347414,2363887197&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "\u6211\u7231\u53ef\u4e50", null, null, null, 0));
         adapter.submitList(list, null);
      }
   }

   @Override
   public final void initObservers(CoroutineScope scope) {
   }

   @Override
   public final void initView() {
      FriendsAdapter adapter = new FriendsAdapter(null, 3);
      this.adapter = adapter;
      ((FragmentFriendsBinding)this.getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
      RecyclerView recyclerView = ((FragmentFriendsBinding)this.getBinding()).recyclerView;
      // The field is read back before use, so setAdapter receives the adapter that was just
      // stored.
      adapter = this.adapter;
      if (adapter != null) {
         recyclerView.setAdapter(adapter);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }
   }
}
