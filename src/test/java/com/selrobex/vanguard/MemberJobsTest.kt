package com.selrobex.vanguard

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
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
import com.selrobex.vanguard.AppRun.waitUntil
import com.selrobex.vanguard.bean.GameBean
import com.selrobex.vanguard.bean.PlaceBean
import com.selrobex.vanguard.ui.activity.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.Backend
import unnamed.HomeFragment
import unnamed.HomeItemFragment
import unnamed.ListArgsFragment
import unnamed.TeamUpListFragment

/** The member's home, place details, appointments, team up, announcement and "my" tab, from the start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MemberJobsTest {
    private val venues = backend.venues

    /**
     * Only one level is searched: top-level fragments plus their direct children, not the
     * children's children.
     */
    private fun fragments(activity: Activity): List<Fragment> =
        (activity as FragmentActivity).supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }

    /** Taps the row [position] of [list] (or the view [id] in it). */
    private fun tapRow(list: RecyclerView, position: Int, id: Int = View.NO_ID) {
        // A RecyclerView has holders only for laid-out rows, so this waits until the row exists,
        // and the !! below relies on that wait.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == View.NO_ID) row else row.findViewById(id)).performClick()
        // The pause lets the click's follow-up work, such as requests, dialogs and started
        // activities, run before the caller checks the result.
        idle(1100)
    }

    /** Taps the view [id] of the popup shown last. */
    private fun tapPopup(id: Int) {
        // getLatestDialog returns the last dialog created even after it is dismissed, so callers
        // must make sure the popup they mean is the newest one.
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        idle(1100)
    }

    /** The class of the activity [from] started last. */
    private fun started(from: Activity): String? = shadowOf(from).nextStartedActivity?.component?.className

    /** An area (agent) whose places play Melee (Arena: a free car and a package) and Team (Yard: no car). */
    private fun area(n: Int): Triple<Backend.Account, Map<String, Any>, Map<String, Any>> {
        // The agent's mobile is 1390009000 followed by n, so area(3) uses 13900090003. Reusing an
        // n in one run would add a second agent with the same mobile.
        val agent = backend.addAgent("1390009000$n", "agent-pass", "Hall $n")
        val melee = venues.addMode("Melee", "10")
        val team = venues.addMode("Team", "20")
        val arena = venues.addPlace(agent, "Arena", melee, team)
        venues.addPlace(agent, "Yard", team)
        // Arena's Melee package costs 30, and the first test expects a member's 100 points to drop
        // to 70 after buying it.
        venues.addPackage(arena, melee, 30, 3)
        // Only Arena gets a car. Yard has none, and the second test expects tapping Yard to book
        // without a dialog.
        venues.addCar(agent, "Tiger", arena)
        return Triple(agent, arena, melee)
    }

    private fun member(n: Int, agent: Backend.Account, points: Double = 0.0): Activity {
        val member = backend.addMember("1380009000$n", "member-pass", agent)
        venues.addPoints(member, points)
        // The member's mobile is 1380009000 followed by n. Tests later look the member up in
        // backend.members under that key.
        return AppRun.login(member.mobile, "member-pass", agent = false).also { idle(1000) }
    }

    @Test
    fun homeListsTheAreasPlacesByModeAndStartsAGame() {
        area(8) // another area, whose places the member doesn't see
        val (agent, arena, melee) = area(1)
        venues.banners.add(mapOf("id" to "1", "imageUrl" to "", "title" to "Open day", "url" to "", "remark" to ""))
        val main = member(1, agent, 100.0)
        val home = fragments(main).filterIsInstance<HomeFragment>().single()
        // bannerItems holds the mode tabs, Melee then Team, while the single banner added above is
        // counted by realCount.
        waitUntil { home.bannerItems == listOf("Melee", "Team") }
        assertEquals(1, home.binding.banner.realCount)
        idle(500)
        // The first page is Melee's, and it shows only Arena because Yard plays only Team and area
        // 8's places belong to another agent.
        val page = fragments(main).filterIsInstance<HomeItemFragment>().first()
        waitUntil { page.adapter.items.isNotEmpty() }
        assertEquals(listOf("Arena"), page.adapter.items.map { (it as PlaceBean).name })

        // a free place: confirm, then a package of the popup, then the car choice of the created game
        tapRow(page.binding.recyclerView, 0)
        tapPopup(R.id.btn_confirm)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rc) != null }
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.rc), 0)
        tapPopup(R.id.btn_confirm)
        // Starting SelectCarActivity goes through requests, so the test waits for it before taking
        // it off the queue.
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val select = shadowOf(main).nextStartedActivity
        assertEquals(SelectCarActivity::class.java.name, select.component!!.className)
        val game = select.getParcelableExtra<GameBean>("data")!!
        assertEquals(listOf(arena["id"], melee["id"]), listOf(game.placeId, game.modeId))
        // The points go from 100 to 70, which is the 30 paid for Arena's Melee package.
        assertEquals(70.0, venues.wallet(backend.members["13800090001"]!!)["totalPoints"])
    }

    @Test
    fun homeAppointsALimitedPlacePagesItsPlacesAndOpensItsOtherScreens() {
        val (agent, arena) = area(2)
        // Arena's mode list holds Melee at index 0 and Team at index 1, the order area() passes
        // them to addPlace.
        val team = (arena["modeList"] as List<*>)[1] as Map<String, Any>
        // Arena, Yard and these 20 give 22 Team places. The first page holds 20 of them, and
        // loading more brings in the other 2.
        repeat(20) { venues.addPlace(agent, "Hall $it", team) }
        val main = member(2, agent)
        val home = fragments(main).filterIsInstance<HomeFragment>().single()
        waitUntil { home.bannerItems.size == 2 }
        val tabs = ArrayList<View>().also { home.binding.tab.findViewsWithText(it, "Team", View.FIND_VIEWS_WITH_TEXT) }
        tabs.single().performClick()
        idle(1000)
        // Each page belongs to one mode, so the Team page is picked by its mode id.
        val page = fragments(main).filterIsInstance<HomeItemFragment>().single { it.modeIdState.value == team["id"] }
        waitUntil { page.adapter.items.size == 20 }
        page.binding.refreshLayout.autoLoadMore()
        waitUntil { page.adapter.items.size == 22 }

        // Arena sells no Team package: the popup offers none, and its confirm starts nothing
        tapRow(page.binding.recyclerView, 0)
        tapPopup(R.id.btn_confirm)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rc) != null }
        assertEquals(0, ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rc).adapter!!.itemCount)
        tapPopup(R.id.btn_confirm)
        assertEquals(null, started(main))
        // Dismissing this popup lets the check after tapping Yard show that no new dialog opened,
        // since getLatestDialog would otherwise still return this one.
        ShadowDialog.getLatestDialog().dismiss()

        // Yard has no car: tapping it makes an appointment, no dialog
        val yard = page.adapter.items.indexOfFirst { (it as PlaceBean).name == "Yard" }
        // Scrolling first lays out the row so that tapRow can find its holder.
        page.binding.recyclerView.scrollToPosition(yard)
        idle(500)
        tapRow(page.binding.recyclerView, yard)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        waitUntil { venues.appointments.any { it["placeName"] == "Yard" && it["memberId"] == backend.members["13800090002"]!!.id } }

        // the area's places go: a refresh shows the empty page
        synchronized(venues.places) { venues.places.removeIf { it["agentId"] == agent.id } }
        // With all of this agent's places removed, the refresh returns nothing, and the page must
        // show its empty view.
        page.binding.refreshLayout.autoRefresh()
        waitUntil { page.adapter.items.isEmpty() }
        assertTrue(page.adapter.displayEmptyView())

        // the page's other buttons: area choice, a random game, team up
        tap(main, R.id.btn_area)
        // Each tap starts one activity, and nextStartedActivity takes it off Robolectric's queue
        // so the next check sees only the next start.
        val area = shadowOf(main).nextStartedActivity
        assertEquals(SelectAreaActivity::class.java.name, area.component!!.className)
        assertEquals(1, area.getIntExtra("data", 0))
        tap(main, R.id.btn_play_random)
        assertEquals(PlayActivity::class.java.name, started(main))
        tap(main, R.id.btn_play_team)
        assertEquals(TeamUpActivity::class.java.name, started(main))
    }

    /** The details are the agent's (agent-api): a place opens from the agent's place list (PlaceListener). */
    @Test
    fun placeDetailsShowTheAgentsPlaceAndACarsAttributes() {
        val (agent, _, melee) = area(3)
        // Raising bloodMax to 200 puts the car's blood of 150 below the maximum, so the bar can
        // show it without clamping.
        venues.addAttributes(venues.cars.last(), melee, "Tank", 40, 150, 30).put("bloodMax", 200)
        // The agent logs in with agent set to true, which opens the agent's screens where the
        // place list lives.
        val main = AppRun.login(agent.mobile, "agent-pass", agent = true)
        idle(1000)
        val list = fragments(main).filterIsInstance<unnamed.CompanyPlaceFragment>().first().binding.recyclerView
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        idle(1000)
        tapRow(list, 0)
        val details = next(main) as PlaceDetailsActivity
        waitUntil { details.findViewById<TextView>(R.id.tv_title).text == "Arena" }
        idle(1000)
        val tab = fragments(details).filterIsInstance<ListArgsFragment>().first()
        waitUntil { tab.adapter.items.size == 1 }
        tapRow(tab.binding.recyclerView, 0, R.id.btn_attributes)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.iv_car) != null }
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rc)
        assertEquals(1, rows.adapter!!.itemCount)
        // blood 150 of 200 shows whole, not clamped to the bar's earlier maximum of 100
        waitUntil { rows.childCount == 1 }
        assertEquals(150, rows.getChildAt(0).findViewById<ProgressBar>(R.id.progress_hp).progress)
    }

    @Test
    fun myAppointmentsPageByPageAndCancel() {
        val (agent, arena) = area(4)
        val member = backend.addMember("13800090004", "member-pass", agent)
        // 21 appointments fill one page of 20 and leave 1 for load more.
        repeat(21) { venues.addAppointment(member, arena) }
        val main = AppRun.login(member.mobile, "member-pass", agent = false).also { idle(1000) }
        // Page 1 of the ViewPager2 holds the tab with the my-appointment button.
        main.findViewById<ViewPager2>(R.id.vp).currentItem = 1
        idle()
        tap(main, R.id.btn_my_appointment)
        val screen = next(main) as MyAppointmentActivity
        waitUntil { screen.adapter.items.size == 20 }
        screen.binding.refresh.autoLoadMore()
        waitUntil { screen.adapter.items.size == 21 }

        // cancelling the newest takes it off the stand-in and the list
        val newest = screen.adapter.items[0].id
        tapRow(screen.binding.rc, 0, R.id.btn_cancel)
        tapPopup(R.id.btn_confirm)
        waitUntil { screen.adapter.items.size == 20 && screen.adapter.items[0].id != newest }
        assertEquals(20, venues.appointments.count { it["memberId"] == member.id })
        assertEquals(screen.getString(R.string.successfully_cancelled), toast())

        // one cancelled elsewhere meanwhile: the stand-in refuses and the row stays
        synchronized(venues.appointments) { venues.appointments.removeIf { it["id"] == screen.adapter.items[0].id } }
        tapRow(screen.binding.rc, 0, R.id.btn_cancel)
        tapPopup(R.id.btn_confirm)
        waitUntil { toast() == "This appointment no longer exists" }
        // After the failed cancel the list still holds its 20 rows.
        assertEquals(20, screen.adapter.items.size)

        // starting one opens its screen with the appointment and its place's package
        tapRow(screen.binding.rc, 0, R.id.btn_start)
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val start = shadowOf(screen).nextStartedActivity
        assertEquals(AppointmentAtmosphereActivity::class.java.name, start.component!!.className)
        // The screen passes the whole appointment item as a Serializable extra, and it must equal
        // the row's item.
        assertEquals(screen.adapter.items[0], start.getSerializableExtra("data"))
    }

    @Test
    fun teamUpListsPlayersAndOpensTheCarChoice() {
        val (agent) = area(5)
        val main = member(5, agent)
        tap(main, R.id.btn_play_team)
        val team = next(main) as TeamUpActivity
        idle(1000)
        val players = team.findViewById<RecyclerView>(R.id.rc_team).adapter!!
        assertEquals(10, players.itemCount)
        val lists = fragments(team).filterIsInstance<TeamUpListFragment>()
        assertTrue(lists.first().adapter.items.isNotEmpty())
        // the microphone's popup closes on a choice, and the button shows the chosen icon
        tap(team, R.id.btn_recording)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        tapPopup(R.id.btn_stop)
        // Choosing stop closes the microphone popup before the button's icon is checked.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        val microphone = team.findViewById<ImageView>(R.id.btn_recording)
        waitUntil { microphone.drawable != null }
        idle(500)
        assertNotNull(microphone.drawable)
        tap(team, R.id.btn_play)
        assertEquals(SelectCarActivity::class.java.name, started(team))
    }

    /** Nothing in the app opens it (the banner's taps open nothing): it is started as the manifest declares it. */
    @Test
    fun announcementDetailOpensWithItsTitle() {
        val (agent) = area(6)
        val main = member(6, agent)
        // AppRun.start launches the activity directly with an explicit intent instead of going
        // through a tap in the app.
        val detail = AppRun.start(Intent(main, AnnouncementDetailActivity::class.java))
        idle()
        assertEquals(detail.getString(R.string.detail), detail.findViewById<TextView>(R.id.tv_title).text)
    }

    @Test
    fun myTabShowsTheMemberAndOpensEachEntry() {
        val (agent) = area(7)
        val main = member(7, agent, 25.0)
        main.findViewById<ViewPager2>(R.id.vp).currentItem = 1
        idle()
        val member = backend.members["13800090007"]!!
        // Points are a Double, so the 25.0 passed to member() shows as "25.0".
        waitUntil { main.findViewById<TextView>(R.id.tv_battery).text.toString() == "25.0" }
        assertEquals(member.nickname, main.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(member.no, main.findViewById<TextView>(R.id.tv_id).text.toString())
        val entries = mapOf(
            R.id.btn_info to ChangeInformationActivity::class, R.id.btn_recharge to RechargeActivity::class,
            R.id.btn_my_appointment to MyAppointmentActivity::class, R.id.btn_battle_record to BattleRecordsActivity::class,
            R.id.btn_my_appeal to ComplaintRecordActivity::class, R.id.btn_switch to SelectAreaActivity::class,
            R.id.btn_service to CustomerServiceActivity::class, R.id.btn_setting to SettingActivity::class,
        )
        // started() takes each started activity off the queue, so every tap is checked against its
        // own screen only.
        for ((id, screen) in entries) {
            tap(main, id)
            assertEquals(screen.java.name, started(main))
        }
    }
}
