/*
 * Binds one playlist row: its name, its file URL, a highlight when the playlist is current, and a
 * checkbox that is visible only in selection mode. The checkbox reports its checked state,
 * together with the playlist id, through the callback given to bind. setSelected sets that state
 * without firing the callback, and performCheckClick toggles it the way a user tap would.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.playlists.adapter.holder

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MoviesPlayList
import com.brivetor.smart.tv.pro.player.m3u.databinding.ItemPlaylistBinding

class PlaylistsHolder(private val binding: ItemPlaylistBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        moviesPlayList: MoviesPlayList,
        selectionMode: Boolean,
        onSelectedChange: (Int, Boolean) -> Unit
    ) {

        binding.tvPlaylistName.text = moviesPlayList.name
        binding.tvPlaylistUri.text = moviesPlayList.fileUrl
        // A TextView scrolls marquee text only while it is selected.
        binding.tvPlaylistUri.isSelected = true

        if (moviesPlayList.current) {
            binding.root.setBackgroundColor(Color.parseColor("#1A51C42B"))
        } else {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        }
        binding.playlistCheckBox.visibility = if (selectionMode) View.VISIBLE else View.GONE

        binding.playlistCheckBox.setOnClickListener {
            onSelectedChange(moviesPlayList.id, binding.playlistCheckBox.isChecked)
        }
    }

    fun setSelected(itemSelected: Boolean) {
        binding.playlistCheckBox.isChecked = itemSelected
    }

    fun performCheckClick() {
        binding.playlistCheckBox.performClick()
    }
}
