package iptv.admob

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdmob {

    /**
     * Callers navigate in [onAdShowedFinish], so it runs exactly once on every path: at once for
     * premium users or when the remote flag is off, otherwise after the ad is dismissed, or when it
     * fails to load or to show.
     */
    fun loadAndShowInter(
        activity: Activity,
        adUnitId: String,
        isPremium: Boolean,
        isRemoteEnable: Boolean,
        onAdShowedFinish: () -> Unit
    ) {
        // Returns before any load, so premium users and a disabled remote flag never wait.
        if (isPremium || !isRemoteEnable) {
            onAdShowedFinish()
            return
        }

        // finish forwards only its first call, so the caller never navigates twice.
        var finished = false
        val finish = {
            if (!finished) {
                finished = true
                onAdShowedFinish()
            }
        }

        // There is no timeout: the caller waits until the load succeeds or fails.
        InterstitialAd.load(
            activity,
            adUnitId,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // Set before show, so that both a dismissal and a failure to show end in
                    // finish.
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            finish()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            finish()
                        }
                    }
                    // An ad that arrives after the activity has gone cannot be shown.
                    if (activity.isFinishing || activity.isDestroyed) {
                        finish()
                    } else {
                        ad.show(activity)
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    finish()
                }
            }
        )
    }
}
