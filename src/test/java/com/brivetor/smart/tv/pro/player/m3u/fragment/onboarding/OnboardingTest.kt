/*
 * Follows first-run onboarding. Three Continue taps go through the pager to the onboarding paywall
 * and set the shown flag, so the next launch goes straight to the prescreen. The second test
 * closes the paywall, comes back to it and buys the one-time product offered through
 * BillingHelper. It waits until premium is both stored and reported by IptvApp. click() runs
 * idle() after each tap so navigation settles.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.onboarding

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.brivetor.smart.tv.pro.player.m3u.AppTest
import com.brivetor.smart.tv.pro.player.m3u.IptvApp
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.activity.MainActivity
import com.brivetor.smart.tv.pro.player.m3u.context
import com.brivetor.smart.tv.pro.player.m3u.idle
import com.brivetor.smart.tv.pro.player.m3u.launchApp
import com.brivetor.smart.tv.pro.player.m3u.nav
import com.brivetor.smart.tv.pro.player.m3u.query
import com.brivetor.smart.tv.pro.player.m3u.screen
import com.brivetor.smart.tv.pro.player.m3u.texts
import com.brivetor.smart.tv.pro.player.m3u.utils.preferences.IptvPreferences
import com.brivetor.smart.tv.pro.player.m3u.waitFor
import iptv.billing.core.BillingHelper
import iptv.billing.core.products.OneTimePayment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OnboardingTest : AppTest() {
    private fun MainActivity.click(id: Int) {
        screen().requireView().findViewById<View>(id).performClick()
        idle()
    }

    private val MainActivity.name get() = screen().javaClass.simpleName

    private fun MainActivity.walkOnboarding() {
        val pager = screen().requireView().findViewById<ViewPager2>(R.id.view_pager_onboarding)
        // The first two Continues move the pager to pages 1 and 2; the third leaves the pager.
        for (page in 1..2) {
            click(R.id.btn_continue)
            assertEquals(page, pager.currentItem)
        }
        click(R.id.btn_continue)
    }

    @Test
    fun continueWalksThreePagesToPaywallAndNextStartEndsOnPrescreen() {
        val activity = launchApp(onboarded = false)
        activity.walkOnboarding()
        assertEquals("OnboardingPaywallFragment", activity.name)
        assertTrue(IptvPreferences(context).isOnboardingWasShowed)
        // onboarded = false here, yet the stored shown flag makes this launch skip onboarding.
        assertEquals("PrescreenFragment", launchApp(onboarded = false).name)
    }

    @Test
    fun paywallCloseOpensPrescreenAndCompletedPurchaseStoresPremium() {
        // This product's price is what the paywall must show below.
        BillingHelper.offeredOneTimePayments += OneTimePayment("onboarding_purchase_220424", 2_990_000, "USD")
        val activity = launchApp(onboarded = false)
        activity.walkOnboarding()
        activity.click(R.id.btn_close)
        assertEquals("PrescreenFragment", activity.name)

        // Popping back from the prescreen returns to the paywall.
        activity.nav.popBackStack()
        idle()
        assertEquals("OnboardingPaywallFragment", activity.name)
        waitFor("the price") { "Only 2,990 \$, pay once" in texts(activity.screen().requireView()) }
        // Before buying, the premium_state row holds 0.
        waitFor("the stored start state") { query("SELECT isPremium FROM premium_state") == listOf("0") }
        assertFalse(IptvApp.isPremium())
        activity.click(R.id.btn_continue)
        // Continue launched a purchase that stays pending; completing it returns true only if one
        // was pending.
        assertTrue(BillingHelper.completePendingPurchase())
        waitFor("premium stored") { query("SELECT isPremium FROM premium_state") == listOf("1") }
        waitFor("IptvApp.isPremium()") { IptvApp.isPremium() }
        // After the purchase the screen is OnboardingFragment.
        assertEquals("OnboardingFragment", activity.name)
    }
}
