/*
 * Shows a new standard-size banner for the given ad unit id as the only child of the given
 * container, then requests its ad.
 */
package iptv.admob

import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class BannerAdManager(private val context: Context) {

    fun loadBannerAd(frameLayout: FrameLayout, adUnitId: String) {
        val adView = AdView(context)
        adView.setAdSize(AdSize.BANNER) // Set ad size
        adView.adUnitId = adUnitId
        // Clearing first keeps repeated calls from stacking banners in the container.
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }
}
