/*
 * Lets the user create or edit a venue: a non-empty "id" extra loads the existing place into
 * detailState, and otherwise an empty PlaceBean is edited. The form uses three lists: a
 * three-column picture grid, a horizontal list of supported modes and a vertical list of prices.
 * Those lists and the name field are read back by savePlace. Saving checks the fields in a fixed
 * order, uploads any local pictures first through uploadState, and only calls addPlace or
 * updatePlace once every picture path is remote. Results come back through the state flows
 * collected in initObservers, and setData copies param back into the views.
 */
package com.selrobex.vanguard.ui.activity

import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseActivity
import com.selrobex.vanguard.bean.PlaceBean
import com.selrobex.vanguard.databinding.ActivityAddPlaceBinding
import com.selrobex.vanguard.model.AddPlaceViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.AddPlaceEventCollector
import unnamed.AddPlaceObserver
import unnamed.AppUtils
import unnamed.ConfirmPopup
import unnamed.CoroutineLauncher
import unnamed.DensityUtils
import unnamed.LabAdapter
import unnamed.LoadAddPlaceLambda
import unnamed.MediaItem
import unnamed.PictureAdapter
import unnamed.ListOptions
import unnamed.PriceAdapter
import unnamed.SpacingItemDecoration
import unnamed.ToastUtil
import unnamed.addPlaceDelete
import unnamed.modeListRequest
import unnamed.onClick
import unnamed.uploadImgCoroutine
import java.io.File
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope

class AddPlaceActivity : BaseActivity<AddPlaceViewModel, ActivityAddPlaceBinding>() {
    /**
     * Null or empty means create mode and non-empty means edit mode; initData, initView, initClick
     * and savePlace all branch on this the same way.
     */
    val id: String? by lazy { intent.getStringExtra("id") }
    
    lateinit var pictureAdapter: PictureAdapter
    lateinit var modeAdapter: LabAdapter
    lateinit var priceAdapter: PriceAdapter
    
    /**
     * Holds the form being edited. In edit mode initData leaves it null, so until it is assigned,
     * savePlace's null-safe writes do nothing, its name check fails and setData returns at once.
     */
    @JvmField
    var param: PlaceBean? = null
    
    override fun initData() {
        val placeId = this.id
        if (placeId != null) {
            // An empty id is treated like a missing one and starts a blank PlaceBean instead of
            // requesting details.
            if (placeId.isNotEmpty()) {
                val map = LinkedHashMap<String, Any>()
                map["id"] = placeId
                viewModel.launch({ viewModel.httpUtil.placeDetail(map) }, viewModel.detailState)
            } else {
                param = PlaceBean()
            }
        } else {
            param = PlaceBean()
        }
    }
    
    override fun initView() {
        val toolbarTitle = if (this.id.isNullOrEmpty()) {
            getString(R.string.new_venue) // 新增 场馆
        } else {
            getString(R.string.edit_the_venue) // 编辑场馆
        }
        setToolbarTitle(toolbarTitle)
        
        pictureAdapter = PictureAdapter(3)
        binding.picList.layoutManager = QuickGridLayoutManager(mContext, 3)
        // One 3dp value, converted to pixels, is passed as both spacing arguments of the grid
        // decoration.
        val spacing = DensityUtils.dpToPx(3f)
        binding.picList.addItemDecoration(
            SpacingItemDecoration(
                3, spacing, spacing, false, true, true, -1
            )
        )
        binding.picList.adapter = pictureAdapter
        binding.labList.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        modeAdapter = LabAdapter(null)
        binding.labList.adapter = modeAdapter
                
        binding.priceList.layoutManager = LinearLayoutManager(mContext)
        binding.priceList.addItemDecoration(
            AppUtils.createBoundedValue(
                25f, 12, false
            ))
        priceAdapter = PriceAdapter(null)
        binding.priceList.adapter = priceAdapter
    }
    
    /**
     * Each of the five jobs is launched into the given scope with the same trailing argument 3;
     * the three AddPlaceEventCollector jobs collect modeListState, uploadState and deleteState,
     * tagged 1, 3 and 4.
     */
    override fun initObservers(owner: CoroutineScope) {
        CoroutineLauncher.launch(owner, null, LoadAddPlaceLambda(this), 3)
        CoroutineLauncher.launch(owner, null, { viewModel.modeListState.collect(AddPlaceEventCollector(this@AddPlaceActivity, 1)) }, 3)
        CoroutineLauncher.launch(owner, null, { AddPlaceObserver(this@AddPlaceActivity) }, 3)
        CoroutineLauncher.launch(owner, null, { viewModel.uploadState.collect(AddPlaceEventCollector(this@AddPlaceActivity, 3)) }, 3)
        CoroutineLauncher.launch(owner, null, { viewModel.deleteState.collect(AddPlaceEventCollector(this@AddPlaceActivity, 4)) }, 3)
    }
    
    override fun initClick() {
        // The delete action appears only in edit mode, matching the id check inside the confirm
        // callback.
        if (!this.id.isNullOrEmpty()) {
            setRightText(getString(R.string.delete)) {
                delete()
            }
        }
        
        // Any touch on the mode list is turned into a click on btnMode and then consumed by
        // returning true, so the list itself does not handle the touch.
        binding.labList.setOnTouchListener { _, _ ->
            binding.btnMode.performClick()
            true
        }
        binding.btnMode.onClick {
            // The mode list result goes into modeListState, which initObservers collects.
            viewModel.launch({ modeListRequest(viewModel) }, viewModel.modeListState)
        }
        binding.btnSave.onClick {
            savePlace()
        }
    }
    
    private fun delete() {
        val options = ListOptions()
        options.dismissOnBackPressed = true
        options.dismissOnTouchOutside = true
        options.autoDismiss = true
        options.atView = null
        options.offset = 0
        options.hasShadowBackground = true
        options.animationEnabled = true
        val popup = ConfirmPopup(
            mContext,
            R.string.delete_the_venue,
            Html.fromHtml(getString(R.string.delete_the_venue_hint, param?.name), 0),
            onConfirm = { _ ->
                this.id?.let {
                    val map = LinkedHashMap<String, Any>()
                    map["id"] = it
                    viewModel.launch({ viewModel.addPlaceDelete(map) }, viewModel.deleteState)
                }
            }
        )
        popup.options = options
        popup.show()
    }
    
    /**
     * Checks run in order (name, modes, prices, pictures), and the first one that fails shows its
     * toast and stops the save.
     */
    fun savePlace() {
        param?.name = binding.edtName.text.toString()
        
        if (param?.name.isNullOrEmpty()) {
            ToastUtil.show(R.string.please_enter_the_venue_name)
            return
        }
        
        if (modeAdapter.items.isEmpty()) {
            ToastUtil.show(R.string.please_select_the_venue_support_mode)
            return
        }
        // The saved mode list comes from priceAdapter, not modeAdapter, so each price must be
        // filled on the price list items.
        param?.modeList = priceAdapter.items
        // When param or its modeList is null, the elvis gives false and the price check passes.
        if(param?.modeList?.any { it.price.isEmpty() } ?: false) {
            ToastUtil.show(R.string.please_enter_the_price_per_minute)
            return
        }
        
        if (pictureAdapter.pictures.isEmpty()) {
            ToastUtil.show(R.string.please_select_the_main_image)
            return
        }
        
        // Pictures not yet on the server are uploaded first
        val localPaths = pictureAdapter.pictures.filter { !it.path.startsWith("http") }
        // Each local picture is uploaded as its own request into uploadState, and this branch
        // saves nothing; for example, three pictures of which one starts with "http" produce two
        // uploads.
        if (!localPaths.isEmpty()) {
            localPaths.forEachIndexed { index, item ->
                val formBuilder = MultipartBody.Builder()
                formBuilder.setType(MultipartBody.FORM)
                val file = File(item.path)
                val mediaType = try {
                    "application/octet-stream".toMediaType()
                } catch (e: IllegalArgumentException) {
                    // A null media type is passed on to asRequestBody if parsing the constant ever
                    // throws.
                    null
                }
                val requestBody = file.asRequestBody(mediaType)
                formBuilder.addFormDataPart(
                    "file",
                    "image_${System.currentTimeMillis()}_$index.png",
                    requestBody
                )
                val multipartBody = formBuilder.build()
                
                viewModel.launch({ viewModel.uploadImgCoroutine(multipartBody) }, viewModel.uploadState)
            }
        } else {
            // Every path here is remote, so they are joined with commas; paths a and b become
            // "a,b".
            param?.photoUrl = pictureAdapter.pictures.joinToString(separator = ",") { it.path }
            if(this.id.isNullOrEmpty()) {
                viewModel.addPlace(param)
            } else {
                viewModel.updatePlace(param)
            }
        }
    }
    
    fun setData() {
        val data = param ?: return
        binding.edtName.setText(data.name)
        // An empty mode list shows the prompt on btnMode and hides the price list; otherwise the
        // button text is cleared.
        if(data.modeList.isNullOrEmpty()) {
            binding.btnMode.text = getString(R.string.please_select_the_venue_support_mode)
            binding.priceList.visibility = View.GONE
        } else {
            binding.priceList.visibility = View.VISIBLE
            binding.btnMode.text = null
        }
        // Both adapters receive the same modeList reference.
        modeAdapter.submitList(data.modeList, null)
        priceAdapter.submitList(data.modeList)
        
        val pics= ArrayList<MediaItem>()
        // Splitting on commas reverses the join in savePlace; empty segments are dropped, so a
        // blank string or a trailing comma adds no picture.
        data.photoUrl?.split(",")?.filter { it.isNotEmpty() }?.forEach { path ->
            pics.add(MediaItem().apply { this.path = path })
        }
        // The picture list is replaced in place and fully redrawn.
        pictureAdapter.pictures.clear()
        pictureAdapter.pictures.addAll(pics)
        pictureAdapter.notifyDataSetChanged()
    }
}
