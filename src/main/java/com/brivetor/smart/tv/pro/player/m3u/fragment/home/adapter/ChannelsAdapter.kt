package com.brivetor.smart.tv.pro.player.m3u.fragment.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MovieItem
import com.brivetor.smart.tv.pro.player.m3u.databinding.ItemChannelLayoutBinding
import com.brivetor.smart.tv.pro.player.m3u.fragment.home.adapter.holder.ChannelViewHolder

/**
 * Paged channel list shared by the channels grid, the favourites list and the player menu
 * (isPlayerMenu picks the player's row layout). Every row is a channel, view type 0, so each one
 * takes a single cell of the channels grid; view type 1 is the grid's full-width row.
 */
open class ChannelsAdapter(
    private val activity: Activity,
    private val isPlayerMenu: Boolean = false,
    private val onItemClick: (MovieItem) -> Unit,
    private val onFavouriteClick: (MovieItem) -> Unit
) : PagingDataAdapter<MovieItem, RecyclerView.ViewHolder>(channelDiffUtil) {

    companion object {
        private const val VIEW_TYPE_CHANNEL = 0

        private val channelDiffUtil = object : DiffUtil.ItemCallback<MovieItem>() {
            // Rows are matched by id, so an item whose id stays the same is moved or rebound,
            // never removed and re-added.
            override fun areItemsTheSame(oldItem: MovieItem, newItem: MovieItem): Boolean =
                oldItem.id == newItem.id

            // Data class equality, so a changed favourite flag rebinds the row.
            override fun areContentsTheSame(oldItem: MovieItem, newItem: MovieItem): Boolean =
                oldItem == newItem
        }
    }

    /**
     * onCreateViewHolder ignores viewType, so any other value returned here still gets a channel
     * holder.
     */
    override fun getItemViewType(position: Int): Int = VIEW_TYPE_CHANNEL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutId =
            if (isPlayerMenu) R.layout.item_menu_channel_player else R.layout.item_channel_layout
        // Both layouts are bound with ItemChannelLayoutBinding, so the player-menu layout must
        // have the same view ids or bind throws.
        val binding = ItemChannelLayoutBinding.bind(
            LayoutInflater.from(activity).inflate(layoutId, parent, false)
        )
        return ChannelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Paging placeholders come back as null; such rows are left unbound.
        val movieItem = getItem(position) ?: return
        // This cast holds because onCreateViewHolder only ever creates ChannelViewHolder.
        holder as ChannelViewHolder
        holder.bind(
            movieItem,
            onItemClick = { view ->
                // The position is read at click time, since rows move as pages load.
                val clickedPosition = holder.bindingAdapterPosition
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    // The position is current at click time, but the item is the one captured when
                    // the row was bound.
                    onChannelItemClick(clickedPosition, view, movieItem)
                }
            },
            onFavouriteClick = { onFavouriteClick(movieItem) }
        )
    }

    /**
     * This is open so subclasses can use the position and the view. The default ignores both and
     * forwards only the item.
     */
    open fun onChannelItemClick(position: Int, view: View, movieItem: MovieItem) {
        onItemClick(movieItem)
    }
}
