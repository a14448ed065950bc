/*
 * Tests the premium and special-offer screens against BillingHelper's offered products, the
 * premium state repository, and PremiumViewModel's choice of offer. start() waits until
 * premium_state holds 0 after launch. A purchase taps Continue, which logs a pending launch under
 * the BillingHelper tag that launched() reads. premiumStored() then completes it and waits until
 * both the database and IptvApp.isPremium() report premium.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.paywall

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.brivetor.smart.tv.pro.player.m3u.AppTest
import com.brivetor.smart.tv.pro.player.m3u.IptvApp
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.activity.MainActivity
import com.brivetor.smart.tv.pro.player.m3u.billing.PremiumState
import com.brivetor.smart.tv.pro.player.m3u.context
import com.brivetor.smart.tv.pro.player.m3u.idle
import com.brivetor.smart.tv.pro.player.m3u.launchApp
import com.brivetor.smart.tv.pro.player.m3u.model.premium.PremiumViewModel
import com.brivetor.smart.tv.pro.player.m3u.nav
import com.brivetor.smart.tv.pro.player.m3u.query
import com.brivetor.smart.tv.pro.player.m3u.screen
import com.brivetor.smart.tv.pro.player.m3u.texts
import com.brivetor.smart.tv.pro.player.m3u.waitFor
import iptv.billing.core.BillingHelper
import iptv.billing.core.products.OneTimePayment
import iptv.billing.core.products.Subscription
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class PaywallTest : AppTest() {
    private fun MainActivity.click(id: Int) {
        screen().requireView().findViewById<View>(id).performClick()
        idle()
    }

    private val MainActivity.name get() = screen().javaClass.simpleName

    private fun MainActivity.waitForTexts(vararg shown: String) =
        waitFor("${shown.toList()} on screen") { texts(screen().requireView()).containsAll(shown.toList()) }

    /**
     * apply returns the same activity, so this chains after launchApp().
     */
    private fun MainActivity.start(): MainActivity = apply {
        waitFor("the stored start state") { query("SELECT isPremium FROM premium_state") == listOf("0") }
    }

    /**
     * Builds one base plan per subscription with two offers: base-<id> at the given price and
     * avail-<id> at 990,000 micros.
     */
    private fun plan(id: String, planId: String, micros: Long, period: String) = Subscription(id, listOf(
        Subscription.BasePlan(planId, id, Subscription.Offer("base-$id", micros, "USD", period),
            Subscription.Offer("avail-$id", 990_000, "USD", period))))

    private fun launched() = ShadowLog.getLogsForTag("BillingHelper").map { it.msg }

    private fun premiumStored() {
        // True only if Continue left a purchase pending.
        assertTrue(BillingHelper.completePendingPurchase())
        waitFor("premium stored") { query("SELECT isPremium FROM premium_state") == listOf("1") }
        waitFor("IptvApp.isPremium()") { IptvApp.isPremium() }
    }

    @Test
    fun premiumShowsPricesBuysChosenOfferAndCloseLeaves() {
        BillingHelper.offeredOneTimePayments += OneTimePayment("main_purchase_220424", 4_990_000, "USD")
        BillingHelper.offeredSubscriptions += listOf(plan("main_weekly_sub220424", "main-weekly-sub220424", 1_990_000, "P1W"),
            plan("main_month_sub220424", "main-month-sub220424", 5_990_000, "P1M"))
        // The premium screen must show all three prices before it is used.
        val prices = arrayOf("4,990 \$ once", "\$1.99 per week", "\$5.99 per month")
        val activity = launchApp().start()
        activity.click(R.id.btn_prem)
        assertEquals("PremiumFragment", activity.name)
        activity.waitForTexts(*prices)
        // Without this pause the close tap could fall inside the debounce window left by earlier
        // clicks.
        Thread.sleep(1_500) // Close is debounced on the wall clock, shared with every earlier single-click view
        activity.click(R.id.btn_close)
        assertEquals("PrescreenFragment", activity.name)

        activity.click(R.id.btn_prem)
        activity.waitForTexts(*prices)
        // Selects the weekly plan, so Continue buys it.
        activity.click(R.id.btn_week_access)
        activity.click(R.id.btn_continue)
        assertTrue("Purchase of 'main_weekly_sub220424' launched; it stays pending" in launched())
        // The chosen token is the plan's avail offer, not its base offer.
        assertEquals("avail-main_weekly_sub220424", ViewModelProvider(activity.screen())[PremiumViewModel::class.java].offerToken)
        premiumStored()
        assertEquals("PrescreenFragment", activity.name)
    }

    @Test
    fun specialOfferShowsPricesBuysSaleAndCloseOpensPlaylists() {
        BillingHelper.offeredOneTimePayments += listOf(OneTimePayment("main_purchase_220424", 4_990_000, "USD"),
            OneTimePayment("offer_sale_30", 3_490_000, "USD"))
        val activity = launchApp().start()
        // The special offer screen is reached by navigating to it directly.
        activity.nav.navigate(R.id.specialOfferFragment)
        idle()
        activity.waitForTexts("4,990 \$", "Now only 3,490 \$")
        activity.click(R.id.btn_continue)
        // The sale product is bought, not main_purchase_220424.
        assertTrue("Purchase of 'offer_sale_30' launched; it stays pending" in launched())
        premiumStored()

        // After the purchase the offer is opened again to check where Close leads.
        activity.nav.navigate(R.id.specialOfferFragment)
        idle()
        activity.click(R.id.btn_close)
        assertEquals("PlaylistsFragment", activity.name)
    }

    @Test
    fun missingPremiumRowIsNotPremiumAndAppFollowsStoredState() = runBlocking {
        val repository = (context as IptvApp).premiumStateRepository
        // No row exists at first, yet the flow still emits PremiumState(false).
        assertEquals(listOf("0"), query("SELECT COUNT(*) FROM premium_state"))
        assertEquals(PremiumState(false), repository.premiumStateFlow.first())
        // The start state is then written as a row holding 0.
        waitFor("the stored start state") { query("SELECT isPremium FROM premium_state") == listOf("0") }
        // Inserting true and then false, IptvApp.isPremium() follows each stored value.
        for (premium in listOf(true, false)) {
            repository.insertPremiumState(PremiumState(premium))
            waitFor("isPremium() == $premium") { IptvApp.isPremium() == premium }
        }
    }

    @Test
    fun offerChoiceGivesProductAndTokenOfItsTag() {
        val model = PremiumViewModel()
        model.addOneTimePaymentWithTag("life", OneTimePayment("main_purchase_220424", 4_990_000, "USD"))
        model.addBasePlanWithTag("week", plan("main_weekly_sub220424", "main-weekly-sub220424", 1_990_000, "P1W").basePlans[0])
        // The tag picks the offer. "life" gives the one-time product with an empty token, "week"
        // gives the subscription id and its avail token, and the unknown "none" gives empty
        // strings for both.
        val chosen = listOf("life", "week", "none").map { model.setCurrentOffer(it); model.productId to model.offerToken }
        assertEquals(listOf("main_purchase_220424" to "", "main_weekly_sub220424" to "avail-main_weekly_sub220424", "" to ""), chosen)
    }
}
