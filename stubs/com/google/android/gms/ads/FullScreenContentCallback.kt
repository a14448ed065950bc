// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): FullScreenContentCallback
// of interstitial and app-open ads.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}

    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}
