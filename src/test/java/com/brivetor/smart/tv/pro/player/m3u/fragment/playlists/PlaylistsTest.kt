/*
 * Drives the playlists screen end to end. It seeds four playlists with channels, with One as the
 * current one, and launches the app onto the prescreen. It then checks that tapping a playlist
 * makes it the only current row and shows its channels. It also checks that long-press selection
 * followed by the delete action removes the selected playlists and their channels. Each UI step is
 * checked against the database with SQL, and waitFor polls until the asynchronous loads have
 * landed.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.playlists

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brivetor.smart.tv.pro.player.m3u.AppTest
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.activity.MainActivity
import com.brivetor.smart.tv.pro.player.m3u.idle
import com.brivetor.smart.tv.pro.player.m3u.launchApp
import com.brivetor.smart.tv.pro.player.m3u.query
import com.brivetor.smart.tv.pro.player.m3u.row
import com.brivetor.smart.tv.pro.player.m3u.screen
import com.brivetor.smart.tv.pro.player.m3u.seedPlaylist
import com.brivetor.smart.tv.pro.player.m3u.texts
import com.brivetor.smart.tv.pro.player.m3u.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test

class PlaylistsTest : AppTest() {
    /**
     * Opens the playlists screen through the prescreen's first row and returns the list of the
     * screen now shown. It has to be called again after every navigation, since a list fetched
     * earlier belongs to the screen that was left.
     */
    private fun MainActivity.openPlaylists(): RecyclerView {
        Thread.sleep(1500) // the prescreen items' single-click debounce runs on the real clock
        findViewById<RecyclerView>(R.id.recycler_view).row(0).findViewById<View>(R.id.item_container).performClick()
        idle()
        return screen().requireView().findViewById(R.id.recycler_view)
    }

    @Test
    fun tapMakesCurrentAndLongPressSelectDeleteRemovesWithChannels() {
        seedPlaylist("One", "o1" to "A", "o2" to "B", current = true)
        val two = seedPlaylist("Two", "t1" to "A")
        val three = seedPlaylist("Three", "h1" to "C")
        seedPlaylist("Four", "f1" to "D")
        val activity = launchApp()
        var list = activity.openPlaylists()
        waitFor("the stored playlists") { texts(list).containsAll(listOf("One", "Two", "Three")) }

        // The assertions below pin the rows: 0 is One, 2 is Two, 4 is Four, with one extra row
        // before Two. So this tap on row 2 must show only t1 on the home list.
        list.row(2).performClick()
        waitFor("Two's channels") {
            activity.findViewById<View>(R.id.home_recycler_view)?.let { texts(it) } == listOf("t1")
        }
        // Ids come back from query as strings, hence "$two"; exactly one row may be current after
        // the tap.
        assertEquals(listOf("$two"), query("SELECT id FROM movie_lists WHERE current = 1"))

        list = activity.openPlaylists()
        // Waits until position 4 has a bound holder in the reopened list before touching it.
        waitFor("the list") { list.findViewHolderForAdapterPosition(4) != null }
        // The long press starts selection with One, so the later tap on row 4 adds Four to the
        // selection rather than opening it.
        list.row(0).performLongClick()
        idle()
        list.row(4).performClick()
        activity.window.decorView.findViewById<View>(R.id.action_delete_items).performClick()
        // Both tables are checked: deleting One and Four must also drop their channels, leaving
        // listIds of Two and Three only.
        waitFor("the deletion") {
            query("SELECT name FROM movie_lists") == listOf("Two", "Three") &&
                query("SELECT DISTINCT listId FROM movies") == listOf("$two", "$three")
        }
        // The ad row shifts every later row, so the list must show the rows that stay, not the deleted "Four".
        waitFor("the list without them") { texts(list).filter { it in listOf("One", "Two", "Three", "Four") } == listOf("Two", "Three") }
    }
}
