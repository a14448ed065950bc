// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): AppOpenAd. load always ends
// in onAdFailedToLoad on the main thread (no ad server), so no instance is ever made.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.NoAdServer

abstract class AppOpenAd {
    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity)

    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        @JvmStatic
        fun load(
            context: Context,
            adUnitId: String,
            adRequest: AdRequest,
            loadCallback: AppOpenAdLoadCallback,
        ) {
            NoAdServer.failLoad(adUnitId) { error -> loadCallback.onAdFailedToLoad(error) }
        }
    }
}
