// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): MobileAds.initialize.
// Nothing to start: there is no ad server here.
package com.google.android.gms.ads

import android.content.Context
import android.util.Log

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {
        Log.i("Ads", "MobileAds initialized (stand-in: no ad server, every ad request fails)")
    }
}
