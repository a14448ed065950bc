/*
 * Drives the player screen end to end: two playlists are seeded, two channels of the current one
 * are pointed at generated silent WAV files, and one is tapped in the channel grid. PlayerActivity
 * is then built from the intent MainActivity started. A listener added before resume records
 * playback states, so the test can wait for STATE_READY. It then checks the drawer list, its
 * highlight and its SearchView filter, switches channel from a search result, and uses Back twice:
 * once to close the menu, once to release the player and finish.
 */
package com.brivetor.smart.tv.pro.player.m3u.activity.player

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.drawerlayout.widget.DrawerLayout
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.brivetor.smart.tv.pro.player.m3u.AppTest
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.channelTitles
import com.brivetor.smart.tv.pro.player.m3u.context
import com.brivetor.smart.tv.pro.player.m3u.database
import com.brivetor.smart.tv.pro.player.m3u.launchApp
import com.brivetor.smart.tv.pro.player.m3u.openChannels
import com.brivetor.smart.tv.pro.player.m3u.row
import com.brivetor.smart.tv.pro.player.m3u.seedPlaylist
import com.brivetor.smart.tv.pro.player.m3u.waitFor
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

class PlayerTest : AppTest() {
    /** A silent 8 kHz 8-bit mono WAV of 2 s, as a file:// URL. */
    private fun wav(name: String): String {
        // 16,000 one-byte mono samples at 8,000 samples per second give the 2 s of audio.
        val bytes = 16_000
        // WAV fields in little-endian order: the RIFF size (36 + data, counting all bytes after
        // its own 8 in the 44-byte header), then fmt chunk size 16, format 1 (PCM), 1 channel,
        // 8000 Hz, byte rate 8000 (8000 × 1 byte), block align 1, 8 bits, then the data size.
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + bytes)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(8000)
            .putShort(1).putShort(8).put("data".toByteArray()).putInt(bytes)
        // 8-bit PCM samples are unsigned, so the midpoint 128 is silence; Kotlin's signed Byte
        // stores it as -128. Naming the file after the channel keeps the two URLs distinct.
        val file = File(context.cacheDir, "$name.wav").apply { writeBytes(header.array() + ByteArray(bytes) { -128 }) }
        return Uri.fromFile(file).toString()
    }

    @Test
    fun playsStartedUrlDrawerHighlightsSearchesAndSwitches() {
        // This channel is in a playlist that is not current, so it must never reach the player's
        // drawer list.
        seedPlaylist("Other", "Far" to "News")
        // Goal is in another category. The drawer later lists only One and Two, the News channels
        // of this playlist.
        val id = seedPlaylist("Mine", "One" to "News", "Two" to "News", "Goal" to "Sport", current = true)
        val urls = listOf("One", "Two").associateWith { wav(it) }
        // The seeded sourceUrl is replaced in SQL so the player gets a playable local file.
        urls.forEach { (title, url) ->
            database.openHelper.writableDatabase.execSQL("UPDATE movies SET sourceUrl = ? WHERE title = ?", arrayOf(url, title))
        }
        val main = launchApp()
        val grid = main.openChannels(id).binding.homeRecyclerView
        waitFor("the grid") { grid.channelTitles().contains("One") }
        grid.row(grid.channelTitles().indexOf("One")).performClick()

        // Under Robolectric the tap only records the intent. Building the activity from it passes
        // the same extras, and stopping after start() lets the listener attach before playback can
        // reach READY.
        val started = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(main).nextStartedActivity).create().start()
        val activity = started.get()
        val playerView = activity.findViewById<StyledPlayerView>(R.id.player_view)
        val player = playerView.player!!
        val states = mutableListOf<Int>()
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) { states += playbackState }
        })
        started.postCreate(null).resume().visible()
        fun playing() = player.currentMediaItem!!.localConfiguration!!.uri.toString()
        assertEquals(urls["One"], playing())
        waitFor("STATE_READY") { Player.STATE_READY in states }

        val list = activity.findViewById<RecyclerView>(R.id.player_channels_recycler_view)
        // Gives one Boolean per adapter position. It is true only when the row's background is a
        // ColorDrawable of the expected highlight colour; other backgrounds and no background give
        // false.
        fun highlighted() = List(list.adapter!!.itemCount) { (list.row(it).background as? ColorDrawable)?.color }
            .map { it == Color.parseColor("#43A047") }
        waitFor("the drawer list") { list.channelTitles() == listOf("One", "Two") }
        // One is playing, so only its row is highlighted.
        assertEquals(listOf(true, false), highlighted())

        // Setting text on the SearchView's inner EditText fires its query listener as typing
        // would.
        val search = activity.findViewById<SearchView>(R.id.channels_search_view)
            .findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        search.setText("Tw")
        waitFor("the search") { list.channelTitles() == listOf("Two") }
        // Row 0 of the filtered list is Two.
        list.row(0).performClick()
        waitFor("the switch") { playing() == urls["Two"] }
        assertEquals("Two", activity.supportActionBar!!.title)
        search.setText("")
        waitFor("the whole list") { list.channelTitles() == listOf("One", "Two") }
        // With the search cleared, the full list is back and the highlight has moved to Two, the
        // channel now playing.
        assertEquals(listOf(false, true), highlighted())

        // The drawer slides only while it is drawn, which Robolectric does not do: the test steps it.
        val drawer = activity.findViewById<View>(R.id.player_navigation).parent as DrawerLayout
        // This menu item opens the drawer.
        shadowOf(activity).clickMenuItem(R.id.item_menu_list)
        // Each wait round calls computeScroll, which moves the drawer's slide one step.
        waitFor("the menu") { drawer.computeScroll(); activity.isMenuOpen() }
        // The first Back closes the open menu instead of finishing the activity.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        waitFor("Back to close the menu") { drawer.computeScroll(); !activity.isMenuOpen() }
        // The second Back leaves: the player is detached from the view and back at STATE_IDLE, and
        // the activity finishes.
        activity.onBackPressed()
        assertNull(playerView.player)
        assertEquals(Player.STATE_IDLE, player.playbackState)
        assertTrue(activity.isFinishing)
    }
}
