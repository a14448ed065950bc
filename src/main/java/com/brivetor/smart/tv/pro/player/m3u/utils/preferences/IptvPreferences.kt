/*
 * Wraps a private SharedPreferences file in typed properties for the onboarding and rate-us flags
 * and for a playlist-added counter. A read returns false or 0 when its key was never written. Each
 * setter writes one key and persists it asynchronously with apply.
 */
package com.brivetor.smart.tv.pro.player.m3u.utils.preferences

import android.content.Context
import android.content.SharedPreferences

class IptvPreferences(context: Context) {

    private var preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)


    companion object {
        private const val PREFERENCES_NAME = "IPTV_PREFERENCES"
        private const val ONBOARDING_SHOWING = "ONBOARDING_SHOWING"
        private const val PLAYLIST_ADDED_COUNTER = "PLAYLIST_ADDED_COUNTER"
        private const val RATE_US_SHOWING = "RATE_US_SHOWING"
    }


    var isOnboardingWasShowed
        get() = preferences.getBoolean(ONBOARDING_SHOWING, false)
        set(value) = preferences.edit().putBoolean(ONBOARDING_SHOWING, value).apply()

    var isRateUsShowed
        get() = preferences.getBoolean(RATE_US_SHOWING, false)
        set(value) = preferences.edit().putBoolean(RATE_US_SHOWING, value).apply()

    /**
     * Holds a plain stored number with no increment helper, so callers read the value, change it
     * and assign it back themselves.
     */
    var addedPlaylistCounter
        get() = preferences.getInt(PLAYLIST_ADDED_COUNTER, 0)
        set(value) = preferences.edit().putInt(PLAYLIST_ADDED_COUNTER, value).apply()
}
