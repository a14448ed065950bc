/*
 * Keeps the last loaded native ad for each ad unit id in an app-wide map, so one screen can
 * request an ad and another can show it later. Callers run preloadNativeAd, wait for its callback,
 * then read the ad with getNativeAd, which returns null until a load succeeds.
 */
package iptv.admob

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

object AdCache {
    private val adCache = mutableMapOf<String, NativeAd>()
    private val adLoadCallbacks = mutableMapOf<String, (Boolean) -> Unit>()

    fun preloadNativeAd(context: Context, adNativeId:String, onAdLoaded: (Boolean) -> Unit = {}) {
        adLoadCallbacks[adNativeId] = onAdLoaded // Store callback

        val adLoader = AdLoader.Builder(context,adNativeId)
            .forNativeAd { nativeAd ->
                adCache[adNativeId] = nativeAd
                // The ad is stored before the callback fires, so a caller reacting to true can
                // already read it, and a later load for the same id replaces it.
                onAdLoaded(true) // Notify success
            }
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(
                        VideoOptions.Builder()
                            .setStartMuted(true)
                            .build()
                    )
                    .build()
            )
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Nothing is cached on failure, so an earlier ad for this id stays readable.
                    onAdLoaded(false) // Notify failure
                }
            })
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }
    fun getNativeAd(adNativeId: String): NativeAd? {
        return adCache[adNativeId]
    }
}
