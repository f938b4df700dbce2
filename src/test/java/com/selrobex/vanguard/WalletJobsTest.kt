/*
 * Robolectric tests of the wallet screens, which are reached by logging in through AppRun and
 * tapping from a tab of the main screen. `recharge` adds a member to the one shared agent area and
 * opens the recharge screen, and `wallet` adds a new agent and opens its wallet. Each takes a seed
 * lambda that runs before login, so the screens load the seeded data. Checks read both the screens
 * (lists, texts and toasts) and `backend`'s records and request log, waiting after every action.
 * Most lists show newest first, and several tests add more than one page of entries.
 */
package com.selrobex.vanguard

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selrobex.vanguard.AppRun.backend
import com.selrobex.vanguard.AppRun.idle
import com.selrobex.vanguard.AppRun.next
import com.selrobex.vanguard.AppRun.tap
import com.selrobex.vanguard.AppRun.toast
import com.selrobex.vanguard.AppRun.type
import com.selrobex.vanguard.AppRun.waitUntil
import com.selrobex.vanguard.bean.BalanceListBean
import com.selrobex.vanguard.bean.BatteryListBean
import com.selrobex.vanguard.bean.WithdrawalListBean
import com.selrobex.vanguard.ui.activity.BatteryDetailsActivity
import com.selrobex.vanguard.ui.activity.MyWalletActivity
import com.selrobex.vanguard.ui.activity.RechargeActivity
import com.selrobex.vanguard.ui.activity.WithdrawalActivity
import com.selrobex.vanguard.ui.activity.WithdrawalRecordActivity
import com.selrobex.vanguard.ui.activity.WithdrawalSuccessActivity
import com.king.pay.alipay.AliPay
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.Backend
import unnamed.ConsumptionRecordsFragment
import unnamed.RechargeRecordFragment

/** The member's recharge and battery records, the agent's wallet, withdrawal and its records, from the start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    /**
     * Lazy and looked up first, so all members in this class share one agent, which is added only
     * if backend doesn't already know its mobile.
     */
    private val area by lazy { backend.agents["13900110000"] ?: backend.addAgent("13900110000", "agent-pass", "Wallet hall") }

    /** Logs in as the member [mobile] (in the wallet area), its wallet set by [seed], and opens the recharge screen from the "my" tab. */
    private fun recharge(mobile: String, seed: (Backend.Account) -> Unit = {}): RechargeActivity {
        // seed runs on the new member through also, before login, so the first loads already see
        // its effect.
        val main = AppRun.login(backend.addMember(mobile, "member-pass", area).also(seed).mobile, "member-pass", agent = false)
        // Page 1 of the member's main pager is the "my" tab.
        main.findViewById<ViewPager2>(R.id.vp).currentItem = 1
        idle()
        tap(main, R.id.btn_recharge)
        return next(main) as RechargeActivity
    }

    /** Logs in as a new agent [mobile], its wallet set by [seed], and opens the wallet from the agent's "my" tab. */
    private fun wallet(mobile: String, seed: (Backend.Account) -> Unit): MyWalletActivity {
        // seed runs on the new agent before login, as in recharge.
        seed(backend.addAgent(mobile, "agent-pass", "Hall $mobile"))
        val main = AppRun.login(mobile, "agent-pass", agent = true)
        // Page 2 of an agent's main pager is its "my" tab, the third of its three pages.
        main.findViewById<ViewPager2>(R.id.vp).currentItem = 2
        idle()
        tap(main, R.id.ctl_money)
        return next(main) as MyWalletActivity
    }

    @Test
    fun rechargeHandsTheAlipayOrderToThePaymentAndAPaidOrderIsToppedUp() {
        val small = backend.wallet.addPackage("Small", "10", 100)
        backend.wallet.addPackage("Large", "50", 600)
        // Seeds 30 routine points and 15 virtual points.
        val screen = recharge("13800110001") { backend.venues.addPoints(it, 30.0); backend.venues.wallet(it)["virtualPoints"] = 15.0 }
        val member = backend.members["13800110001"]!!
        // Waits until every package is listed.
        waitUntil { screen.adapter.items.size == backend.wallet.packages.size }
        // the member's points show
        val points = listOf(R.id.tv_battery, R.id.tv_virtual_points).map { screen.findViewById<TextView>(it) }
        // tv_battery shows the routine points and tv_virtual_points the virtual ones.
        waitUntil { points.map { it.text.toString() } == listOf("30.0", "15.0") }

        tap(screen, R.id.btn_recharge)
        // With no package chosen, the button only shows this toast.
        assertEquals(screen.getString(R.string.please_select_the_recharge_amount), toast())

        // Position 0 is "Small", the first package added.
        screen.findViewById<RecyclerView>(R.id.rc).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        tap(screen, R.id.btn_alipay)
        tap(screen, R.id.btn_recharge)
        waitUntil { backend.wallet.orders.any { it["memberId"] == member.id } }
        // single() fails if the submit made more than one order for the member.
        val order = backend.wallet.orders.single { it["memberId"] == member.id }
        assertEquals(small["id"], order["packageId"])
        // the payment answers unpaid: its memo and code show, and the order stays unpaid
        waitUntil { toast() == "unpaid   code：6001" }
        assertEquals(false, order["paid"])
        // The unpaid order adds nothing, so routine points stay at 30.
        assertEquals(30.0, backend.venues.wallet(member)["routinePoints"])

        // WeChat sends nothing
        tap(screen, R.id.btn_wechat)
        tap(screen, R.id.btn_recharge)
        // Still one order: WeChat created none.
        assertEquals(1, backend.wallet.orders.count { it["memberId"] == member.id })

        // paid (as only a test may make the billing stand-in answer): the balance reloads, the order is checked and topped up
        tap(screen, R.id.btn_alipay)
        val balance = "GET /app-api/pay/wallet/member/get"
        // Counts the balance loads so far, so that exactly one more can be required after payment.
        val balanceLoads = backend.requests.count { it == balance }
        // Makes the next Alipay payment answer paid; it is turned back off after the success toast
        // so that later payments answer unpaid again.
        AliPay.setTestPaid(true)
        tap(screen, R.id.btn_recharge)
        waitUntil { toast() == screen.getString(R.string.recharge_successful) }
        AliPay.setTestPaid(false)
        // The paid order is the member's latest one.
        val paid = backend.wallet.orders.last { it["memberId"] == member.id }
        waitUntil { paid["paid"] == true }
        assertEquals(balanceLoads + 1, backend.requests.count { it == balance })
        // The order's trade update must have been requested.
        assertTrue("GET /app-api/pay/order/trade/update" in backend.requests)
        // 30 + 100 from the Small package = 130 routine points.
        assertEquals(130.0, backend.venues.wallet(member)["routinePoints"])
        waitUntil { points[0].text.toString() == "130.0" }
        tap(screen, R.id.ctl_money)
        val details = next(screen) as BatteryDetailsActivity
        // Page 1 of the details pager holds the top-up records.
        details.findViewById<ViewPager2>(R.id.vp).currentItem = 1
        idle()
        val topUps = details.supportFragmentManager.fragments.filterIsInstance<RechargeRecordFragment>().single()
        // Only the paid order is listed; the unpaid first order is not.
        waitUntil { topUps.adapter.items.map { (it as BatteryListBean).orderNo } == listOf(paid["orderNo"]) }
    }

    @Test
    fun batteryDetailsListConsumptionAndTopUpRecords() {
        val screen = recharge("13800110002")
        val member = backend.members["13800110002"]!!
        // 25 consumptions, named Team 0 to Team 24.
        repeat(25) { backend.wallet.addConsumption(member, "Arena", "Team $it", 10) }
        // Three orders with "1", "2" and "3" as their third argument, each then marked paid.
        repeat(3) { backend.wallet.paid(backend.wallet.order(member, "", "${it + 1}")["id"] as String) }
        tap(screen, R.id.ctl_money)
        val details = next(screen) as BatteryDetailsActivity
        waitUntil { details.supportFragmentManager.fragments.any { it is ConsumptionRecordsFragment } }
        val consumption = details.supportFragmentManager.fragments.filterIsInstance<ConsumptionRecordsFragment>().single()
        // The first page holds 20 of the 25 consumptions.
        waitUntil { consumption.adapter.items.size == 20 }
        idle()
        // findViewById returns the first tv_title in the fragment, which is the top row: Team 24,
        // the newest.
        assertEquals("Arena Team 24", consumption.requireView().findViewById<TextView>(R.id.tv_title).text.toString())

        details.findViewById<ViewPager2>(R.id.vp).currentItem = 1
        idle()
        val topUps = details.supportFragmentManager.fragments.filterIsInstance<RechargeRecordFragment>().single()
        waitUntil { topUps.adapter.items.size == 3 }
        // The top-ups are listed newest first, and the order's third argument comes back as
        // paymentPoints.
        assertEquals(listOf("3", "2", "1"), topUps.adapter.items.map { (it as BatteryListBean).paymentPoints })
    }

    @Test
    fun agentWalletShowsBalanceAndTransactionsAndOpensWithdrawalScreens() {
        // 25 incomes of 0.50 each.
        val wallet = wallet("13900110001") { agent -> repeat(25) { backend.wallet.addIncome(agent, "Income $it", "0.50") } }
        // 25 × 0.50 = 12.50.
        waitUntil { wallet.findViewById<TextView>(R.id.tv_wallet).text.toString() == "12.50" }
        // the first page of the transactions, newest first; pulling up loads the rest
        waitUntil { wallet.adapter.items.size == 20 }
        // The newest transaction comes first.
        assertEquals("Income 24", (wallet.adapter.items.first() as BalanceListBean).title)
        // autoLoadMore requests the next page, which brings the last 5.
        wallet.findViewById<SmartRefreshLayout>(R.id.refresh).autoLoadMore()
        waitUntil { wallet.adapter.items.size == 25 }

        tap(wallet, R.id.btn_withdrawal)
        assertTrue(next(wallet) is WithdrawalActivity)
        // the toolbar's right text ("withdrawal record")
        tap(wallet, R.id.tv_right_text)
        // The toolbar's right text opens the records from the same wallet.
        assertTrue(next(wallet) is WithdrawalRecordActivity)
    }

    @Test
    fun withdrawalWithinTheBalanceOpensTheSuccessPage() {
        // Seeds 100 of income and a bank card.
        val wallet = wallet("13900110002") { agent ->
            backend.wallet.addIncome(agent, "Battle income", "100")
            backend.wallet.setBank(agent, "Li Lei", "Bank of Vanguard", "6222000011112222")
        }
        val agent = backend.agents["13900110002"]!!
        tap(wallet, R.id.btn_withdrawal)
        val form = next(wallet) as WithdrawalActivity
        // The form loads the card that setBank stored.
        waitUntil { form.findViewById<TextView>(R.id.tv_card).text.toString() == "6222000011112222" }

        tap(form, R.id.btn_confirm)
        // An empty amount only shows this toast.
        assertEquals(form.getString(R.string.please_enter_the_amount_of_cash_withdrawal), toast())
        type(form, R.id.edt_price, "150")
        type(form, R.id.edt_reason, "Rent")
        tap(form, R.id.btn_confirm)
        // 150 exceeds the balance of 100, and the toast shows the backend's message.
        waitUntil { toast() == "The amount exceeds your balance of 100" }

        type(form, R.id.edt_price, "30")
        tap(form, R.id.btn_confirm)
        // 30 is within the balance.
        assertTrue(next(form) is WithdrawalSuccessActivity)
        // 100 - 30 = 70, stored as a string.
        assertEquals("70", backend.venues.wallet(agent)["balance"])
        // The one withdrawal carries the card that setBank stored.
        assertEquals("6222000011112222", backend.wallet.withdrawals.single { it["agentId"] == agent.id }["bankCardNumber"])
    }

    @Test
    fun withdrawalRecordsListTheAgentsWithdrawals() {
        // Seeds 100 of income and 12 withdrawals of 1 to 12.
        val wallet = wallet("13900110003") { agent ->
            backend.wallet.addIncome(agent, "Battle income", "100")
            repeat(12) { backend.wallet.withdraw(agent, "${it + 1}", "Rent") }
        }
        tap(wallet, R.id.tv_right_text)
        val records = next(wallet) as WithdrawalRecordActivity
        // the screen asks for "PageSize", which the server doesn't read: a page of its default 10
        waitUntil { records.adapter.items.size == 10 }
        // The 12th withdrawal comes first, so the records show newest first.
        assertEquals("12", (records.adapter.items.first() as WithdrawalListBean).withdrawPrice)
    }
}
