/*
 * Checks that a player started without a category lists every channel of the chosen playlist in
 * its channel menu, and none from another playlist. PlayerActivity.start is called from a plain
 * host activity, and the intent it starts is used to build the player.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.player

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.brivetor.smart.tv.pro.player.m3u.AppTest
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.activity.player.PlayerActivity
import com.brivetor.smart.tv.pro.player.m3u.channelTitles
import com.brivetor.smart.tv.pro.player.m3u.seedPlaylist
import com.brivetor.smart.tv.pro.player.m3u.waitFor
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PlayerViewModelTest : AppTest() {
    @Test
    fun withoutCategoryTheMenuListsEveryChannelOfTheStartedPlaylist() {
        seedPlaylist("Other", "Far" to "News")
        val id = seedPlaylist("Mine", "One" to "News", "Goal" to "Sport")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PlayerActivity.start(host, "", "One", null, id)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.player_channels_recycler_view)
        // Far, from Other, must not appear, and Goal is expected before One although One was
        // seeded first.
        waitFor("every channel of the playlist") { list.channelTitles() == listOf("Goal", "One") }
    }
}
