/*
 * Shows a form for creating or editing a car, chosen by the "id" intent extra: a non-empty id
 * loads the car through the view model, and anything else starts from a blank CarBean. Scan
 * buttons open a capture screen after a camera permission request and write the returned code into
 * the matching field. save checks each field, then either uploads local pictures or sends the car
 * as an add or an update, while initObservers wires the view model's event flows back to this
 * screen.
 */
package com.selrobex.vanguard.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseActivity
import com.selrobex.vanguard.bean.CarBean
import com.selrobex.vanguard.bean.ScanBean
import com.selrobex.vanguard.databinding.ActivityAddCarBinding
import com.selrobex.vanguard.model.AddCarViewModel
import java.io.File
import java.io.Serializable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.AddCarHandler
import unnamed.AddCarObserver
import unnamed.AppUtils
import unnamed.collectErrors
import unnamed.CoroutineLauncher
import unnamed.CoroutineScope
import unnamed.DensityUtils
import unnamed.MediaItem
import unnamed.PictureAdapter
import unnamed.SpacingItemDecoration
import unnamed.ToastUtil
import unnamed.clicks

class AddCarActivity : BaseActivity<AddCarViewModel, ActivityAddCarBinding>() {
    lateinit var pictureAdapter : PictureAdapter

    /**
     * The car being edited: blank for a new car, and null for an existing one, since initData only
     * requests it.
     */
    var param: CarBean? = null

    override fun initView() {
        // Reading id here triggers the lazy read of the intent extra, so the title knows whether
        // this is a new car.
        setToolbarTitle(if (id.isNullOrEmpty()) getString(R.string.add_tank) else getString(R.string.tank_detail))
        pictureAdapter = PictureAdapter(1)
        val layoutManager = QuickGridLayoutManager(mContext, 3)
        binding.picList.layoutManager = layoutManager
        val spacing = DensityUtils.dpToPx(3f)
        binding.picList.addItemDecoration(
            SpacingItemDecoration(
                3,
                spacing,
                spacing,
                false,
                true,
                true,
                -1
            )
        )
        binding.picList.adapter = pictureAdapter
    }

    fun setData() {
        param?.let {
            binding.edtName.setText(it.name)
            binding.edtCamera.setText(it.cameraNo)
            binding.edtVehicleControlNumber.setText(it.receiveNo)
            binding.edtBatteryControlNumber.setText(it.versusReceiveNo)
            binding.edtVoltage.setText(it.batteryCapacity)
            binding.btnType.setText(it.carTypeName)
            binding.btnBindPlace.setText(it.placeName)
            // The picture list is replaced by one item holding the stored photoUrl; save treats a
            // path beginning with http as already uploaded.
            pictureAdapter.pictures.apply {
                clear()
                add(MediaItem().apply { path = it.photoUrl })
            }
            pictureAdapter.notifyDataSetChanged()
        }
    }

    val  id: String? by lazy { intent.getStringExtra("id") }

    override fun initData() {
        id?.let {
            if (it.isNotEmpty()) {
                viewModel.getCar(it)
            } else {
                param = CarBean()
            }
        } ?: run {
            param = CarBean()
        }
    }

    override fun initClick() {
        binding.btnScanCamera.clicks{
            scan(0)
        }
        binding.btnScanVehicleControl.clicks{
            scan(1)
        }
        binding.btnScanBatteryControl.clicks{
            scan(2)
        }
        binding.btnType.clicks{
            viewModel.loadCarTypes()
        }
        binding.btnBindPlace.clicks{
            viewModel.loadPlaces()
        }
        binding.btnSave.clicks{
            save()
        }
    }
    
    /**
     * The capture screen is started from the permission callback, with the scan type 0, 1 or 2 set
     * by the button.
     */
    private fun scan(type: Int) {
        AppUtils.requestCameraPermission(this){
            startCapture(type)
        }
    }

    /**
     * Save, update and delete events each go to an AddCarHandler with its own mode number,
     * alongside one observer and one error collector.
     */
    override fun initObservers(scope: CoroutineScope) {
        CoroutineLauncher.launch(scope, null, { viewModel.saveEventFlow.collect(AddCarHandler(0, this@AddCarActivity)) }, 3)
        CoroutineLauncher.launch(scope, null, { viewModel.updateEventFlow.collect(AddCarHandler(1, this@AddCarActivity)) }, 3)
        CoroutineLauncher.launch(scope, null, { AddCarObserver(this@AddCarActivity).observe() }, 3)
        CoroutineLauncher.launch(scope, null, { collectErrors(this) }, 3)
        CoroutineLauncher.launch(scope, null, { viewModel.deleteEventFlow.collect(AddCarHandler(4, this@AddCarActivity)) }, 3)
    }

    fun save() {
        // Each field is copied into param and checked in form order, and the first empty one shows
        // its prompt and stops. While param is null, every assignment is skipped and the name
        // check fails.
        param?.name = binding.edtName.text.toString()
        if (param?.name.isNullOrEmpty()) {
            ToastUtil.show(R.string.please_enter_the_name_of_the_vehicle)
            return
        }
        param?.cameraNo = binding.edtCamera.text.toString()
        if (param?.cameraNo.isNullOrEmpty()) {
            ToastUtil.show(R.string.please_enter_the_camera_number)
            return
        }
        param?.receiveNo = binding.edtVehicleControlNumber.text.toString()
        if (param?.receiveNo.isNullOrEmpty()) {
            ToastUtil.show(R.string.please_enter_the_vehicle_control_number)
            return
        }
        param?.versusReceiveNo = binding.edtBatteryControlNumber.text.toString()
        if (param?.versusReceiveNo.isNullOrEmpty()) {
            ToastUtil.show(R.string.please_enter_the_battle_control_number)
            return
        }
        param?.batteryCapacity = binding.edtVoltage.text.toString()
        if (param?.batteryCapacity.isNullOrEmpty()) {
            ToastUtil.show(R.string.please_enter_the_battery_voltage)
            return
        }
        // The type is not read from the form; it must already be set on param, since this screen
        // never assigns it.
        if (param?.carType == null) {
            ToastUtil.show(R.string.please_select_the_type_of_vehicle)
            return
        }
        if (pictureAdapter.pictures.isEmpty()) {
            ToastUtil.show(R.string.please_select_the_car_picture)
            return
        }
        // Paths beginning with http count as uploaded. Given one uploaded picture and one local
        // file, only the local file is sent, and no add or update is issued on this pass.
        val uploadPictures =  pictureAdapter.pictures.filter { !it.path.startsWith("http") }
        if (uploadPictures.isNotEmpty()) {
            uploadPictures.forEachIndexed { index, item ->
                val builder = MultipartBody.Builder()
                builder.setType(MultipartBody.FORM)
                val file = File(item.path)
                val mediaType = try {
                    "application/octet-stream".toMediaType()
                } catch (e: IllegalArgumentException) {
                    null
                }
                // Each file goes in its own request under the part name "file"; the time and the
                // index keep names distinct within one save.
                builder.addFormDataPart("file", "image_${System.currentTimeMillis()}_$index.png", file.asRequestBody(mediaType))
                viewModel.uploadImage(builder.build())
            }
        } else {
            // Every picture is already uploaded, so their paths are joined: two URLs give "u1,u2".
            param?.photoUrl =   pictureAdapter.pictures.joinToString(",") { it.path }
            // A non-empty id updates the existing car; a null or empty one adds a new car.
            id?.let {
                if (it.isNotEmpty()) {
                    viewModel.updateCar(param)
                } else {
                    viewModel.addCar(param)
                }
            } ?: run {
                viewModel.addCar(param)
            }
        }


    }

    /**
     * Registered as a property initializer, which runs before the activity starts, as
     * registerForActivityResult requires.
     */
    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val extras = it.data?.extras
            val scanBean: ScanBean? = if (extras != null && extras.containsKey("data")) {
                // The Bundle read is chosen by how ScanBean is declared: Parcelable first, then
                // Serializable, then a plain get.
                if (Parcelable::class.java.isAssignableFrom(ScanBean::class.java)) {
                    BundleCompat.getParcelable(extras, "data", ScanBean::class.java) as? ScanBean
                } else if (Serializable::class.java.isAssignableFrom(ScanBean::class.java)) {
                    BundleCompat.getSerializable(extras, "data", Serializable::class.java) as? ScanBean
                } else {
                    extras.get("data") as? ScanBean
                }
            } else {
                null
            }
            // The result type picks the field, matching the values passed to startCapture; a
            // missing bean or any other type changes nothing.
            when(scanBean?.type) {
                0 -> binding.edtCamera.setText(scanBean?.result)
                1 -> binding.edtVehicleControlNumber.setText(scanBean?.result)
                2 -> binding.edtBatteryControlNumber.setText(scanBean?.result)
            }
        }
    }

    private fun startCapture(type: Int) {
        val intent = Intent().setClassName(this, "com.selrobex.vanguard.ui.activity.CaptureActivity")
        intent.putExtra("type", type)
        scanLauncher.launch(intent)
    }
}
