/*
 * Shows paged MoviesPlayList rows in a RecyclerView with one native ad row inserted at adapter
 * position 1, so adapter positions after 1 map to paged index minus one. It inflates a
 * PlaylistsHolder or a NativeAdViewHolder by view type and hands every click back through the
 * constructor callbacks. It keeps no selected ids itself and asks isItemSelected on each bind. The
 * selectionMode flag, changed through enableSelectionMode, decides whether a tap opens a playlist
 * or toggles its checkbox. A long press outside selection mode turns the mode on and checks the
 * pressed row.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.playlists.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brivetor.smart.tv.pro.player.m3u.IptvApp
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MoviesPlayList
import com.brivetor.smart.tv.pro.player.m3u.databinding.ItemPlaylistBinding
import com.brivetor.smart.tv.pro.player.m3u.databinding.NativeAdHolderBinding
import com.brivetor.smart.tv.pro.player.m3u.fragment.playlists.adapter.holder.PlaylistsHolder
import iptv.admob.loadNativeAdmob

class PlaylistsAdapter(
    private val activity: Activity,
    private val onPlayListClick: (Int) -> Unit,
    private val onPlayListSelectedChange: (Int, Boolean) -> Unit,
    private val onEnableSelectionMode: () -> Unit,
    private val isItemSelected: (Int) -> Boolean
) : PagingDataAdapter<MoviesPlayList, RecyclerView.ViewHolder>(playlistDiffUtil) {

    companion object {
        private const val VIEW_TYPE_PLAYLIST = 0
        private const val VIEW_TYPE_NATIVE_AD = 1

        /**
         * Rows count as the same playlist when their ids match. Contents are compared with equals,
         * so any field that equals checks causes a rebind when it changes.
         */
        private val playlistDiffUtil = object : DiffUtil.ItemCallback<MoviesPlayList>() {
            override fun areItemsTheSame(
                oldItem: MoviesPlayList,
                newItem: MoviesPlayList
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: MoviesPlayList,
                newItem: MoviesPlayList
            ): Boolean = oldItem == newItem
        }

        /**
         * Lives on the companion object, so one value is shared by every adapter instance; binding
         * a non-null playlist sets it to false.
         */
        var isEmptyPlaylist = false
    }

    inner class NativeAdViewHolder(val binding: NativeAdHolderBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Read when a click happens, not captured at bind time, so a row bound before a mode change
     * still behaves by the current mode.
     */
    private var selectionMode = false

    init {
        // Paging notifies positions in the paged data, which the ad row shifts, so every page
        // update rebinds the whole list instead.
        addOnPagesUpdatedListener { notifyDataSetChanged() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PLAYLIST -> {
                val binding =
                    ItemPlaylistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PlaylistsHolder(binding)
            }

            VIEW_TYPE_NATIVE_AD -> {
                val binding =
                    NativeAdHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NativeAdViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    // One extra slot for the native ad shown at position 1.
    override fun getItemCount(): Int {
        val count = super.getItemCount()
        return if (count > 0) count + 1 else count
    }


    /**
     * Only position 1 is the ad. With 3 playlists getItemCount returns 4, and the types come out
     * as playlist, ad, playlist, playlist.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 1 -> VIEW_TYPE_NATIVE_AD
            else -> VIEW_TYPE_PLAYLIST
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_PLAYLIST -> {
                // Positions after the ad slot are shifted by one.
                val newPosition = if (position > 1) position - 1 else position
                // For example, adapter position 3 reads paged item 2, while position 0 reads item
                // 0 unchanged. getItem also reports the accessed index to paging, which drives
                // loading of further pages. It yields null for a placeholder, and such a row is
                // left unbound.
                val playList = getItem(newPosition)

                if (playList != null) {
                    isEmptyPlaylist = false
                    holder as PlaylistsHolder
                    holder.bind(playList, selectionMode, onPlayListSelectedChange)
                    // Checked state is applied after bind. Setting isChecked does not fire the
                    // checkbox click listener, so no selection callback runs here.
                    holder.setSelected(isItemSelected(playList.id))

                    holder.itemView.setOnClickListener {
                        if (selectionMode) {
                            holder.performCheckClick()
                        } else {
                            onPlayListClick(playList.id)
                        }
                    }

                    // Returning false in selection mode leaves the long press unconsumed.
                    // Otherwise selection mode is turned on first, then the simulated checkbox
                    // click toggles this row and reports it through onPlayListSelectedChange.
                    holder.itemView.setOnLongClickListener {
                        if (selectionMode) {
                            false
                        } else {
                            onEnableSelectionMode()
                            holder.performCheckClick()
                            true
                        }
                    }
                }
            }

            VIEW_TYPE_NATIVE_AD -> {
                holder as NativeAdViewHolder
                // The ad is requested again on every bind of this row, and IptvApp.isPremium() is
                // passed along to the loader.
                activity.loadNativeAdmob(
                    holder.binding.nativeAdContainer,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    IptvApp.isPremium()
                )
            }
        }
    }

    /**
     * Rebinds every row so each checkbox shows or hides and the rows follow the new mode.
     */
    fun enableSelectionMode(isSelectionMode: Boolean) {
        selectionMode = isSelectionMode
        notifyDataSetChanged()
    }
}
