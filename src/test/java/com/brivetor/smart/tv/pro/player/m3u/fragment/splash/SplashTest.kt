/*
 * Checks where the splash screen leads. A first start without onboarding lands on onboarding while
 * two demo playlists are stored. An onboarded start lands on the prescreen.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.splash

import com.brivetor.smart.tv.pro.player.m3u.AppTest
import com.brivetor.smart.tv.pro.player.m3u.launchApp
import com.brivetor.smart.tv.pro.player.m3u.query
import com.brivetor.smart.tv.pro.player.m3u.screen
import com.brivetor.smart.tv.pro.player.m3u.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test

class SplashTest : AppTest() {
    @Test
    fun firstStartEndsOnOnboardingWithBothDemoPlaylistsStored() {
        val activity = launchApp(onboarded = false)
        assertEquals("OnboardingFragment", activity.screen().javaClass.simpleName)

        waitFor("both demo playlists") { query("SELECT COUNT(*) FROM movie_lists") == listOf("2") }
        val ids = query("SELECT id FROM movie_lists ORDER BY id")
        for (id in ids) {
            // Channels are polled per playlist, since two playlist rows alone do not mean their
            // channels are stored yet. Each playlist must also hold more than one distinct
            // category.
            waitFor("channels of playlist $id") { query("SELECT COUNT(*) FROM movies WHERE listId = ?", id)[0] != "0" }
            assert(query("SELECT DISTINCT categorie FROM movies WHERE listId = ?", id).size > 1)
        }
    }

    @Test
    fun onboardedStartEndsOnPrescreen() {
        assertEquals("PrescreenFragment", launchApp().screen().javaClass.simpleName)
    }
}
