package com.brivetor.smart.tv.pro.player.m3u.view

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.cardview.R
import androidx.cardview.widget.CardView

private fun CardView.resetBackgroundColor() {
    // Reads the theme's colorBackground; a missing attribute yields 0, which has HSV value 0 and
    // so counts as dark.
    val typedArray = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorBackground))
    val backgroundColor = typedArray.getColor(0, 0)
    typedArray.recycle()
    val hsv = FloatArray(3)
    // hsv[2] is brightness in 0..1, so above 0.5 means a light theme.
    Color.colorToHSV(backgroundColor, hsv)
    setCardBackgroundColor(
        ColorStateList.valueOf(
            if (hsv[2] > 0.5f) context.resources.getColor(R.color.cardview_light_background) else context.resources.getColor(
                R.color.cardview_dark_background
            )
        )
    )
}

/**
 * Same theme test as resetBackgroundColor, but picks the opposite card color so the card contrasts
 * with the theme.
 */
private fun CardView.inverseBackgroundColor() {
    val typedArray = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorBackground))
    val backgroundColor = typedArray.getColor(0, 0)
    typedArray.recycle()
    val hsv = FloatArray(3)
    Color.colorToHSV(backgroundColor, hsv)
    setCardBackgroundColor(
        ColorStateList.valueOf(
            if (hsv[2] > 0.5f) context.resources.getColor(R.color.cardview_dark_background) else context.resources.getColor(
                R.color.cardview_light_background
            )
        )
    )
}
