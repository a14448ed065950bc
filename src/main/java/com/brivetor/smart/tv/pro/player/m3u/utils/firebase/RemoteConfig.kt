/*
 * Fetches two boolean flags from Firebase Remote Config and publishes them through companion
 * properties that can be read without an instance. Creating an instance applies a one-hour minimum
 * fetch interval and starts fetchAndActivate. The flags stay false until that task succeeds, and
 * they keep their last values if it fails.
 */
package com.brivetor.smart.tv.pro.player.m3u.utils.firebase

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class RemoteConfig {

    private val remoteConfig = Firebase.remoteConfig

    private val configSettings: FirebaseRemoteConfigSettings = remoteConfigSettings {
        // Within an hour of the last fetch, the library serves cached values instead of contacting
        // the server.
        minimumFetchIntervalInSeconds = 3600
    }

    init {
        fetch()
    }

    companion object {
        private const val KEY_ONBOARDING_PREMIUM = "ONBOARDING_PAYWALL_SHOWING"
        private const val KEY_INTERSTITIAL_SHOWING = "INTERSTITIAL_SHOWING"

        /**
         * These are companion fields, so all instances write the same two values, and readers see
         * the result of the most recent successful fetch.
         */
        var isInterstitialAdEnabled: Boolean = false
            private set

        var isPremiumOnboardingDisabled: Boolean = false
            private set

    }

    private fun fetch() {
        remoteConfig.setConfigSettingsAsync(configSettings)
        fetchOnboardingPremiumState()
    }

    private fun fetchOnboardingPremiumState() {
        remoteConfig.fetchAndActivate().addOnSuccessListener {
            isPremiumOnboardingDisabled = remoteConfig.getBoolean(KEY_ONBOARDING_PREMIUM)
            isInterstitialAdEnabled = remoteConfig.getBoolean(KEY_INTERSTITIAL_SHOWING)
        }
    }
}
