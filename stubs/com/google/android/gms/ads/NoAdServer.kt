// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): shared failure path of
// the stand-in. There is no ad server here, so every ad request fails with a LoadAdError, delivered
// later on the main thread like a network answer.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper
import android.util.Log

internal object NoAdServer {
    private const val TAG = "Ads"
    private const val ERROR_CODE_NO_FILL = 3
    private const val DOMAIN = "com.google.android.gms.ads"

    private val mainHandler = Handler(Looper.getMainLooper())

    fun failLoad(adUnitId: String, onFailure: (LoadAdError) -> Unit) {
        val error = LoadAdError(ERROR_CODE_NO_FILL, "No fill: no ad server for $adUnitId", DOMAIN)
        Log.i(TAG, "Ad request for $adUnitId failed: ${error.message}")
        mainHandler.post { onFailure(error) }
    }
}
