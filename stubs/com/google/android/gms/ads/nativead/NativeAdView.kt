// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): NativeAdView, the container
// that a native ad's asset views are registered with. Usable from XML layouts.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var mediaView: MediaView? = null

    private var nativeAd: NativeAd? = null

    /**
     * This only stores the ad; the SDK also binds it to the registered asset views.
     */
    fun setNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
    }
}
