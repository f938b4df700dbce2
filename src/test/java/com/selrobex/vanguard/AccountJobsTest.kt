/*
 * Drives the member's and agent's account screens end to end through the real app, using AppRun's
 * shared backend and its UI helpers. Each test logs in fresh under its own mobile number, so
 * records left in the one backend by earlier tests do not collide. Setup goes through the
 * backend's own collections, such as members, complaints and the version map. The test then taps
 * through screens and checks both what the app shows and what the backend received. Helpers chain
 * in order: myTab logs in, settings opens from that tab, and pick expects a picker already started
 * by the screen passed to it.
 */
package com.selrobex.vanguard

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.selrobex.vanguard.AppRun.backend
import com.selrobex.vanguard.AppRun.idle
import com.selrobex.vanguard.AppRun.next
import com.selrobex.vanguard.AppRun.nodes
import com.selrobex.vanguard.AppRun.shows
import com.selrobex.vanguard.AppRun.tap
import com.selrobex.vanguard.AppRun.tapText
import com.selrobex.vanguard.AppRun.toast
import com.selrobex.vanguard.AppRun.type
import com.selrobex.vanguard.AppRun.typeField
import com.selrobex.vanguard.AppRun.waitUntil
import com.selrobex.vanguard.bean.ComplaintListBean
import com.selrobex.vanguard.ui.MainActivity
import com.selrobex.vanguard.ui.activity.CancelAccountActivity
import com.selrobex.vanguard.ui.activity.ChangeInformationActivity
import com.selrobex.vanguard.ui.activity.ChangePhoneActivity
import com.selrobex.vanguard.ui.activity.ComplaintActivity
import com.selrobex.vanguard.ui.activity.CustomerServiceActivity
import com.selrobex.vanguard.ui.activity.FeedbackActivity
import com.selrobex.vanguard.ui.activity.LoginActivity
import com.selrobex.vanguard.ui.activity.SettingActivity
import com.selrobex.vanguard.ui.activity.TextActivity
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.Backend
import standin.Venues
import unnamed.ComplaintAdapter
import unnamed.DictionaryAdapter
import unnamed.UserManager
import unnamed.cacheSize

/** The member's support and account screens (complaints, feedback, service, settings, phone, profile, cancelling), from the start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /** Logs in from the start as a new member [mobile] (in an area) and opens the "my" tab. */
    private fun myTab(mobile: String): Activity {
        // The agent's number is the member's with its first three digits replaced by "139". For
        // example, "13800120002" becomes "13900120002", so each member gets its own agent, and its
        // hall is named after the member.
        val agent = backend.addAgent("139" + mobile.substring(3), "pass", "Hall $mobile")
        backend.addMember(mobile, "pass", agent)
        // AppRun.login returns the activity the login screen starts, which the tests here treat as
        // the main screen with its pager.
        val main = AppRun.login(mobile, "pass", agent = false)
        // Page 1 of the pager is the "my" tab for a member. The idle after it lets the page build
        // before views are looked up.
        main.findViewById<ViewPager2>(R.id.vp).currentItem = 1
        idle()
        return main
    }

    /**
     * Reads the stored login token from the "config" preferences in private mode. Null means no
     * login is stored, which the logout and cancel tests assert.
     */
    private fun token() = RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).getString("Authorization", null)

    /** An ended battle of [member] on a new car (a battle record). */
    private fun battle(member: Backend.Account): Map<String, Any?> {
        // first throws NoSuchElementException if no registered agent has the member's agentId.
        val agent = backend.agents.values.first { it.id == member.agentId }
        // The place and car names carry the member's mobile, so every call creates a venue and car
        // of its own.
        val car = backend.venues.addCar(agent, "Tiger ${member.mobile}", backend.venues.addPlace(agent, "Arena ${member.mobile}"))
        // startOrder returns the order map. The fields set on it give an end time equal to the
        // start time, an ENDED status and a fresh campaign id, so the record lists as a finished
        // battle.
        return backend.venues.startOrder(member, car).apply {
            put("campaignId", backend.venues.newId())
            put("endTime", get("startTime"))
            put("status", Venues.ENDED)
        }
    }

    /** The dialog shown last that holds the view [id]. */
    private fun dialogWith(id: Int) = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }

    /** Confirms the app's ConfirmDialog shown last. */
    private fun confirm() {
        // Takes the last dialog that is showing and holds a confirm button, so an older dialog
        // still in the shown list is skipped. Idling 1100 ms matches tap's wait for the app's
        // answer.
        dialogWith(R.id.btn_confirm).findViewById<View>(R.id.btn_confirm).performClick()
        idle(1100)
    }

    /** Opens settings from the "my" tab of [main]. */
    private fun settings(main: Activity): SettingActivity {
        // The settings button sits on the "my" tab, so main must already show that page.
        tap(main, R.id.btn_setting)
        return next(main) as SettingActivity
    }

    /** Puts a picture file on the device's storage, for the picker to list. */
    private fun pictureOnDevice(name: String): File {
        // mkdirs makes the pictures folder under external storage if it is absent, so the picker
        // has a folder to list.
        val dir = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        // The file holds four fixed bytes followed by its own name. Files with different names
        // therefore have different contents, and the upload checks compare these exact bytes.
        return File(dir, name).apply { writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()) + name.toByteArray()) }
    }

    /** Picks [file] in the picker that [screen] opened. */
    private fun pick(screen: Activity, file: File) {
        // The screen must already have started the picker. next waits for it and starts it as an
        // activity.
        val picker = next(screen) as PictureSelectorSupporterActivity
        idle()
        // The picker's content is a ListView whose rows follow the picker's images list, so the
        // file's index there is also its row position.
        val list = picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        val index = picker.images.indexOf(file)
        list.performItemClick(list.getChildAt(index), index, index.toLong())
        // Picking one file must finish the picker at once. The idle after it lets the result reach
        // the screen that asked.
        assertTrue(picker.isFinishing)
        idle(1100)
    }

    /**
     * Covers the whole complaint path, from a battle record through a dictionary reason and a
     * typed reason to the backend's stored complaint.
     */
    @Test
    fun complaintFromABattleRecordSendsAReasonOfTheDictionary() {
        val main = myTab("13800120002")
        val order = battle(backend.members["13800120002"]!!)
        tap(main, R.id.btn_battle_record)
        val records = next(main)
        val list = records.findViewById<RecyclerView>(R.id.rc)
        // The single ended battle made above is the only record, so exactly one row appears.
        waitUntil { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.btn_appeal).performClick()
        val complaint = next(records) as ComplaintActivity
        val reasons = complaint.findViewById<RecyclerView>(R.id.rc)
        // The reason list shows the backend's dictionary labels in the backend's order.
        assertEquals(listOf("The car stopped during the battle", "The video froze", "The controls did not respond"),
            (reasons.adapter as DictionaryAdapter).items.map { it.label })
        // A RecyclerView has no view holder for a row it has not laid out, so the list is scrolled
        // to row 1 and idled before its holder is fetched.
        reasons.scrollToPosition(1)
        idle()
        // Row 1 is "The video froze", the tag the assertion below expects the complaint to carry.
        reasons.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv).performClick()
        type(complaint, R.id.edt_reason, "The picture stood still for a minute")
        tap(complaint, R.id.btn_submit)
        // The complaint screen finishes only after the backend accepts the submit, which the
        // success toast confirms.
        waitUntil { complaint.isFinishing }
        assertEquals(complaint.getString(R.string.submit_success), toast())
        val sent = backend.account.complaints.last()
        // The complaint carries the battle's order id, the chosen tag as appealTag, and the typed
        // text as reason.
        assertEquals(listOf(order["id"], "The video froze", "The picture stood still for a minute"), listOf(sent["orderId"], sent["appealTag"], sent["reason"]))
        // Once the order has a complaint, the record row hides its appeal button.
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.btn_appeal).visibility)
    }

    /**
     * Complaints are put straight into the backend, so this test checks only how the list loads
     * and orders them.
     */
    @Test
    fun complaintRecordsListTheMembersComplaintsNewestFirst() {
        val main = myTab("13800120003")
        val member = backend.members["13800120003"]!!
        for (reason in listOf("First", "Second")) {
            // Ids start at 900 plus the list size, so each is distinct within this run. memberId
            // ties the complaint to this member's list.
            backend.account.complaints.add(mutableMapOf("id" to 900 + backend.account.complaints.size, "memberId" to member.id, "appealNo" to "AP-$reason",
                "appealTime" to "2024-01-01 10:00:00", "reason" to reason, "appealTag" to "The video froze", "status" to 0))
        }
        tap(main, R.id.btn_my_appeal)
        val records = next(main)
        val list = records.findViewById<RecyclerView>(R.id.rc)
        // Both items must be loaded and at least one row laid out before row 0's views can be
        // read.
        waitUntil { list.adapter!!.itemCount == 2 && list.childCount > 0 }
        // "Second" was added last and is shown first, so the list runs newest first.
        assertEquals(listOf("Second", "First"), (list.adapter as ComplaintAdapter).data.map { (it as ComplaintListBean).reason })
        assertEquals("AP-Second", list.getChildAt(0).findViewById<TextView>(R.id.tv_code).text.toString())
        // The records come from the paged appeal request, not from data cached in the app.
        assertTrue(backend.requests.contains("GET /app-api/play/appeal/page"))
    }

    @Test
    fun feedbackUploadsThePickedPictureAndSubmitsTheText() {
        // The picture is written before the picker opens, so the picker finds it when it lists the
        // folder.
        val picture = pictureOnDevice("feedback.png")
        val settings = settings(myTab("13800120004"))
        tap(settings, R.id.btn_feedback)
        val feedback = next(settings) as FeedbackActivity
        idle()
        // Index 0 is the first Compose text field in depth-first order, here the feedback text.
        typeField(feedback, 0, "The lobby music is too loud")
        tapText(feedback, "add picture")
        pick(feedback, picture)
        tapText(feedback, feedback.getString(R.string.submit))
        waitUntil { feedback.isFinishing }
        assertEquals(feedback.getString(R.string.feedback_successful), toast())
        val sent = backend.account.feedback.last()
        assertEquals("The lobby music is too loud", sent["content"])
        // imageList must hold exactly one entry, the key under which the backend stored the
        // uploaded bytes, and those bytes must equal the file's.
        assertArrayEquals(picture.readBytes(), backend.account.files[(sent["imageList"] as List<*>).single()])
    }

    @Test
    fun customerServiceShowsTheFaqDialsAndCopies() {
        val main = myTab("13800120001")
        tap(main, R.id.btn_service)
        val service = next(main) as CustomerServiceActivity
        // The FAQ question appears only once the service content has loaded and been composed.
        waitUntil { nodes(service).any { shows(it, "How do I book a battle?") } }
        tapText(service, "How do I book a battle?")
        val text = next(service) as TextActivity
        // Tapping a question opens a text page that shows its answer.
        waitUntil { nodes(text).any { shows(it, "Pick a venue and a car on the home page, then pay for a mode.") } }
        // The WeChat row's text is the string resource formatted with the account name. Tapping it
        // copies only the name to the clipboard.
        tapText(service, service.getString(R.string.customer_service_wechat, "vanguard-service"))
        val clipboard = service.getSystemService(ClipboardManager::class.java)
        assertEquals("vanguard-service", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(service.getString(R.string.copied_successfully), toast())
        tapText(service, service.getString(R.string.customer_service_phone, "4008001234"))
        // The phone row asks first in a confirm dialog, and only confirming starts the dial
        // intent.
        confirm()
        // nextStartedActivity returns the intent and removes it from the shadow's queue. The
        // intent is only inspected, not started.
        val dial = shadowOf(service).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4008001234", dial.data.toString())
    }

    @Test
    fun settingsCheckTheVersionClearTheCacheShowPrivacyAndLogOut() {
        val settings = settings(myTab("13800120005"))
        // A member sees the change phone, feedback and cancel account items.
        for (id in listOf(R.id.btn_change_phone, R.id.btn_feedback, R.id.btn_exit)) assertEquals(View.VISIBLE, settings.findViewById<View>(id).visibility)
        // With the backend's starting version, the check reports that the app is up to date.
        tap(settings, R.id.btn_version)
        assertEquals(settings.getString(R.string.your_current_version_is_the_latest_version), toast())
        // The backend is shared by the whole run, so raising its version here would offer an
        // update to later tests. The finally block below puts the starting values back.
        backend.account.version.putAll(mapOf("appVersion" to "1.1.0", "appVersionCode" to 2, "content" to "Faster video"))
        try {
            tap(settings, R.id.btn_version)
            // The dialog is looked up again on each try, since it appears only after the version
            // reply arrives.
            waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_version)?.text == "1.1.0" }
            assertEquals("Faster video", dialogWith(R.id.tv_version).findViewById<TextView>(R.id.tv_content).text.toString())
            // The update marker in settings shows once a newer version is known.
            assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.v_update).visibility)
        } finally {
            backend.account.version.putAll(mapOf("appVersion" to "1.0.0", "appVersionCode" to 1, "content" to ""))
        }
        // The 4096-byte file makes sure the cache is not empty before it is cleared.
        val old = File(settings.cacheDir, "old.bin").apply { writeBytes(ByteArray(4096)) }
        tap(settings, R.id.btn_clear_cache)
        confirm()
        assertTrue(!old.exists())
        // The cache label is refreshed to the size cacheSize reports after clearing.
        assertEquals(settings.cacheSize, settings.findViewById<TextView>(R.id.tv_cache).text.toString())
        tap(settings, R.id.btn_privacy_policy)
        // The privacy dialog is the one holding an agree button, and its title is the privacy
        // policy string.
        assertEquals(settings.getString(R.string.privacy_policy), dialogWith(R.id.btn_agree).findViewById<TextView>(R.id.tv_title).text.toString())
        tap(settings, R.id.btn_log_out_of_account)
        confirm()
        assertTrue(next(settings) is LoginActivity)
        assertTrue(backend.requests.contains("POST /app-api/member/auth/logout"))
        // Logging out must also remove the stored token, not only open the login screen.
        assertNull(token())
    }

    @Test
    fun agentSettingsHideTheMemberItemsAndLogTheAgentOut() {
        val agent = backend.addAgent("13900120050", "pass", "Agent hall")
        val main = AppRun.login(agent.mobile, "pass", agent = true)
        main.findViewById<ViewPager2>(R.id.vp).currentItem = 2
        idle()
        val settings = settings(main)
        // For an agent, the three member-only items are hidden.
        for (id in listOf(R.id.btn_change_phone, R.id.btn_feedback, R.id.btn_exit)) assertEquals(View.GONE, settings.findViewById<View>(id).visibility)
        // Only requests sent after this point are searched, so the agent logout call is proven to
        // come from this tap.
        val calls = backend.requests.size
        tap(settings, R.id.btn_log_out_of_account)
        confirm()
        assertTrue(next(settings) is LoginActivity)
        assertTrue(backend.requests.drop(calls).contains("POST /agent-api/agent/auth/logout"))
        assertNull(token())
    }

    @Test
    fun changePhoneMovesTheAccountToTheNewNumber() {
        val settings = settings(myTab("13800120007"))
        tap(settings, R.id.btn_change_phone)
        val change = next(settings) as ChangePhoneActivity
        idle()
        typeField(change, 0, "13800120077")
        tapText(change, change.getString(R.string.get_verification_code))
        // The code is sent asynchronously, so the test waits until the backend has one for the
        // change mobile scene and the new number.
        waitUntil { backend.lastCode(Backend.SCENE_CHANGE_MOBILE, "13800120077") != null }
        typeField(change, 1, backend.lastCode(Backend.SCENE_CHANGE_MOBILE, "13800120077")!!)
        tapText(change, change.getString(R.string.submit))
        waitUntil { change.isFinishing }
        assertEquals(change.getString(R.string.change_successful), toast())
        // The stored user is updated locally, not just on the backend.
        assertEquals("13800120077", UserManager.instance.getUser().mobile)
        // A fresh login with the new number and the old password reaching MainActivity shows the
        // account itself moved.
        assertTrue(AppRun.login("13800120077", "pass", agent = false) is MainActivity)
    }

    @Test
    fun changeInformationSavesThePickedAvatarAndTheNickname() {
        val picture = pictureOnDevice("avatar.png")
        val main = myTab("13800120008")
        val member = backend.members["13800120008"]!!
        tap(main, R.id.btn_info)
        val info = next(main) as ChangeInformationActivity
        idle()
        tapText(info, info.getString(R.string.avatar))
        pick(info, picture)
        // The avatar is uploaded and saved as soon as it is picked, before the nickname is
        // confirmed.
        waitUntil { member.avatar.isNotEmpty() }
        // The member's avatar value is the key of the uploaded bytes in the backend's files.
        assertArrayEquals(picture.readBytes(), backend.account.files[member.avatar])
        typeField(info, 0, "Tank ace")
        tapText(info, info.getString(R.string.confirm))
        waitUntil { member.nickname == "Tank ace" }
        assertEquals(info.getString(R.string.change_successful), toast())
        // Finishing the screen returns to the main screen, whose "my" tab must then show the new
        // nickname.
        info.finish()
        waitUntil { main.findViewById<TextView>(R.id.tv_name).text.toString() == "Tank ace" }
    }

    @Test
    fun cancelAccountDeletesTheAccountAndLogsOut() {
        val settings = settings(myTab("13800120009"))
        tap(settings, R.id.btn_exit)
        val cancel = next(settings) as CancelAccountActivity
        idle()
        // The confirm_logout text is the cancel button here, and confirming the dialog cancels the
        // account.
        tapText(cancel, cancel.getString(R.string.confirm_logout))
        confirm()
        assertTrue(next(cancel) is LoginActivity)
        assertEquals(cancel.getString(R.string.logout_successful), toast())
        assertNull(backend.members["13800120009"])
        assertNull(token())
    }

    @Test
    fun refusalsOfTheComplaintFeedbackPhoneAndNicknameForms() {
        val main = myTab("13800120010")
        battle(backend.members["13800120010"]!!)
        tap(main, R.id.btn_battle_record)
        val records = next(main)
        waitUntil { records.findViewById<RecyclerView>(R.id.rc).childCount == 1 }
        records.findViewById<RecyclerView>(R.id.rc).getChildAt(0).findViewById<View>(R.id.btn_appeal).performClick()
        val complaint = next(records)
        // A reason typed without a chosen tag is refused first, with the "select a reason" toast.
        type(complaint, R.id.edt_reason, "No reason chosen")
        tap(complaint, R.id.btn_submit)
        assertEquals(complaint.getString(R.string.please_select_the_reason_for_appeal), toast())
        complaint.findViewById<RecyclerView>(R.id.rc).getChildAt(0).findViewById<View>(R.id.tv).performClick()
        // Two spaces count as no description once a tag is chosen, so blank text is refused.
        type(complaint, R.id.edt_reason, "  ")
        tap(complaint, R.id.btn_submit)
        assertEquals(complaint.getString(R.string.please_describe_the_reasons_for_the_appeal), toast())

        // The main activity's buttons still work while other screens were started from it, so
        // settings opens from main again.
        tap(main, R.id.btn_setting)
        val settings = next(main)
        tap(settings, R.id.btn_feedback)
        val feedback = next(settings)
        idle()
        tapText(feedback, feedback.getString(R.string.submit))
        // An empty feedback form stays open and sends nothing for this member.
        assertTrue(!feedback.isFinishing && backend.account.feedback.none { it["memberId"] == backend.members["13800120010"]!!.id })

        tap(settings, R.id.btn_change_phone)
        val change = next(settings)
        idle()
        typeField(change, 0, "13800120099")
        tapText(change, change.getString(R.string.get_verification_code))
        waitUntil { backend.lastCode(Backend.SCENE_CHANGE_MOBILE, "13800120099") != null }
        // Enters whichever of two codes differs from the one the backend sent, so the code is
        // always wrong.
        typeField(change, 1, if (backend.lastCode(Backend.SCENE_CHANGE_MOBILE, "13800120099") == "000000") "111111" else "000000")
        tapText(change, change.getString(R.string.submit))
        // This text comes from the backend's reply rather than a string resource, so the test
        // waits for it instead of reading a fixed toast.
        waitUntil { toast() == "The verification code is incorrect" }
        // After the refusal, the member is still stored under the old number.
        assertNotNull(backend.members["13800120010"])

        tap(main, R.id.btn_info)
        val info = next(main)
        idle()
        // A nickname of only a space counts as empty and is refused before any request.
        typeField(info, 0, " ")
        tapText(info, info.getString(R.string.confirm))
        assertEquals(info.getString(R.string.please_enter_a_new_nickname), toast())
    }
}
