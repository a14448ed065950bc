// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): AdLoadCallback, base of
// the interstitial and app-open load callbacks.
package com.google.android.gms.ads

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
