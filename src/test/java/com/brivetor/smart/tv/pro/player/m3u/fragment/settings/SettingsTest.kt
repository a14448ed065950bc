/*
 * Checks the settings list with and without premium. Without premium, the pro entry comes first
 * and leads to the premium screen. Rate us, privacy policy and more apps each start an activity
 * with a fixed URL. Once premium is stored, the pro entry is gone and the other three remain.
 * Premium is written through the app's repository and read back through IptvApp.isPremium. The
 * @After hook resets it so that later tests start without premium.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brivetor.smart.tv.pro.player.m3u.AppTest
import com.brivetor.smart.tv.pro.player.m3u.IptvApp
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.activity.MainActivity
import com.brivetor.smart.tv.pro.player.m3u.billing.PremiumState
import com.brivetor.smart.tv.pro.player.m3u.context
import com.brivetor.smart.tv.pro.player.m3u.idle
import com.brivetor.smart.tv.pro.player.m3u.launchApp
import com.brivetor.smart.tv.pro.player.m3u.nav
import com.brivetor.smart.tv.pro.player.m3u.query
import com.brivetor.smart.tv.pro.player.m3u.screen
import com.brivetor.smart.tv.pro.player.m3u.texts
import com.brivetor.smart.tv.pro.player.m3u.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SettingsTest : AppTest() {
    /**
     * runBlocking makes the insert finish first; waitFor then covers the delay until
     * IptvApp.isPremium reports the stored value.
     */
    private fun setPremium(premium: Boolean) {
        runBlocking { (context as IptvApp).premiumStateRepository.insertPremiumState(PremiumState(premium)) }
        waitFor("premium $premium") { IptvApp.isPremium() == premium }
    }

    @After
    fun notPremium() = setPremium(false)

    /**
     * Opens settings from the toolbar and returns the list of the screen now shown; call it again
     * after any navigation.
     */
    private fun MainActivity.openSettings(): RecyclerView {
        findViewById<View>(R.id.btn_settings).performClick()
        idle()
        return screen().requireView().findViewById<RecyclerView>(R.id.recycler_view).also { idle() }
    }

    @Test
    fun proEntryOnlyWithoutPremiumAndEachEntryActs() {
        val activity = launchApp()
        var list = activity.openSettings()
        val rate = context.getString(R.string.rate_us)
        assertEquals(listOf(context.getString(R.string.pro_version_settings), rate, context.getString(R.string.privacy_policy),
            context.getString(R.string.more_apps)), texts(list))
        fun tap(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<View>(R.id.tv_setting_item).performClick().also { idle() }

        tap(0)
        assertEquals(R.id.premiumFragment, activity.nav.currentDestination!!.id)
        activity.nav.popBackStack()
        idle()
        // Fetched again from the screen now shown instead of reusing the reference taken before
        // navigating away.
        list = activity.screen().requireView().findViewById(R.id.recycler_view)
        val store = "market://details?id=${context.packageName}"
        // Rate us and more apps both open this package's store page, and position 2 opens the
        // privacy page. Each tap is checked through the next started activity that Robolectric
        // recorded.
        for ((position, url) in listOf(1 to store, 2 to "https://docs.example/privacy-policy", 3 to store)) {
            tap(position)
            assertEquals(url, shadowOf(activity).nextStartedActivity.dataString)
        }

        // Waits until the single purchase-state row exists before setPremium writes the premium
        // value.
        waitFor("the stored purchase state") { query("SELECT COUNT(*) FROM premium_state") == listOf("1") }
        setPremium(true)
        activity.nav.popBackStack()
        idle()
        // With premium on, the pro entry drops out and the other three keep their order.
        assertEquals(listOf(rate, context.getString(R.string.privacy_policy), context.getString(R.string.more_apps)),
            texts(activity.openSettings()))
    }
}
