/*
 * Exercises two dialogs shown over the launched main activity. In the rate-us dialog, the negative
 * button shows a thanks toast and dismisses. The positive button sends an in-app review request
 * that fails here and leaves the rate-us flag unset. In the tutorial dialog, the search button
 * starts a VIEW intent for a web search and the left button dismisses. idle() after each click
 * runs posted work before the checks.
 */
package com.brivetor.smart.tv.pro.player.m3u.dialogs

import android.content.Intent
import android.view.View
import com.brivetor.smart.tv.pro.player.m3u.AppTest
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.context
import com.brivetor.smart.tv.pro.player.m3u.dialogs.playlists.rate.DialogRateUs
import com.brivetor.smart.tv.pro.player.m3u.dialogs.playlists.tutorial.IptvTutorialDialog
import com.brivetor.smart.tv.pro.player.m3u.idle
import com.brivetor.smart.tv.pro.player.m3u.launchApp
import com.brivetor.smart.tv.pro.player.m3u.utils.preferences.IptvPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

class DialogsTest : AppTest() {
    @Test
    fun rateUsAnswersAndTutorialOpensBrowser() {
        val activity = launchApp()
        val rateUs = DialogRateUs(activity).apply { show() }
        rateUs.findViewById<View>(R.id.btn_negative).performClick()
        idle()
        assertEquals(context.getString(R.string.thanks_for_your_feedback), ShadowToast.getTextOfLatestToast())
        assertFalse(rateUs.isShowing)

        // The real In-App Review manager finds no Play Store here: the request fails, so the flag stays unset.
        val rateAgain = DialogRateUs(activity).apply { show() }
        rateAgain.findViewById<View>(R.id.btn_positive).performClick()
        idle()
        assertFalse(rateAgain.isShowing)
        // The PlayCore log line naming this package is the only visible sign that the review
        // request was made.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview (${context.packageName})") })
        assertFalse(IptvPreferences(context).isRateUsShowed)

        val tutorial = IptvTutorialDialog(activity).apply { show() }
        tutorial.findViewById<View>(R.id.btn_search).performClick()
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // Only the URL's prefix is fixed by this check.
        assertTrue(browser.dataString!!.startsWith("https://www.google.com/search?q=free+playlists+github"))
        tutorial.findViewById<View>(R.id.btn_left).performClick()
        assertFalse(tutorial.isShowing)
    }
}
