// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): AdView, a banner. Its load
// fails (no ad server), so the view stays empty.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    private var adSize: AdSize? = null

    var adUnitId: String = ""

    fun setAdSize(adSize: AdSize) {
        this.adSize = adSize
    }

    /**
     * This skips the SDK's check that the ad size and ad unit ID are set.
     */
    fun loadAd(adRequest: AdRequest) {
        NoAdServer.failLoad(adUnitId) {}
    }
}
