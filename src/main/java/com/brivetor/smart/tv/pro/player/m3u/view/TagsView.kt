package com.brivetor.smart.tv.pro.player.m3u.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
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

    /**
     * Tags scroll horizontally in a single row.
     */
    private fun initViews(context: Context) {
        recyclerView = RecyclerView(context)
        recyclerView!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addView(recyclerView)
    }

    /**
     * If called before initViews the adapter is only stored; every constructor runs initViews
     * first, so this is attached directly.
     */
    fun setAdapter(tagsAdapter: Adapter) {
        adapter = tagsAdapter
        if (recyclerView != null) {
            recyclerView!!.adapter = tagsAdapter
        }
    }

    /**
     * Replaces the adapter's whole list and redraws everything; throws if no adapter has been set.
     */
    fun setTags(tags: List<String>) {
        if (adapter == null) {
            throw IllegalStateException("Must call setAdapter() first")
        }
        // Relies on getTags() returning the adapter's own mutable list; a copy would leave the
        // view unchanged.
        adapter?.getTags()?.clear()
        adapter?.getTags()?.addAll(tags)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Does nothing when no adapter is set, unlike setTags.
     */
    fun clear() {
        adapter?.getTags()?.clear()
        adapter?.notifyDataSetChanged()
    }
}
