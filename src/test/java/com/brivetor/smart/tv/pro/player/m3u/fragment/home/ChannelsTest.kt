/*
 * Tests a playlist's channels screen and the DAO query behind its category tags. The first test
 * filters the grid through the tag views and toggles a channel's favourite flag with its heart,
 * checking both the stored value and the rebound icon. It then taps the channel to start the
 * player. The second test checks Back from another screen, and the third loads the category paging
 * source directly.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.home

import android.widget.ImageView
import androidx.paging.PagingSource
import com.brivetor.smart.tv.pro.player.m3u.AppTest
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.activity.player.PlayerActivity
import com.brivetor.smart.tv.pro.player.m3u.channelTitles
import com.brivetor.smart.tv.pro.player.m3u.database
import com.brivetor.smart.tv.pro.player.m3u.idle
import com.brivetor.smart.tv.pro.player.m3u.launchApp
import com.brivetor.smart.tv.pro.player.m3u.nav
import com.brivetor.smart.tv.pro.player.m3u.openChannels
import com.brivetor.smart.tv.pro.player.m3u.query
import com.brivetor.smart.tv.pro.player.m3u.row
import com.brivetor.smart.tv.pro.player.m3u.screen
import com.brivetor.smart.tv.pro.player.m3u.seedPlaylist
import com.brivetor.smart.tv.pro.player.m3u.waitFor
import com.brivetor.smart.tv.pro.player.m3u.withText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ChannelsTest : AppTest() {
    @Test
    fun tagsFilterHeartTogglesAndTapStartsPlayer() {
        // This channel belongs to another playlist and must never show in the grid.
        seedPlaylist("Other", "Elsewhere" to "Sport")
        val id = seedPlaylist("Mine", "News 1" to "News", "News 2" to "News", "Match" to "Sport", current = true)
        val activity = launchApp()
        val channels = activity.openChannels(id)
        val grid = channels.binding.homeRecyclerView
        val tags = channels.binding.homeTagsView
        // Grid order is not asserted, so both sides are sorted before comparing.
        fun shows(vararg titles: String) = waitFor("grid ${titles.toList()}") { grid.channelTitles().sortedBy { it } == titles.sorted() }

        shows("News 1", "News 2", "Match")
        tags.withText("Sport").performClick()
        shows("Match")
        // The All tag brings back every channel of the playlist.
        tags.withText("All").performClick()
        shows("News 1", "News 2", "Match")

        // query returns text, so the flag reads as "1" or "0".
        fun favourite() = query("SELECT favorite FROM movies WHERE title = 'Match'")[0]
        // The row and heart are looked up again on each use, because the grid rebinds after a
        // favourite change and an old view may be recycled.
        val match = { grid.row(grid.channelTitles().indexOf("Match")) }
        val heart = { match().findViewById<ImageView>(R.id.channel_item_fav) }
        heart().performClick()
        waitFor("favourite stored") { favourite() == "1" }
        // The stored flag and the icon update separately, so the drawable is awaited on its own.
        waitFor("the heart to rebind") { shadowOf(heart().drawable).createdFromResId == R.drawable.ic_favourite }
        heart().performClick()
        waitFor("favourite cleared") { favourite() == "0" }

        match().performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        // The default -2 cannot equal a seeded id, so a missing listId extra fails the check.
        assertEquals(
            listOf("http://127.0.0.1:1/Match", "Match", "Sport", id),
            listOf(intent.getStringExtra("url"), intent.getStringExtra("title"), intent.getStringExtra("category"), intent.getIntExtra("listId", -2))
        )
    }

    @Test
    fun backFromAnotherScreenReturnsToOneChannelsScreenWhoseBackOpensPlaylists() {
        val id = seedPlaylist("Mine", "News 1" to "News", current = true)
        val activity = launchApp()
        activity.openChannels(id)
        activity.nav.navigate(R.id.favoritesFragment)
        idle()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // Back from favourites lands on the prescreen destination, whose child manager holds
        // exactly one back-stack entry: a single channels screen, not a duplicate.
        assertEquals(R.id.prescreenFragment, activity.nav.currentDestination!!.id)
        assertEquals(1, activity.screen().childFragmentManager.backStackEntryCount)
        // The next Back goes on to the playlists screen.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.playlistsFragment, activity.nav.currentDestination!!.id)
    }

    @Test
    fun categoriesOfAPlaylistComeOnceEachWithTheirTitle() {
        val id = seedPlaylist("Mine", "News 1" to "News", "News 2" to "News", "Match" to "Sport")
        val page = runBlocking {
            // Refresh with no key, a load size of 20 and no placeholders; the single result is
            // cast to a Page.
            database.dao().getPlayListCategories(id).load(PagingSource.LoadParams.Refresh(null, 20, false))
        } as PagingSource.LoadResult.Page
        // Three channels in two categories give two entries, each once, News before Sport.
        assertEquals(listOf("News", "Sport"), page.data.map { it.title })
    }
}
