// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): MediaView, where a native
// ad's image or video goes. Usable from XML layouts; it stays empty here (no ad is ever loaded).
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
