package com.brivetor.smart.tv.pro.player.m3u.fragment.home.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MovieItem
import com.brivetor.smart.tv.pro.player.m3u.databinding.ItemChannelLayoutBinding

/**
 * One channel row or cell: name, thumbnail and favourite mark. Clicks are handed back to the
 * adapter, which owns what they do.
 */
class ChannelViewHolder(private val binding: ItemChannelLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        movieItem: MovieItem,
        onItemClick: (View) -> Unit,
        onFavouriteClick: () -> Unit
    ) {
        binding.channelItemName.text = movieItem.title
        // Thumbnails are not fetched, so every channel shows the placeholder image.
        binding.channelItemImage.setImageResource(R.drawable.ic_thumbnail_loading)
        // Both branches set an image, so a recycled cell never keeps the previous item's mark.
        binding.channelItemFav.setImageResource(
            if (movieItem.favorite) R.drawable.ic_favourite else R.drawable.ic_favourite_unselect
        )

        // Listeners are set on every bind, so a recycled holder reports the item it shows now.
        binding.root.setOnClickListener { onItemClick(it) }
        // The icon has its own listener and takes its own clicks, so tapping it does not also fire
        // the row click.
        binding.channelItemFav.setOnClickListener { onFavouriteClick() }
    }
}
