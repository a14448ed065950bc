package com.brivetor.smart.tv.pro.player.m3u

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (see README), not a test: it launches the app as Android would, from the manifest's launcher
 * intent, lets the splash run to its end, and prints the screen it reached with the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        // Starts with onboarded = false, as a fresh install would, so the printed screen is where
        // a first launch ends up.
        val activity = launchApp(onboarded = false)
        println("Screen: ${activity.screen().javaClass.simpleName}")
        // Prints every text in the window's view tree, not only the current fragment's.
        texts(activity.window.decorView).forEach { println("  $it") }
    }
}
