/*
 * Fills a container with a native ad view. Premium users get an emptied container that is gone;
 * otherwise a cached ad from AdCache, or one from a new AdLoader request, is bound by showNativeAd
 * into the ad layout. The headline, body, call to action, icon and media views are registered on
 * the NativeAdView before setNativeAd. An ad that arrives after the activity is destroyed is
 * destroyed instead of shown.
 */
package iptv.admob

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import iptv.ads.R

/**
 * Shows a native ad in [nativeAdContainer]: hidden for premium users, otherwise the ad preloaded by
 * [AdCache] for [nativeId], or a freshly loaded one. On a failed load nothing is added.
 */
fun Activity.loadNativeAdmob(nativeAdContainer: FrameLayout, nativeId: String, premiumStatus: Boolean) {
    if (premiumStatus) {
        nativeAdContainer.removeAllViews()
        nativeAdContainer.visibility = View.GONE
        return
    }

    val cachedAd = AdCache.getNativeAd(nativeId)
    if (cachedAd != null) {
        showNativeAd(nativeAdContainer, cachedAd)
        return
    }

    // Only forNativeAd is handled and no failure listener is set, so a failed load leaves the
    // container as it was.
    AdLoader.Builder(this, nativeId)
        .forNativeAd { nativeAd ->
            if (isDestroyed) {
                // The activity's views are gone by then, and destroying the ad frees its
                // resources.
                nativeAd.destroy()
            } else {
                showNativeAd(nativeAdContainer, nativeAd)
            }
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
        .build()
        .loadAd(AdRequest.Builder().build())
}

private fun Activity.showNativeAd(nativeAdContainer: FrameLayout, nativeAd: NativeAd) {
    // The container is passed for the layout params but not attached to; attaching comes last,
    // after binding.
    val adLayout = layoutInflater.inflate(R.layout.layoyt_native_ad, nativeAdContainer, false)
    // The layout root may be a NativeAdView itself or some other view; another view is wrapped in
    // a new NativeAdView so that the asset views lie inside it.
    val adView = adLayout as? NativeAdView ?: NativeAdView(this).apply { addView(adLayout) }

    val headlineView = adView.findViewById<TextView>(R.id.text_header)
    val bodyView = adView.findViewById<TextView>(R.id.text_description)
    val callToActionView = adView.findViewById<TextView>(R.id.button_ad)
    val iconView = adView.findViewById<ImageView>(R.id.image_app)

    headlineView.text = nativeAd.headline
    bodyView.text = nativeAd.body
    // INVISIBLE keeps the space of a missing body or button, so the layout does not shift, while a
    // missing icon is GONE and gives up its space.
    bodyView.visibility = if (nativeAd.body == null) View.INVISIBLE else View.VISIBLE
    callToActionView.text = nativeAd.callToAction
    callToActionView.visibility = if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE
    val icon = nativeAd.icon
    iconView.setImageDrawable(icon?.drawable)
    iconView.visibility = if (icon == null) View.GONE else View.VISIBLE

    // The views are registered before setNativeAd, so the SDK links clicks and impressions on them
    // to this ad.
    adView.headlineView = headlineView
    adView.bodyView = bodyView
    adView.callToActionView = callToActionView
    adView.iconView = iconView
    adView.mediaView = adView.findViewById<MediaView>(R.id.media_content)
    adView.setNativeAd(nativeAd)

    // Any earlier ad view is removed first, so the container holds just one ad.
    nativeAdContainer.removeAllViews()
    nativeAdContainer.addView(adView)
    nativeAdContainer.visibility = View.VISIBLE
}
