/*
 * Checks how the parse screen handles failures. A missing local file and a failed first download
 * each show their error with a retry button, store no playlist and leave the added-playlist
 * counter at 0. A retry that succeeds returns to the prescreen, counts once and stores both
 * channels. A local M3uServer answers 404 first and then the playlist.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.parser

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.brivetor.smart.tv.pro.player.m3u.AppTest
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.activity.MainActivity
import com.brivetor.smart.tv.pro.player.m3u.context
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MoviesPlayList
import com.brivetor.smart.tv.pro.player.m3u.fragment.playlists.PlaylistParserFragment
import com.brivetor.smart.tv.pro.player.m3u.fragment.prescreen.PrescreenFragment
import com.brivetor.smart.tv.pro.player.m3u.launchApp
import com.brivetor.smart.tv.pro.player.m3u.nav
import com.brivetor.smart.tv.pro.player.m3u.query
import com.brivetor.smart.tv.pro.player.m3u.screen
import com.brivetor.smart.tv.pro.player.m3u.utils.preferences.IptvPreferences
import com.brivetor.smart.tv.pro.player.m3u.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

class PlaylistParserTest : AppTest() {
    /**
     * Navigates to the parse screen with a new playlist of id 0 and waits for the given error
     * message, returning the screen so its binding can be read. The screen must differ from the
     * one before, so a leftover parse screen is not taken for the new one.
     */
    private fun parse(activity: MainActivity, name: String, fileUrl: String, error: Int): PlaylistParserFragment {
        val before = activity.screen()
        activity.nav.navigate(R.id.actionParseUri, bundleOf("PLAYLIST" to MoviesPlayList(0, name, fileUrl)))
        waitFor("the parse screen") { activity.screen().let { it !== before && it is PlaylistParserFragment } }
        val screen = activity.screen() as PlaylistParserFragment
        waitFor("the error of $name") { screen.binding.progressMessage.text.toString() == context.getString(error) }
        return screen
    }

    @Test
    fun failedParsesOfferRetryAndLeaveNoRowAndOnlySuccessCounts() {
        M3uServer(null, M3U).use { server ->
            val activity = launchApp()
            val counter = { IptvPreferences(context).addedPlaylistCounter }
            val gone = parse(activity, "Gone", File(context.cacheDir, "gone.m3u").path, R.string.something_went_wrong)
            assertEquals(listOf(true, 0), listOf(gone.binding.buttonRetry.isVisible, counter()))
            assertEquals(listOf("0"), query("SELECT COUNT(*) FROM movie_lists WHERE name = 'Gone'"))

            val flaky = parse(activity, "Flaky", "${server.url}/list.m3u", R.string.network_error_message)
            assertEquals(listOf(true, 0), listOf(flaky.binding.buttonRetry.isVisible, counter()))
            flaky.binding.buttonRetry.performClick()
            waitFor("the prescreen after the retry") { activity.screen() is PrescreenFragment }
            // Two requests to the same path: the first got 404, and the retry got the playlist.
            assertEquals(listOf("/list.m3u", "/list.m3u"), server.paths)
            assertEquals(1, counter())
            // Ordered by id, so One and Two must come out in the order they appear in the served
            // file.
            assertEquals(listOf("One", "Two"), query("SELECT m.title FROM movies m JOIN movie_lists l ON m.listId = l.id WHERE l.name = 'Flaky' ORDER BY m.id"))
        }
    }
}
