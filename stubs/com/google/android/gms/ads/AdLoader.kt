// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): AdLoader and its Builder for
// native ads. loadAd always ends in the AdListener's onAdFailedToLoad (no ad server), on the main thread.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(
    private val adUnitId: String,
    private val adListener: AdListener?,
) {
    fun loadAd(adRequest: AdRequest) {
        NoAdServer.failLoad(adUnitId) { error -> adListener?.onAdFailedToLoad(error) }
    }

    class Builder(context: Context, private val adUnitId: String) {
        private var onNativeAdLoadedListener: NativeAd.OnNativeAdLoadedListener? = null
        private var nativeAdOptions: NativeAdOptions? = null
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder =
            apply { onNativeAdLoadedListener = listener }

        fun withNativeAdOptions(options: NativeAdOptions): Builder = apply { nativeAdOptions = options }

        fun withAdListener(listener: AdListener): Builder = apply { adListener = listener }

        /**
         * The native-ad listener and options are stored but never passed on; in the SDK they
         * receive and shape the loaded ad.
         */
        fun build(): AdLoader = AdLoader(adUnitId, adListener)
    }
}
