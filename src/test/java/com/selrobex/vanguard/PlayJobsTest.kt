/*
 * Robolectric tests that drive the member's game flows through the real screens. Each test seeds
 * accounts, cars, places and orders in `backend` through `member`, logs in through `AppRun`, and
 * follows the screens with `next`, clicking views and the dialog buttons that `popup` finds.
 * Assertions read back the screens, the backend's records, its request log and the broker's log
 * and payloads. The request log is a list of "METHOD path" strings that `since` slices. The
 * screens work asynchronously, so every check after an action is wrapped in `waitUntil` or comes
 * after `idle`. A started order makes the start offer to continue it: `play` accepts that offer,
 * and `exit` ends the game and opens the settlement.
 */
package com.selrobex.vanguard

import android.app.Activity
import android.app.Dialog
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selrobex.vanguard.AppRun.backend
import com.selrobex.vanguard.AppRun.idle
import com.selrobex.vanguard.AppRun.next
import com.selrobex.vanguard.AppRun.nodes
import com.selrobex.vanguard.AppRun.tap
import com.selrobex.vanguard.AppRun.tapText
import com.selrobex.vanguard.AppRun.waitUntil
import com.selrobex.vanguard.bean.BattleRecordesBean
import com.selrobex.vanguard.bean.CarBean
import com.selrobex.vanguard.bean.GameBean
import com.selrobex.vanguard.ui.activity.BattleRecordDetailsActivity
import com.selrobex.vanguard.ui.activity.BattleRecordsActivity
import com.selrobex.vanguard.ui.activity.BattleSettlementActivity
import com.selrobex.vanguard.ui.activity.PlayActivity
import com.selrobex.vanguard.ui.activity.SelectCarActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.Venues
import unnamed.HomeItemFragment

/** Choosing a car, playing, the settlement, the battle records and the unfinished game, from the start as a member, against the backend stand-in, the MQTT broker and the game server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlayJobsTest {
    /**
     * Both properties are getters without a backing field, so each use reads `backend` afresh and
     * nothing is read while the test instance is built.
     */
    private val venues get() = backend.venues
    private val game get() = backend.play.game

    /** A member of a new agent's area, a car of the agent at a place, and the one mode played there. */
    private fun member(n: Int): Triple<standin.Backend.Account, MutableMap<String, Any>, Map<String, Any>> {
        // The agent's and the member's mobiles end in n padded to two digits, so n = 7 gives an
        // agent mobile ending in 07, the key that the car choice test later looks up in
        // `backend.agents`.
        val agent = backend.addAgent("139001000%02d".format(n), "agent-pass", "Hall $n")
        val member = backend.addMember("138001000%02d".format(n), "pass", agent)
        val mode = venues.addMode("Team $n", "10")
        // The mode is created first because the place is built with it and the car with the place;
        // the Triple holds the member, the car's map and the mode.
        return Triple(member, venues.addCar(agent, "Tiger $n", venues.addPlace(agent, "Arena $n", mode)), mode)
    }

    /** The popup on screen that has [button], once shown. */
    private fun popup(button: Int): Dialog {
        // Only dialogs that are still showing count, so a dismissed popup with the same button id
        // is passed over.
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(button) != null } }
        // When several showing dialogs carry the button, the last one in the shown list is
        // returned.
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(button) != null }
    }

    @Test
    fun unfinishedGameIsOfferedAtStartToContinueOrEnd() {
        val (member, car) = member(1)
        // The started order is what the start offers to continue after login.
        val order = venues.startOrder(member, car)
        val main = AppRun.login(member.mobile, "pass", agent = false)
        // Confirming takes the offer, so the next screen is the play screen of that same order.
        popup(R.id.btn_confirm).findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(order["id"], (next(main) as PlayActivity).id)

        // The order is still open, so a second login offers it again; cancelling this time ends it
        // in the backend.
        AppRun.login(member.mobile, "pass", agent = false)
        popup(R.id.btn_cancel).findViewById<View>(R.id.btn_cancel).performClick()
        waitUntil { order["status"] == Venues.ENDED }
        // A second of idle time lets the screens react to the ending before the test returns.
        idle(1000)
    }

    /** Logs [member] in from the start and continues the game the start offers: its play screen, connected. */
    private fun play(member: standin.Backend.Account): PlayActivity {
        val main = AppRun.login(member.mobile, "pass", agent = false)
        popup(R.id.btn_confirm).findViewById<View>(R.id.btn_confirm).performClick()
        // Waits for `info` to be set, so callers get a screen that has loaded its game before they
        // touch it.
        return (next(main) as PlayActivity).also { play -> waitUntil { play.info != null } }
    }

    /** Ends the game from its exit button: the settlement it opens. */
    private fun exit(play: PlayActivity): BattleSettlementActivity {
        play.findViewById<View>(R.id.btn_exit).performClick()
        // The exit asks for confirmation in a popup, and only its confirm button ends the game and
        // opens the settlement.
        popup(R.id.btn_confirm).findViewById<View>(R.id.btn_confirm).performClick()
        return next(play) as BattleSettlementActivity
    }

    /** The requests made since [count] were made. */
    private fun since(count: Int) = backend.requests.drop(count)

    /** Whether [activity]'s Compose screen shows [text]. */
    private fun shows(activity: Activity, text: String) = nodes(activity).any { AppRun.shows(it, text) }

    /** Touches [view] at ([x], [y]) of it with [action] (down, move, up), as a finger does. */
    private fun touch(view: View, action: Int, x: Float = view.width / 2f, y: Float = view.height / 2f) {
        // The event is dispatched straight to the view, so x and y are in the view's own
        // coordinates; the down time, the event time and the meta state are all 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        // The 300 ms pause after each event lets the screen act on it before the next event comes.
        idle(300)
    }

    @Test
    fun playDrivesTheCarOverMqttShowsTheBattleAndEndsInTheSettlement() {
        val (member, car, mode) = member(2)
        val (rival, rivalCar, rivalMode) = member(3)
        // Only the member's car gets a clip of 3 and a 100 ms firing interval, and the fire step
        // below depends on both.
        venues.addAttributes(car, mode, "tank", 30, 100, 50).apply { put("clipSize", 3); put("firingInterval", 100L) }
        venues.addAttributes(rivalCar, rivalMode, "tank", 60, 100, 50)
        // The 90 percent expected after driving rests on this capacity and on the reading that the
        // next line sets for the car's receive number.
        car["batteryCapacity"] = "12.0"
        game.volta[car["receiveNo"] as String] = 10800
        // Both orders share one campaign id, which puts the two members in the same battle so that
        // the rival's hits reach the member.
        val order = venues.startOrder(member, car).apply { put("campaignId", venues.newId()) }
        val rivalOrder = venues.startOrder(rival, rivalCar).apply { put("campaignId", order["campaignId"]) }
        val play = play(member)
        // Waiting for the member's hurt topic in the broker's log makes sure the play screen is
        // subscribed before any hit is sent.
        waitUntil { game.broker().log().contains(" 1 client/versus/hurt/${member.id}") }

        // the drive stick pushed fully up: ch2 (throttle) at center + force x 5, the rest at their centers
        val stick = play.findViewById<View>(R.id.btn_operate)
        touch(stick, MotionEvent.ACTION_DOWN)
        // y = -1000 lies far above the view's top whatever its height, so this is a push as far up
        // as the stick goes.
        touch(stick, MotionEvent.ACTION_MOVE, y = -1000f)
        // Builds {"ch1":1500,"ch2":2000,"ch3":1500,…,"ch8":1500}: eight channels, with only ch2 at
        // 2000.
        val pwm = (1..8).joinToString(",", "{", "}") { "\"ch$it\":" + if (it == 2) 2000 else 1500 }
        // Only the last payload on the car's pwm topic is compared, so the earlier payloads sent
        // during the move don't matter.
        waitUntil { game.payloads("car/${car["receiveNo"]}/pwm").lastOrNull() == pwm }
        touch(stick, MotionEvent.ACTION_UP)
        waitUntil { play.findViewById<TextView>(R.id.tv_battery).text == play.getString(R.string.percentage, 90) }
        // fire held: the laser opens, the clip's 3 shots go out, then the reload closes it
        touch(play.findViewById(R.id.btn_fire), MotionEvent.ACTION_DOWN)
        // At a 100 ms interval a 1000 ms hold leaves room for about ten shots, so a count of 3
        // shows that the clip, not the time, limits them.
        idle(1000)
        touch(play.findViewById(R.id.btn_fire), MotionEvent.ACTION_UP)
        val versus = car["versusReceiveNo"]
        // Fire and laser commands go out on topics of the car's versusReceiveNo, not on the
        // receiveNo that the drive uses.
        assertEquals(3, game.payloads("car/$versus/fire").size)
        // distinct() folds repeated payloads, so the laser must have been opened, then closed, and
        // sent nothing else.
        assertEquals(listOf("{\"open\":true}", "{\"open\":false}"), game.payloads("car/$versus/laser").distinct())

        // the rival hits twice: blood 100 - 60, then defeated; the kill shows in the feed
        backend.play.hit(rivalOrder, order)
        // the screen's own health bar (the other players' rows have one of the same id)
        waitUntil { play.binding.progressBlood.progress == 40 }
        backend.play.hit(rivalOrder, order)
        val feed = play.findViewById<ViewGroup>(R.id.kill)
        // After the second hit the feed holds exactly one entry, the kill, and the bar is empty.
        waitUntil { feed.childCount == 1 && play.binding.progressBlood.progress == 0 }
        // The kill entry names the rival, who dealt the hits.
        assertEquals(rival.nickname, feed.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(View.VISIBLE, play.findViewById<View>(R.id.v_death_overlay).visibility)

        // the video: the camera's account logs in at the camera server, whose token the stream URL carries
        val web = shadowOf(play.findViewById<WebView>(R.id.web))
        waitUntil { web.lastLoadedUrl != null }
        // single() fails unless exactly one camera token belongs to the car's camera number, so
        // the screen must have logged the camera in once.
        val token = backend.play.tokens.entries.single { it.value == car["cameraNo"] }.key
        // The loaded URL must carry both the camera number and that token.
        assertEquals("https://stream.example:8028/?device_id=${car["cameraNo"]}&token=$token", web.lastLoadedUrl)

        val settlement = exit(play)
        // The settlement gets the campaign id as "id" and the order id as "data".
        assertEquals(listOf(order["campaignId"], order["id"]), listOf(settlement.intent.getStringExtra("id"), settlement.intent.getStringExtra("data")))
        // Ending the game from the exit button leaves the order ENDED in the backend.
        assertEquals(Venues.ENDED, order["status"])
    }

    @Test
    fun settlementShowsTheCampaignAndContinuesWithAnotherGameOfThePackage() {
        val (member, car, mode) = member(4)
        // The place is found by the car's placeId, so the package belongs to the place where the
        // car stands.
        val place = Venues.byId(venues.places, car["placeId"] as String)
        val pack = venues.addPackage(place, mode, 20, 2)
        // Tying the order to the package and the mode is what lets the settlement offer another
        // game of the package.
        venues.startOrder(member, car).apply { put("packageId", pack["id"]); put("modeId", mode["id"]) }
        val settlement = exit(play(member))
        // the campaign's row (name, car, won, kills / deaths, score) and the continue button
        val row = listOf(member.nickname, "Tiger 4", settlement.getString(R.string.battle_record_success), "0 / 0", "0")
        // The row's zeros follow from there being no hits in this game; the wait holds until every
        // value of the row and the continue button show on the Compose screen.
        waitUntil { (row + settlement.getString(R.string.continue_game)).all { shows(settlement, it) } }

        tapText(settlement, settlement.getString(R.string.continue_game))
        // The next screen's "data" extra carries the new game, whose orderId names a fresh order.
        val game = next(settlement).intent.getParcelableExtra<GameBean>("data")!!
        val order = Venues.byId(venues.orders, game.orderId)
        // The new order is only CREATED, is in the same package and is at the same place.
        assertEquals(listOf(Venues.CREATED, pack["id"], place["id"]), listOf(order["status"], order["packageId"], game.placeId))
        // Continuing also closes the settlement.
        assertTrue(settlement.isFinishing)
    }

    @Test
    fun selectCarSubmitsTheChosenCarAndOpensItsGame() {
        val (member, car, mode) = member(7)
        val place = Venues.byId(venues.places, car["placeId"] as String)
        venues.addPackage(place, mode, 10, 1)
        // `taken` stands at the same place as the member's car and is found through the agent that
        // member(7) added.
        val taken = venues.addCar(backend.agents["13900100007"], "Panther 7", place)
        // A second member with no agent starts an order on this car, so it is the driven car that
        // the screen must show as busy.
        venues.startOrder(backend.addMember("13800100077", "pass", null), taken)
        venues.addPoints(member, 10.0)
        // the home page's start: the place, its package, then the car choice of the created game
        val main = AppRun.login(member.mobile, "pass", agent = false) as FragmentActivity
        // The home pages are child fragments of the main screen's fragments, so one level of child
        // managers is flattened to reach them.
        fun pages() = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<HomeItemFragment>()
        waitUntil { pages().firstOrNull()?.adapter?.items?.isNotEmpty() == true }
        // idle lets the list lay out after its items arrive, so position 0 has a holder to click.
        idle()
        // Clicking the first place opens a confirm popup, and after it the package popup whose
        // list is R.id.rc.
        pages().first().binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        popup(R.id.btn_confirm).findViewById<View>(R.id.btn_confirm).performClick()
        val packages = popup(R.id.rc).findViewById<RecyclerView>(R.id.rc)
        waitUntil { packages.findViewHolderForAdapterPosition(0) != null }
        packages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Confirming the chosen package creates the game and opens the car choice.
        popup(R.id.btn_confirm).findViewById<View>(R.id.btn_confirm).performClick()
        val select = next(main) as SelectCarActivity
        val orderId = select.intent.getParcelableExtra<GameBean>("data")!!.orderId

        val cars = select.findViewById<RecyclerView>(R.id.rc_car)
        // Two cars must be listed, and the wait also needs position 1 bound, since its view is
        // checked below.
        waitUntil { select.adapter.items.size == 2 && cars.findViewHolderForAdapterPosition(1) != null }
        // The free car shows driverStatus 0 and the taken car 1, in that order.
        assertEquals(listOf(0, 1), select.adapter.items.map { (it as CarBean).driverStatus })
        // the grid's cells are of one width, the first column's too (to the pixel its rounding allows)
        val widths = (0..1).map { cars.findViewHolderForAdapterPosition(it)!!.itemView.width }
        // On failure the message shows the widths; a width of 0 would mean a cell that was never
        // laid out.
        assertTrue("$widths", widths.min() > 0 && widths.max() - widths.min() <= 1)
        // The taken car's cell cannot be chosen.
        assertFalse(cars.findViewHolderForAdapterPosition(1)!!.itemView.isEnabled)
        // the countdown to the match shows each second as it runs
        val countdown = (0..30).map { select.getString(R.string.enter_the_match, it) }
        val time = select.findViewById<TextView>(R.id.tv_time)
        waitUntil { time.text in countdown }
        val shown = time.text.toString()
        idle(2000)
        // Two seconds later the text is still a countdown value but a different one, so the
        // countdown ticks rather than stays.
        assertTrue(time.text in countdown && time.text.toString() != shown)
        // Before the confirms below, the broker's log must show both topics for the member's id.
        waitUntil { listOf("car/select/update/driving/", "order/created/user/add/").all { game.broker().log().contains(" 1 $it${member.id}") } }
        // confirming without a car chosen sends nothing
        val calls = backend.requests.size
        tap(select, R.id.btn_confirm)
        assertFalse(since(calls).contains("POST /app-api/play/order/start/submit"))

        // Position 0 is the free car.
        cars.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        tap(select, R.id.btn_confirm)
        assertEquals(orderId, (next(select) as PlayActivity).id)
        val order = Venues.byId(venues.orders, orderId)
        // The submit moves the order to PLAYING with the chosen car.
        assertEquals(listOf(Venues.PLAYING, car["id"]), listOf(order["status"], order["carId"]))
    }

    @Test
    fun battleRecordsListTheMembersGamesPageByPageAndOpenADetail() {
        val (member, car) = member(6)
        // 21 ended orders are one more than a page holds; endTime is set to startTime so that each
        // order has an end.
        repeat(21) { venues.startOrder(member, car).apply { put("status", Venues.ENDED); put("endTime", get("startTime")) } }
        // The last order added is the newest.
        val newest = venues.orders.last()
        val main = AppRun.login(member.mobile, "pass", agent = false)
        // Page 1 of the member's main pager is the "my" tab, which holds the records button.
        main.findViewById<ViewPager2>(R.id.vp).currentItem = 1
        idle()
        tap(main, R.id.btn_battle_record)
        val records = next(main) as BattleRecordsActivity
        // The first page stops at 20 of the 21 orders.
        waitUntil { records.adapter.items.size == 20 }
        // The newest order's campaign comes first, so the records are listed newest first.
        assertEquals(newest["campaignId"], (records.adapter.items[0] as BattleRecordesBean).id)

        val list = records.findViewById<RecyclerView>(R.id.rc)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // Each row's look button opens that campaign's detail.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_look).performClick()
        val detail = next(records) as BattleRecordDetailsActivity
        val rows = detail.findViewById<RecyclerView>(R.id.rc)
        waitUntil { rows.findViewHolderForAdapterPosition(0) != null }
        assertEquals(member.nickname, rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_name).text.toString())
        // The detail has one row, since the campaign had only this member's order.
        assertEquals(1, rows.adapter!!.itemCount)
    }

    @Test
    fun withoutMqttConfigNothingConnectsAndWithoutGamesLeftTheSettlementOnlyCloses() {
        val (member, car) = member(5)
        venues.startOrder(member, car)
        // MQTT config is turned off in the backend before login, so the play screen asks for the
        // config and gets none.
        backend.play.mqttConfigured = false
        val calls = backend.requests.size
        val play = try {
            // Waits until the config request has been made, then one second more so that any
            // connection would have had time to start.
            play(member).also { waitUntil { since(calls).contains("GET /common-api/infra/mqtt/config") }; idle(1000) }
        } finally {
            // The finally turns the flag back on even when play() or the wait throws, so no later
            // flow finds it off.
            backend.play.mqttConfigured = true
        }
        // MQTT never starts, and the broker's log never shows the member's hurt topic.
        assertFalse(play.isMqttInitialized)
        assertFalse(game.broker().log().contains("client/versus/hurt/${member.id}"))

        val settlement = exit(play)
        // The settlement asks whether another game can follow; no package is tied to this order,
        // so none is offered.
        waitUntil { since(calls).contains("GET /app-api/play/order/continue/game") }
        idle(1000)
        assertFalse(shows(settlement, settlement.getString(R.string.continue_game)))
        // With no continue button, the acknowledge button is the only way out, and it closes the
        // settlement.
        tapText(settlement, settlement.getString(R.string.i_see))
        assertTrue(settlement.isFinishing)
    }
}
