/*
 * Checks that loadAndShowInter calls its finish callback exactly once for each case tried.
 */
package iptv.admob

import android.app.Activity
import com.brivetor.smart.tv.pro.player.m3u.AppTest
import com.brivetor.smart.tv.pro.player.m3u.idle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class InterstitialAdmobTest : AppTest() {
    @Test
    fun finishRunsOnceOnEveryPath() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val paths = listOf(true to true, false to false, false to true)
        // atOnce counts calls before idle and n after. Premium finishes at once, and so does not
        // premium with remote false. Not premium with remote true finishes only when the failed ad
        // load, posted to the main thread, runs: 0 then 1.
        val calls = paths.map { (premium, remote) ->
            var n = 0
            InterstitialAdmob().loadAndShowInter(activity, "ca-app-pub-test", premium, remote) { n++ }
            val atOnce = n
            idle()
            atOnce to n
        }
        assertEquals(listOf(1 to 1, 1 to 1, 0 to 1), calls)
    }
}
