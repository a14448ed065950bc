/*
 * Checks how MainViewModel filters channels by playlist. Choosing the same playlist again keeps
 * the selected category, while choosing another clears it and reloads the category list. A
 * ChannelsAdapter fed from playListChannels takes the place of the home screen, and shows() polls
 * its snapshot.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.main

import androidx.lifecycle.ViewModelProvider
import com.brivetor.smart.tv.pro.player.m3u.AppTest
import com.brivetor.smart.tv.pro.player.m3u.fragment.home.adapter.ChannelsAdapter
import com.brivetor.smart.tv.pro.player.m3u.idle
import com.brivetor.smart.tv.pro.player.m3u.launchApp
import com.brivetor.smart.tv.pro.player.m3u.seedPlaylist
import com.brivetor.smart.tv.pro.player.m3u.waitFor
import org.junit.Test

class MainViewModelTest : AppTest() {
    @Test
    fun samePlaylistKeepsCategoryAnotherResetsItAndItsCategories() {
        val first = seedPlaylist("First", "a" to "News", "b" to "Sport")
        val second = seedPlaylist("Second", "c" to "News", "d" to "Music")
        val activity = launchApp()
        val vm = ViewModelProvider(activity)[MainViewModel::class.java]
        val channels = ChannelsAdapter(activity, false, {}, {})
        vm.playListChannels.observe(activity) { channels.submitData(activity.lifecycle, it) }
        // An active observer is needed for the categories LiveData to produce the value read at
        // the end.
        vm.categories.observe(activity) {}
        fun shows(vararg titles: String) =
            waitFor("channels ${titles.toList()}") { channels.snapshot().items.map { it.title!! }.sorted() == titles.toList() }

        vm.setFilterByPlayList(first)
        vm.setSelectedCategory("Sport")
        shows("b")
        vm.setFilterByPlayList(first)
        // Gives a possible category reset time to take effect before checking that b alone is
        // still listed.
        idle(500)
        shows("b")
        vm.setFilterByPlayList(second)
        // Second has no Sport channel, so seeing both c and d proves the Sport filter was dropped.
        shows("c", "d")
        waitFor("categories of the second playlist") { vm.categories.value?.sorted() == listOf("Music", "News") }
    }
}
