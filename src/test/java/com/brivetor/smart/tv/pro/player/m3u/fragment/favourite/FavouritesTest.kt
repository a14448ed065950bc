/*
 * Seeds a playlist with two channels marked favourite in SQL and opens the favourites screen from
 * its labelled button. It checks the listed favourites, then removes one with its heart, both on
 * screen and in the database. Finally it checks that a tap starts PlayerActivity with the
 * channel's url, title, category and playlist id extras.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.favourite

import com.brivetor.smart.tv.pro.player.m3u.AppTest
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.activity.player.PlayerActivity
import com.brivetor.smart.tv.pro.player.m3u.channelTitles
import com.brivetor.smart.tv.pro.player.m3u.context
import com.brivetor.smart.tv.pro.player.m3u.database
import com.brivetor.smart.tv.pro.player.m3u.launchApp
import com.brivetor.smart.tv.pro.player.m3u.query
import com.brivetor.smart.tv.pro.player.m3u.row
import com.brivetor.smart.tv.pro.player.m3u.screen
import com.brivetor.smart.tv.pro.player.m3u.seedPlaylist
import com.brivetor.smart.tv.pro.player.m3u.waitFor
import com.brivetor.smart.tv.pro.player.m3u.withText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FavouritesTest : AppTest() {
    @Test
    fun listsFavouritesHeartRemovesOneTapPlaysIt() {
        val id = seedPlaylist("Mine", "Fav A" to "News", "Fav B" to "Sport", "Plain" to "News")
        // LIKE 'Fav%' marks Fav A and Fav B but not Plain.
        database.openHelper.writableDatabase.execSQL("UPDATE movies SET favorite = 1 WHERE title LIKE 'Fav%'")
        val activity = launchApp()
        activity.screen().requireView().withText(context.getString(R.string.favorites)).performClick()
        waitFor("the favourites screen") { activity.screen() is FavoritesFragment }
        val list = (activity.screen() as FavoritesFragment).binding.favoritesRecyclerView

        // Fav B comes first, the reverse of the seeding order.
        waitFor("both favourites") { list.channelTitles() == listOf("Fav B", "Fav A") }
        // This is the heart of row 0, Fav B.
        list.row(0).findViewById<android.view.View>(R.id.channel_item_fav).performClick()
        waitFor("Fav B removed") { list.channelTitles() == listOf("Fav A") }
        assertEquals(listOf("Fav A"), query("SELECT title FROM movies WHERE favorite = 1"))

        list.row(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        // The default -2 cannot equal a seeded id, so a missing listId extra fails the check.
        assertEquals(
            listOf("http://127.0.0.1:1/Fav A", "Fav A", "News", id),
            listOf(intent.getStringExtra("url"), intent.getStringExtra("title"), intent.getStringExtra("category"), intent.getIntExtra("listId", -2))
        )
    }
}
