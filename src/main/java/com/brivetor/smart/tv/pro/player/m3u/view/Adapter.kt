package com.brivetor.smart.tv.pro.player.m3u.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Tags adapter for [TagsView]: each tag is inflated from tagLayoutId and its text set on the view
 * with tagTextViewId. The selected tag, the first one until a tap, is marked with isSelected so the
 * layout's background selector can highlight it.
 */
class Adapter(
    private val tagLayoutId: Int,
    private val tagTextViewId: Int,
    private val context: Context,
    private val onTagClick: (String, Int) -> Unit
) : RecyclerView.Adapter<Adapter.TagViewHolder>() {

    private val tags: MutableList<String> = mutableListOf()
    /**
     * An index into tags, not a tag. It is not reset when TagsView replaces the list, so after a
     * shorter list it can point past the end and mark no tag.
     */
    private var selectedPosition = 0

    inner class TagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder. findViewById throws here if tagTextViewId is not in
         * tagLayoutId, because the field is non-null.
         */
        val tagTextView: TextView = view.findViewById(tagTextViewId)
    }

    /**
     * The adapter's own backing list, not a copy: TagsView edits it in place and then notifies.
     */
    fun getTags(): MutableList<String> = tags

    override fun getItemCount(): Int = tags.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val view = LayoutInflater.from(context).inflate(tagLayoutId, parent, false)
        return TagViewHolder(view)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = tags[position]
        holder.tagTextView.text = tag
        holder.itemView.isSelected = position == selectedPosition

        holder.itemView.setOnClickListener {
            // The position is read at click time, since the list may have changed since binding.
            val clickedPosition = holder.bindingAdapterPosition
            // NO_POSITION while the holder is being removed or before a pending layout places it.
            if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            selectedPosition = clickedPosition
            // Every tag is rebound, since the previous selection may lie outside a list that
            // TagsView has replaced since.
            notifyDataSetChanged()
            // Called after the rebind, with the tag's text and its index.
            onTagClick(tags[clickedPosition], clickedPosition)
        }
    }
}
