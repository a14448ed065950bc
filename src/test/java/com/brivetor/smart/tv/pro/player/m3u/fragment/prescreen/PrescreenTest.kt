/*
 * Checks that each entry point on the prescreen leads to its target. The first two items open the
 * playlists and favorites destinations. The left toolbar button shows the rate dialog only until
 * it is recorded as shown. The drawer lists each playlist with its channel count and makes a
 * tapped one current. The right button shows the tutorial dialog, and the premium button navigates
 * to the premium screen. All steps share one launched activity, so each returns to the prescreen
 * before the next.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.prescreen

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivetor.smart.tv.pro.player.m3u.AppTest
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.context
import com.brivetor.smart.tv.pro.player.m3u.dialogs.playlists.rate.DialogRateUs
import com.brivetor.smart.tv.pro.player.m3u.dialogs.playlists.tutorial.IptvTutorialDialog
import com.brivetor.smart.tv.pro.player.m3u.idle
import com.brivetor.smart.tv.pro.player.m3u.launchApp
import com.brivetor.smart.tv.pro.player.m3u.nav
import com.brivetor.smart.tv.pro.player.m3u.query
import com.brivetor.smart.tv.pro.player.m3u.seedPlaylist
import com.brivetor.smart.tv.pro.player.m3u.texts
import com.brivetor.smart.tv.pro.player.m3u.utils.preferences.IptvPreferences
import com.brivetor.smart.tv.pro.player.m3u.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class PrescreenTest : AppTest() {
    @Test
    fun itemsDrawerAndToolbarOpenTheirTargets() {
        val alpha = seedPlaylist("Alpha", "Alpha News" to "News", "Cartoons" to "Kids")
        // Empty starts as the current playlist, so Alpha becoming current later proves the drawer
        // tap took effect.
        seedPlaylist("Empty", current = true)
        val activity = launchApp()
        // Each click is followed by idle() so that dialogs and navigation have run before the next
        // assertion.
        fun click(id: Int) = activity.findViewById<View>(id).performClick().also { idle() }
        fun openItem(position: Int): Int {
            Thread.sleep(1500) // single-click views share one debounce on the real clock
            activity.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(position)!!
                .itemView.findViewById<View>(R.id.item_container).performClick()
            idle()
            // Returns the destination reached, then pops back so the next openItem starts from the
            // prescreen again.
            return activity.nav.currentDestination!!.id.also { activity.nav.popBackStack(); idle() }
        }
        assertEquals(R.id.playlistsFragment, openItem(0))
        assertEquals(R.id.favoritesFragment, openItem(1))

        click(R.id.btn_left)
        val rateUs = ShadowDialog.getLatestDialog()
        assertTrue(rateUs is DialogRateUs && rateUs.isShowing)
        rateUs.dismiss()
        // With the rate dialog recorded as shown, the second left-button click opens nothing. The
        // count of dialogs shown so far therefore stays at 1.
        IptvPreferences(context).isRateUsShowed = true
        click(R.id.btn_left)
        assertEquals(1, ShadowDialog.getShownDialogs().size)

        val drawer = activity.findViewById<ViewGroup>(R.id.linear_playlist_data)
        waitFor("the drawer rows") { drawer.childCount == 2 }
        val rows = (0 until 2).map { drawer.getChildAt(it) }
        // Each drawer row pairs a name with its channel count: Alpha was seeded with 2 channels
        // and Empty with none.
        assertEquals(listOf("Alpha" to "2", "Empty" to "0"), rows.map {
            it.findViewById<TextView>(R.id.tv_item_name).text.toString() to it.findViewById<TextView>(R.id.tv_item_number).text.toString()
        })
        rows[0].performClick()
        waitFor("Alpha's channels") {
            // Sorted, so only which channels appear is checked, not their order on the home list.
            activity.findViewById<View>(R.id.home_recycler_view)?.let { texts(it).sorted() } == listOf("Alpha News", "Cartoons")
        }
        assertEquals(listOf("$alpha"), query("SELECT id FROM movie_lists WHERE current = 1"))

        click(R.id.btn_right)
        assertTrue(ShadowDialog.getLatestDialog().let { it is IptvTutorialDialog && it.isShowing })
        ShadowDialog.getLatestDialog().dismiss()
        click(R.id.btn_prem)
        assertEquals(R.id.premiumFragment, activity.nav.currentDestination!!.id)
    }
}
