/*
 * Drives the agent's screens end to end under Robolectric. Each test seeds places, modes, cars,
 * faults or orders into the shared backend, logs in as an agent, and moves through the UI by
 * tapping real views, scrolling lists and answering dialogs. It then checks both what the screens
 * show and what changed in the backend's live maps. Screen updates arrive asynchronously, so state
 * checks go through waitUntil instead of asserting at once. Each test creates its own agent
 * number, so the agents' mobiles never collide within a run.
 */
package com.selrobex.vanguard

import android.app.Activity
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selrobex.vanguard.AppRun.backend
import com.selrobex.vanguard.AppRun.idle
import com.selrobex.vanguard.AppRun.next
import com.selrobex.vanguard.AppRun.tap
import com.selrobex.vanguard.AppRun.toast
import com.selrobex.vanguard.AppRun.type
import com.selrobex.vanguard.AppRun.waitUntil
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.selrobex.vanguard.bean.CarBean
import com.selrobex.vanguard.bean.OrderBean
import com.selrobex.vanguard.bean.PlaceBean
import com.selrobex.vanguard.ui.activity.AddCarActivity
import com.selrobex.vanguard.ui.activity.AddPlaceActivity
import com.selrobex.vanguard.ui.activity.CaptureActivity
import com.selrobex.vanguard.ui.activity.DrivingActivity
import com.selrobex.vanguard.ui.activity.OrderListActivity
import com.selrobex.vanguard.ui.activity.OrderListItemActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import standin.Venues
import com.selrobex.vanguard.bean.TabBean
import unnamed.CarFragment
import unnamed.CompanyBindCarFragment
import unnamed.CompanyFaultCarFragment
import unnamed.CompanyPlaceFragment
import unnamed.CompanyPlaceFragment2
import unnamed.CompanyUnboundCarFragment
import unnamed.PlaceCarListFragment
import unnamed.DrivingAdapter
import unnamed.UserManager

/** The agent's screens, from the start as an agent, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CompanyJobsTest {
    /**
     * Read through a getter, so every use fetches backend.venues at that moment instead of holding
     * one captured when the test instance was built.
     */
    private val venues get() = backend.venues

    /** Logs [agent] in from the start and taps the main tab [tab] (0 sites, 1 cars, 2 my). */
    private fun agentMain(agent: standin.Backend.Account, tab: Int): FragmentActivity {
        // The cast assumes the agent's landing screen is a FragmentActivity and throws
        // ClassCastException otherwise. The next statement reaches the bottom bar R.id.nv, whose
        // first child holds one view per tab, and clicks the child at index tab.
        val main = AppRun.login(agent.mobile, "agent-pass", agent = true) as FragmentActivity
        (main.findViewById<ViewGroup>(R.id.nv).getChildAt(0) as ViewGroup).getChildAt(tab).performClick()
        // Lets the tab switch and the fragments it creates settle, so callers can look those
        // fragments up straight away.
        idle()
        return main
    }

    /** An agent (mobile 1390013nnnn) who logs in with "agent-pass". */
    private fun agent(n: Int, name: String) = backend.addAgent("1390013%04d".format(n), "agent-pass", name)

    /**
     * Flattens the fragment tree: the given list first, then each fragment's whole child subtree
     * in order. Because fragment() takes the first match, an outer fragment wins over a nested one
     * of the same type. An empty list yields an empty result.
     */
    private fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }

    /** The fragment of [activity] (at any depth) of type T that [where] accepts. */
    private inline fun <reified T : Fragment> fragment(activity: FragmentActivity, crossinline where: (T) -> Boolean = { true }): T =
        all(activity.supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull { where(it) }
            ?: error("no such fragment in ${all(activity.supportFragmentManager.fragments).map { it.javaClass.simpleName }}")

    /** The view under [root] whose text starts with [text], or null. */
    private fun withText(root: View, text: String): View? = when {
        // Matches on a prefix, so an empty text matches the first TextView found; carTab relies on
        // this to reach a tab's label without knowing its text.
        root is TextView && root.text.toString().startsWith(text) -> root
        // Searches the children depth-first in index order and returns the first hit. Leaves that
        // are not TextViews yield null.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the view [id] in the row of [list] that shows [text] (the list scrolled to it, as a user does). */
    private fun tapInRow(list: RecyclerView, text: String, id: Int) {
        // Walks every adapter position in order, scrolling to each so the RecyclerView binds a
        // holder for it. Positions whose holder is not laid out give null and are passed over; if
        // no row matches, the error reports the item count.
        val row = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            // A short idle lets the scroll lay the row out before its holder is looked up.
            idle(50)
            // Keeps the row only when some TextView inside it starts with text.
            list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { withText(it, text) != null }
        } ?: error("no row shows $text: ${list.adapter?.itemCount} items")
        (if (id == View.NO_ID) row else row.findViewById(id)).performClick()
        // Gives whatever the tap starts (a dialog, a request, a list reload) time to run before
        // the caller goes on.
        idle(1100)
    }

    /** Confirms the popup shown last (its confirm button). */
    private fun confirm() {
        // Acts on the most recently created dialog and expects it to contain R.id.btn_confirm; if
        // it does not, findViewById gives null and the click throws.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        // Leaves time for the confirmed action's request and the screen's reload.
        idle(1100)
    }

    /** Taps [trigger] of [screen] (it opens the picture picker), then the first picture the picker lists (a PNG written to the device's storage). */
    private fun pickPicture(screen: Activity, trigger: View) {
        // mkdirs makes sure the directory exists, so writing the file below cannot fail on a
        // missing folder.
        val dir = Environment.getExternalStorageDirectory().apply { mkdirs() }
        // An 8×8 ARGB bitmap saved as PNG gives the picker one real image to list. The use block
        // closes the stream.
        File(dir, "shot.png").outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        trigger.performClick()
        // next returns the screen the trigger started, which here is the picker.
        val picker = next(screen)
        // The picker's content root is taken to be a ListView; the first entry is chosen as a user
        // tap would choose it.
        shadowOf(picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView).performItemClick(0)
        idle()
    }

    /** The add cell of the picture list [id] of [screen]. */
    private fun addCell(screen: Activity, id: Int): View {
        // Lets the picture list bind before its last holder is read.
        idle()
        val list = screen.findViewById<RecyclerView>(id)
        // The add cell is the last position, so with no pictures yet, itemCount 1 gives position
        // 0. The !! throws if that holder is not laid out.
        return list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.findViewById(R.id.iv)
    }

    /** Taps the tab [index] of the bound cars' tab row of [main] (the row scrolled to it first, as a user swipes it). */
    private fun carTab(main: FragmentActivity, index: Int) {
        // The bound-car tabs are the RecyclerView inside CompanyBindCarFragment's binding.
        val row = fragment<CompanyBindCarFragment>(main).binding.recyclerView
        // Scrolls first, so a tab off screen (index 2 on a narrow row) gets a holder.
        row.scrollToPosition(index)
        idle()
        // withText with "" returns the item's first TextView, which is the clickable label.
        withText(row.findViewHolderForAdapterPosition(index)!!.itemView, "")!!.performClick()
        idle()
    }

    @Test
    fun myTabShowsTheAgentAndOpensItsEntries() {
        // Agent number 3 gives the mobile "13900130003" through the %04d pattern.
        val agent = agent(3, "My hall")
        // The balance is seeded as a string, and the screen is expected to show it unchanged.
        venues.wallet(agent)["balance"] = "88.50"
        val main = agentMain(agent, 2)
        // The "my" tab loads the wallet asynchronously, hence waitUntil.
        waitUntil { main.findViewById<TextView>(R.id.tv_balance).text == "88.50" }
        assertEquals("My hall", main.findViewById<TextView>(R.id.tv_name).text)
        // Each entry starts a screen. nextStartedActivity removes it from the started queue, so
        // each pass checks only the launch its own tap caused.
        for ((button, screen) in listOf(R.id.ctl_money to "MyWalletActivity", R.id.btn_order to "OrderListActivity", R.id.btn_driving to "DrivingActivity")) {
            tap(main, button)
            assertEquals("com.selrobex.vanguard.ui.activity.$screen", shadowOf(main).nextStartedActivity.component!!.className)
        }
        // btn_info opens the picture picker; the chosen picture becomes the avatar.
        pickPicture(main, main.findViewById(R.id.btn_info))
        // The upload stores the picture under the backend's files path and sets it on the account.
        waitUntil { agent.avatar.startsWith(backend.baseUrl() + "files/") }
        // The locally cached user picks up the same URL once the app reloads it.
        waitUntil { UserManager.instance.currentUser().avatar == agent.avatar }
    }

    @Test
    fun sitesListOpenAndClosedPlacesAndMoveOneOnOpening() {
        val agent = agent(4, "Site hall")
        // Both places share this mode, with price "10".
        val mode = venues.addMode("Team", "10")
        venues.addPlace(agent, "Open arena", mode)
        // addPlace returns the live map, so setting openingStatus to 0 turns "Closed yard" into a
        // closed place that only the status-0 list shows.
        venues.addPlace(agent, "Closed yard", mode)["openingStatus"] = 0
        val main = agentMain(agent, 0)
        // Two CompanyPlaceFragment instances exist, one per status; statusFilter 1 selects the
        // open one.
        val open = fragment<CompanyPlaceFragment>(main) { it.statusFilter == 1 }
        waitUntil { open.adapter.items.map { (it as PlaceBean).name } == listOf("Open arena") }

        // The not_open tab text switches to the closed list.
        withText(main.window.decorView, main.getString(R.string.not_open))!!.performClick()
        idle()
        val closed = fragment<CompanyPlaceFragment>(main) { it.statusFilter == 0 }
        waitUntil { closed.adapter.items.size == 1 }
        // btn_business opens the closed place for business.
        tapInRow(closed.binding.recyclerView, "Closed yard", R.id.btn_business)
        // The place moves between lists: closed goes from 1 to 0 and open from 1 to 2.
        waitUntil { closed.adapter.items.isEmpty() && open.adapter.items.size == 2 }
        // "Closed yard" was added last, so it is venues.places.last(); its status is now 1.
        assertEquals(1, venues.places.last()["openingStatus"])

        // The add button sits in the parent fragment's view, not the list fragment's.
        open.parentFragment!!.requireView().findViewById<View>(R.id.btn_add).performClick()
        assertTrue(next(main) is AddPlaceActivity)
    }

    @Test
    fun addPlaceChecksTheFormUploadsThePictureAndCreatesThePlace() {
        val agent = agent(5, "New hall")
        // The "Capture" mode made here is the one the test expects in the mode picker's first row.
        venues.addPlace(agent, "Old arena", venues.addMode("Capture", "15"))
        val main = agentMain(agent, 0)
        fragment<CompanyPlaceFragment2>(main).requireView().findViewById<View>(R.id.btn_add).performClick()
        val add = next(main) as AddPlaceActivity
        // Each pass saves once and reads the refusal: the first with no name asks for one; the
        // second, after typing "New arena", asks for a mode.
        for ((field, refusal) in listOf(null to R.string.please_enter_the_venue_name, "New arena" to R.string.please_select_the_venue_support_mode)) {
            field?.let { type(add, R.id.edt_name, it) }
            tap(add, R.id.btn_save)
            assertEquals(add.getString(refusal), toast())
        }
        tap(add, R.id.btn_mode)
        // The mode picker is the latest dialog; its modes are rows of R.id.rc.
        val modes = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rc)
        // Selects the first mode (Capture) before confirming.
        modes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        confirm()
        idle()
        // Picking a mode adds a price row to rc_price; row 0 is Capture's price field.
        val price = add.findViewById<RecyclerView>(R.id.rc_price).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.edt_price)
        // An empty price is refused first; "18" passes and the save then stops at the missing main
        // image.
        for ((typed, refusal) in listOf("" to R.string.please_enter_the_price_per_minute, "18" to R.string.please_select_the_main_image)) {
            price.text = typed
            tap(add, R.id.btn_save)
            assertEquals(add.getString(refusal), toast())
        }

        pickPicture(add, addCell(add, R.id.rc_pic))
        tap(add, R.id.btn_save)
        // A successful save finishes the screen, so finishing marks the created place.
        waitUntil { add.isFinishing }
        val place = venues.places.last()
        assertEquals("New arena", place["name"])
        // modeList is flattened into name and price pairs, giving ["Capture", "18"] for the single
        // mode chosen.
        assertEquals(listOf("Capture", "18"), (place["modeList"] as List<*>).map { it as Map<*, *> }.flatMap { listOf(it["name"], it["price"]) })
        // The picture was uploaded, so photoUrl points under the backend's files path.
        assertTrue((place["photoUrl"] as String).startsWith(backend.baseUrl() + "files/"))
        // A new place lands in the not-open list, so it shows there.
        withText(main.window.decorView, main.getString(R.string.not_open))!!.performClick()
        idle()
        val closed = fragment<CompanyPlaceFragment>(main) { it.statusFilter == 0 }
        waitUntil { closed.adapter.items.map { (it as PlaceBean).name } == listOf("New arena") }
    }

    @Test
    fun editPlaceSavesTheChangeAndDeleteRemovesIt() {
        val agent = agent(6, "Edit hall")
        // apply returns the same live map, so later reads of place see the backend's edits.
        val place = venues.addPlace(agent, "Arena six", venues.addMode("Team", "10")).apply { put("photoUrl", "http://127.0.0.1/p.png") }
        val main = agentMain(agent, 0)
        val open = fragment<CompanyPlaceFragment>(main) { it.statusFilter == 1 }
        waitUntil { open.adapter.items.size == 1 }
        tapInRow(open.binding.recyclerView, "Arena six", R.id.btn_edit)
        var edit = next(main) as AddPlaceActivity
        // The form fills asynchronously; typing before the loaded name arrives could be
        // overwritten.
        waitUntil { edit.findViewById<TextView>(R.id.edt_name).text.toString() == "Arena six" }
        type(edit, R.id.edt_name, "Arena 6")
        tap(edit, R.id.btn_save)
        // Waits for both the screen to close and the backend's map to carry the new name.
        waitUntil { edit.isFinishing && place["name"] == "Arena 6" }

        // The open list reloads after the edit and shows the new name.
        waitUntil { (open.adapter.items[0] as PlaceBean).name == "Arena 6" }
        tapInRow(open.binding.recyclerView, "Arena 6", R.id.btn_edit)
        edit = next(main) as AddPlaceActivity
        // Lets the second edit form load before deleting.
        idle()
        // the toolbar's right text ("delete")
        tap(edit, R.id.tv_right_text)
        confirm()
        waitUntil { edit.isFinishing && open.adapter.items.isEmpty() }
        // The delete removes the place's id from the backend's list.
        assertTrue(venues.places.none { it["id"] == place["id"] })
    }

    @Test
    fun boundCarsCountHideAndUnbind() {
        val agent = agent(7, "Car hall")
        val place = venues.addPlace(agent, "Lot", venues.addMode("Team", "10"))
        val alpha = venues.addCar(agent, "Alpha", place)
        // Beta starts hidden (hide 1), while Alpha is shown.
        val beta = venues.addCar(agent, "Beta", place).apply { put("hide", 1) }
        val main = agentMain(agent, 1)
        val counts = fragment<CompanyBindCarFragment>(main)
        // Reads the current tab labels each time it is called, so waitUntil sees them update.
        fun tabs() = counts.tabAdapter.items.map { (it as TabBean).dictLabel }
        // The three labels carry counts: one shown car, one hidden car, no faulty car.
        waitUntil { tabs() == listOf("\u4e0a\u67b6\u4e2d (1)", "\u5df2\u4e0b\u67b6 (1)", "\u6545\u969c\u4e2d (0)") }
        // Two PlaceCarListFragment instances exist, one per hide value.
        val shown = fragment<PlaceCarListFragment>(main) { it.hide == 0 }
        val hidden = fragment<PlaceCarListFragment>(main) { it.hide == 1 }
        // The shown list holds a header row for "Lot" plus Alpha, giving 2 items.
        waitUntil { shown.adapter.items.size == 2 }
        // btn_removed hides Alpha once the dialog is confirmed.
        tapInRow(shown.binding.recyclerView, "Alpha", R.id.btn_removed)
        confirm()
        // Switches to the hidden tab so its list is the one laid out.
        carTab(main, 1)
        // After hiding, shown is empty with no header left, hidden holds the "Lot" header plus
        // Alpha and Beta (3), and the hidden count reads 2.
        waitUntil { shown.adapter.items.isEmpty() && hidden.adapter.items.size == 3 && tabs()[1] == "\u5df2\u4e0b\u67b6 (2)" }
        assertEquals(1, alpha["hide"])

        // btn_unbind clears Beta's place once confirmed.
        tapInRow(hidden.binding.recyclerView, "Beta", R.id.btn_unbind)
        confirm()
        // Unbinding sets placeId to null and leaves the hidden list with the header plus Alpha
        // (2).
        waitUntil { beta["placeId"] == null && hidden.adapter.items.size == 2 }
        // This label opens the unbound-car list, where Beta now appears.
        withText(main.window.decorView, "\u672a\u7ed1\u5b9a")!!.performClick()
        idle()
        val unbound = fragment<CompanyUnboundCarFragment>(main)
        waitUntil { unbound.adapter.items.map { (it as CarBean).name } == listOf("Beta") }
    }

    @Test
    fun faultCarsAreTreatedThenTheirRecordDeleted() {
        val agent = agent(8, "Fault hall")
        val car = venues.addCar(agent, "Gamma", venues.addPlace(agent, "Pit", venues.addMode("Team", "10")))
        // Recording a fault puts the car into the third tab's count.
        backend.company.addFault(car, "Engine", "Smoke")
        val main = agentMain(agent, 1)
        val counts = fragment<CompanyBindCarFragment>(main)
        // Waits for all three tabs, then for the third label to count one.
        waitUntil { counts.tabAdapter.items.size == 3 && (counts.tabAdapter.items[2] as TabBean).dictLabel == "\u6545\u969c\u4e2d (1)" }
        carTab(main, 2)
        val faults = fragment<CompanyFaultCarFragment>(main)
        waitUntil { faults.adapter.items.size == 1 }
        // btn_process treats the fault: the row stays but is no longer faulty, and the count drops
        // to 0.
        tapInRow(faults.binding.recyclerView, "Gamma", R.id.btn_process)
        waitUntil { (faults.adapter.items[0] as CarBean).faulty == false && (counts.tabAdapter.items[2] as TabBean).dictLabel == "\u6545\u969c\u4e2d (0)" }
        // The backend's car map records the treatment as fault 0.
        assertEquals(0, car["fault"])
        // btn_delete_record removes the fault record itself, from both the list and
        // backend.company.faults.
        tapInRow(faults.binding.recyclerView, "Gamma", R.id.btn_delete_record)
        waitUntil { faults.adapter.items.isEmpty() && backend.company.faults.none { it["carId"] == car["id"] } }
    }

    @Test
    fun unboundCarsAreBoundToAChosenPlaceOrDeleted() {
        val agent = agent(10, "Dock hall")
        val dock = venues.addPlace(agent, "Dock", venues.addMode("Team", "10"))
        // Cars added with a null place are unbound and show only in the unbound list.
        val delta = venues.addCar(agent, "Delta", null)
        val echo = venues.addCar(agent, "Echo", null)
        val main = agentMain(agent, 1)
        withText(main.window.decorView, "\u672a\u7ed1\u5b9a")!!.performClick()
        idle()
        val unbound = fragment<CompanyUnboundCarFragment>(main)
        waitUntil { unbound.adapter.items.size == 2 }

        // btn_bind opens an AlertDialog listing the agent's places.
        tapInRow(unbound.binding.recyclerView, "Delta", R.id.btn_bind)
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Item 0 is Dock, the agent's only place.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        // Binding sets placeId to Dock's id and leaves only Echo unbound.
        waitUntil { delta["placeId"] == dock["id"] && unbound.adapter.items.size == 1 }
        val shown = fragment<PlaceCarListFragment>(main) { it.hide == 0 }
        // The bound list reloads with Delta as a car row, not as a header.
        waitUntil { shown.adapter.items.any { !it.isHeader && it.name == "Delta" } }

        // btn_delete removes the car once confirmed.
        tapInRow(unbound.binding.recyclerView, "Echo", R.id.btn_delete)
        confirm()
        waitUntil { unbound.adapter.items.isEmpty() && venues.cars.none { it["id"] == echo["id"] } }
    }

    // a tall screen: the layout stand-in gives the picture list only the height the form leaves
    @Test
    @Config(qualifiers = "h1200dp")
    fun addCarScansCodesPicksTypeAndPictureThenCreatesTheCar() {
        val agent = agent(11, "Garage")
        val bay = venues.addPlace(agent, "Bay", venues.addMode("Team", "10"))
        // The car-type picker lists this type as its first entry.
        backend.company.addCarType("Tank")
        // Granting CAMERA up front lets the capture screen open its camera without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val main = agentMain(agent, 1)
        val shown = fragment<PlaceCarListFragment>(main) { it.hide == 0 }
        // The add button belongs to CarFragment's view.
        fragment<CarFragment>(main).requireView().findViewById<View>(R.id.btn_add).performClick()
        val add = next(main) as AddCarActivity
        // An empty form is refused at the name first.
        tap(add, R.id.btn_save)
        assertEquals(add.getString(R.string.please_enter_the_name_of_the_vehicle), toast())
        type(add, R.id.edt_name, "Foxtrot")

        tap(add, R.id.btn_scan_camera)
        // next returns the capture screen started by the scan button.
        val scan = next(add) as CaptureActivity
        // Gives the capture view time to open its camera; the !! below needs it open.
        idle(400)
        val camera = scan.binding.scanView.camera!!
        // Sets the preview to 240×240 so a frame's size matches the QR matrix encoded next.
        camera.parameters = camera.parameters.apply { setPreviewSize(240, 240) }
        // Encodes "CAM-42" as a 240×240 matrix of dark and light modules.
        val code = QRCodeWriter().encode("CAM-42", BarcodeFormat.QR_CODE, 240, 240)
        // Builds an NV21 frame of 240*240*3/2 = 86400 bytes. The first 57600 are luma, with x = i
        // % 240 and y = i / 240 (i 241 is x 1, y 1); a dark module gives 0 and any other byte -1
        // (0xFF). The chroma tail is all -1. Feeding it to the preview callback lets the scanner
        // decode the code.
        shadowOf(camera).invokePreviewCallback(ByteArray(240 * 240 * 3 / 2) { i -> if (i < 240 * 240 && code[i % 240, i / 240]) 0 else -1 })
        // The capture screen finishes once it has decoded a code.
        assertTrue(scan.isFinishing)
        // Robolectric does not route results between screens, so the scanner's result code and
        // intent are handed to the add screen by hand.
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        idle()
        // The scanned text lands in the camera field.
        assertEquals("CAM-42", add.findViewById<TextView>(R.id.edt_camera).text.toString())

        type(add, R.id.edt_vehicle_control_number, "R-1")
        type(add, R.id.edt_battle_control_number, "V-1")
        type(add, R.id.edt_voltage, "12")
        tap(add, R.id.btn_save)
        // With the text fields filled, the save stops at the missing car type.
        assertEquals(add.getString(R.string.please_select_the_type_of_vehicle), toast())
        tap(add, R.id.btn_type)
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Item 0 is "Tank", the only type added.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        tap(add, R.id.btn_bind_place)
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Item 0 is Bay, the agent's only place.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        tap(add, R.id.btn_save)
        // With type and place chosen, only the picture is missing.
        assertEquals(add.getString(R.string.please_select_the_car_picture), toast())
        pickPicture(add, addCell(add, R.id.rc_pic))
        tap(add, R.id.btn_save)
        waitUntil { add.isFinishing }
        val car = venues.cars.last()
        // The new car is the last in venues.cars and carries the name, scanned code, type name and
        // Bay's id.
        assertEquals(listOf("Foxtrot", "CAM-42", "Tank", bay["id"]), listOf(car["name"], car["cameraNo"], car["carTypeName"], car["placeId"]))
        assertTrue((car["photoUrl"] as String).startsWith(backend.baseUrl() + "files/"))
        // the bound-car list it was saved into reloads
        waitUntil { shown.adapter.items.any { !it.isHeader && it.name == "Foxtrot" } }
    }

    @Test
    fun editCarLoadsTheCarAndSavesTheChange() {
        val agent = agent(12, "Workshop")
        val type = backend.company.addCarType("Scout")
        // Type, capacity and photo are filled in so the edit form loads a complete car.
        val car = venues.addCar(agent, "Golf", null).apply { putAll(mapOf("carType" to type["id"], "carTypeName" to "Scout", "batteryCapacity" to "12", "photoUrl" to "http://127.0.0.1/c.png")) }
        val main = agentMain(agent, 1)
        withText(main.window.decorView, "\u672a\u7ed1\u5b9a")!!.performClick()
        idle()
        val unbound = fragment<CompanyUnboundCarFragment>(main)
        waitUntil { unbound.adapter.items.size == 1 }
        // View.NO_ID taps the whole row, which opens the edit screen.
        tapInRow(unbound.binding.recyclerView, "Golf", View.NO_ID)
        val edit = next(main) as AddCarActivity
        waitUntil { edit.findViewById<TextView>(R.id.edt_name).text.toString() == "Golf" }
        // The form shows the receiveNo the backend gave the car.
        assertEquals(car["receiveNo"], edit.findViewById<TextView>(R.id.edt_vehicle_control_number).text.toString())
        type(edit, R.id.edt_name, "Golf 2")
        tap(edit, R.id.btn_save)
        // Waits for the screen to close and the backend's map to carry "Golf 2".
        waitUntil { edit.isFinishing && car["name"] == "Golf 2" }
    }

    @Test
    fun drivingRecordsListTheAgentsCarsInPlay() {
        // Explicit mobiles are used here rather than agent(), which would give the same
        // "13900130001" for number 1.
        val agent = backend.addAgent("13900130001", "agent-pass", "Driving hall")
        val other = backend.addAgent("13900130002", "agent-pass", "Other hall")
        val member = backend.addMember("13800130001", "member-pass", agent)
        val place = backend.venues.addPlace(agent, "Arena", backend.venues.addMode("Team", "10"))
        // Tiger is the agent's car in play.
        backend.venues.startOrder(member, backend.venues.addCar(agent, "Tiger", place))
        // Panther belongs to the other agent, so it never counts.
        backend.venues.startOrder(member, backend.venues.addCar(other, "Panther", null))
        // orders.last() is Panther's order; marking it ENDED also takes it out of play.
        backend.venues.orders.last()["status"] = standin.Venues.ENDED
        // Leopard is the agent's second car in play.
        backend.venues.startOrder(member, backend.venues.addCar(agent, "Leopard", place))

        val main = AppRun.login(agent.mobile, "agent-pass", agent = true)
        // Selects the "my" page (index 2) directly on the ViewPager2 rather than through the
        // bottom bar.
        main.findViewById<ViewPager2>(R.id.vp).currentItem = 2
        idle()
        main.findViewById<View>(R.id.btn_driving).performClick()
        val driving = next(main) as DrivingActivity
        // Only Tiger and Leopard qualify, giving 2 rows.
        waitUntil { driving.adapter.items.size == 2 }
        // The later-started Leopard comes first.
        assertEquals(listOf("Leopard", "Tiger"), driving.adapter.items.map { (it as com.selrobex.vanguard.bean.DrivingBean).carName })
        assertTrue(driving.findViewById<RecyclerView>(R.id.rc).adapter is DrivingAdapter)
    }

    @Test
    fun ordersListTheCampaignsAndOneCampaignsOrders() {
        val agent = agent(9, "Order hall")
        val mode = venues.addMode("Duel", "12")
        val place = venues.addPlace(agent, "Ring", mode)
        for ((n, points) in listOf(1 to 30, 2 to 20)) {
            // The members get "13800130091" and "13800130092". Both ended orders share campaign C9
            // and the Duel mode, with 30 and 20 points.
            venues.startOrder(backend.addMember("1380013%04d".format(90 + n), "member-pass", agent), venues.addCar(agent, "Car $n", place)).putAll(
                mapOf("campaignId" to "C9", "modeId" to mode["id"], "status" to Venues.ENDED, "points" to points, "endTime" to "2099-01-01 00:00:00"))
        }
        val main = agentMain(agent, 2)
        tap(main, R.id.btn_order)
        val orders = next(main) as OrderListActivity
        // Orders of one campaign are grouped into a single row.
        waitUntil { orders.adapter.items.size == 1 }
        // payPoints sums the campaign's orders: 30 + 20 = 50.
        assertEquals("50", (orders.adapter.items[0] as OrderBean).payPoints)
        // Tapping the row opens that campaign's orders.
        tapInRow(orders.findViewById(R.id.rc), "Duel", View.NO_ID)
        val detail = next(orders) as OrderListItemActivity
        waitUntil { detail.adapter.items.size == 2 }
        // The detail lists each order's points in the order they were created.
        assertEquals(listOf("30", "20"), detail.adapter.items.map { (it as OrderBean).paymentPoints })
    }
}
