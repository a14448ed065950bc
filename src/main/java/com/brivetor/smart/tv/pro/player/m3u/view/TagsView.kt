/*
 * Shows tag strings in a horizontally scrolling RecyclerView inside a FrameLayout, while the list
 * itself lives in a caller-supplied Adapter. Every constructor creates the RecyclerView first, so
 * setAdapter can attach the adapter at once. setTags and clear then replace or empty the adapter's
 * list through getTags and call notifyDataSetChanged. setAdapter must come before setTags, which
 * throws otherwise. Two private CardView extensions choose a light or dark card colour from the
 * brightness of the theme's colorBackground.
 */
package com.brivetor.smart.tv.pro.player.m3u.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.cardview.R
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Subclass of [FrameLayout] that shows tags.
 */
class TagsView : FrameLayout {
    private var recyclerView: RecyclerView? = null
    private var adapter: Adapter? = null

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initViews(context)
    }

    private fun initViews(context: Context) {
        recyclerView = RecyclerView(context)
        // Horizontal and not reversed, so tags run left to right in a single scrolling row.
        recyclerView!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addView(recyclerView)
    }

    fun setAdapter(tagsAdapter: Adapter) {
        adapter = tagsAdapter
        if (recyclerView != null) {
            recyclerView!!.adapter = tagsAdapter
        }
    }

    fun setTags(tags: List<String>) {
        // The tags are stored only in the adapter, so setTags has nowhere to put them without one.
        if (adapter == null) {
            throw IllegalStateException("Must call setAdapter() first")
        }
        // Clearing and then adding replaces the whole list, and notifyDataSetChanged rebinds every
        // row because no per-item change is reported.
        adapter?.getTags()?.clear()
        adapter?.getTags()?.addAll(tags)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Unlike setTags, this does nothing when no adapter is set instead of throwing.
     */
    fun clear() {
        adapter?.getTags()?.clear()
        adapter?.notifyDataSetChanged()
    }
}

/**
 * Uses the light card colour when the theme background's HSV value is above 0.5; white, for
 * example, has value 1.0 and gets the light card. R here is androidx.cardview.R, so these are the
 * CardView library's colours.
 */
private fun CardView.resetBackgroundColor() {
    val typedArray = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorBackground))
    // Falls back to 0 when the attribute is missing, which gives value 0 and therefore the dark
    // card.
    val backgroundColor = typedArray.getColor(0, 0)
    typedArray.recycle()
    val hsv = FloatArray(3)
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
 * Applies the same brightness test as resetBackgroundColor with the colours swapped, so a bright
 * theme gets the dark card.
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
