/*
 * Fragment that shows a fixed car list, read once from its "list" Parcelable argument, with an
 * attributes button on each row. initView builds the adapter that initClick then registers on.
 * initObservers starts PlaceDetailsObserver in the scope it is given.
 */
package unnamed

import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseFragment
import com.selrobex.vanguard.bean.CarBean
import com.selrobex.vanguard.databinding.FragmentPlaceDetailsItemBinding
import com.selrobex.vanguard.model.PlaceDetailsItemViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tab of PlaceDetailsActivity: the cars of its "list" argument; a car's attributes button loads
 * and shows that car's attributes with its picture.
 */
class ListArgsFragment : BaseFragment<PlaceDetailsItemViewModel, FragmentPlaceDetailsItemBinding>() {
    /**
     * lateinit and set in initView. initView must run before initClick touches this field, or the
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: CarAdapter

    /** The picture of the car whose attributes were asked for last. */
    var photoUrl: String? = null

    /** What the attributes popup shows beside the list: the car's picture. */
    val selectedValue: String? get() = photoUrl

    override fun initView() {
        adapter = CarAdapter(0, 0)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = adapter
        // BundleCompat reads the typed list on every API level. Missing arguments or a missing key
        // give null, which is shown as an empty list.
        val cars = arguments?.let { BundleCompat.getParcelableArrayList(it, "list", CarBean::class.java) }
        adapter.submitList(cars.orEmpty())
    }

    override fun initClick() {
        // CarItemClickListener keeps the tapped car's picture for the attributes popup, then loads its attributes.
        adapter.addOnItemChildClickListener(R.id.btn_attributes) { _, view, position ->
            CarItemClickListener(this, 2).onItemChildClick(adapter, view, position)
        }
    }

    override fun initData() {
    }

    override fun initObservers(scope: CoroutineScope) {
        scope.launch { PlaceDetailsObserver(this@ListArgsFragment).observe() }
    }
}
