/*
 * Shows the player's side-menu channel list and highlights the playing channel. The selection is
 * keyed by stream URL in currentUrl, not by position. Binding compares each row's sourceUrl with
 * that URL, while clicks and setSelectedUrl change it and ask for the affected rows to be rebound.
 */
package com.brivetor.smart.tv.pro.player.m3u.activity.player.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MovieItem
import com.brivetor.smart.tv.pro.player.m3u.databinding.ItemChannelLayoutBinding
import com.brivetor.smart.tv.pro.player.m3u.fragment.home.adapter.ChannelsAdapter
import com.brivetor.smart.tv.pro.player.m3u.fragment.home.adapter.holder.ChannelViewHolder

class PlayerChannelsAdapter(
    private val activity: Activity,
    movieClickListener: (MovieItem) -> Unit,
    movieFavChange: (MovieItem) -> Unit,
) : ChannelsAdapter(
    activity,
    true,
    movieClickListener,
    movieFavChange,
) {

    /**
     * Last bound or clicked row whose URL matched; its only use is to find the row that must lose
     * its highlight on the next click.
     */
    private var selectedPosition = 0
    private var currentUrl: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemLayoutHomeBinding: ItemChannelLayoutBinding = ItemChannelLayoutBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_menu_channel_player, parent, false),
        )
        return ChannelViewHolder(itemLayoutHomeBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val isItemSelected = isItemSelected(position)

        // Each bind sets the background either way, because a recycled view would otherwise keep
        // the previous row's color. If several rows share the URL, all are highlighted and the
        // last one bound wins selectedPosition.
        if (isItemSelected) {
            selectedPosition = position
            holder.itemView.setBackgroundColor(Color.parseColor("#43A047"))
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun isItemSelected(position: Int): Boolean {
        val movieItem = getItem(position)

        return movieItem?.sourceUrl == currentUrl
    }

    override fun onChannelItemClick(position: Int, view: View, movieItem: MovieItem) {
        super.onChannelItemClick(position, view, movieItem)

        currentUrl = movieItem.sourceUrl
        // The old row is rebound first so it turns transparent, then the clicked row, whose URL
        // now matches.
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(selectedPosition)

    }

    fun setSelectedUrl(currentUrl: String) {
        this.currentUrl = currentUrl
        // The row holding this URL is not known here, so everything is rebound and binding records
        // the matching position.
        notifyDataSetChanged()
    }
}
