// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): AdListener, told of the
// outcome of an AdLoader request.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
