/*
 * Keeps the settings entries in a private list and turns each one into a SettingsHolder for a
 * RecyclerView. The layout resource id doubles as the view type, and onCreateViewHolder builds a
 * SettingsHolder from a fresh ItemSettingsBinding for that type and for any other. The stored
 * click listener is handed to each holder at creation time, so it must be set before holders
 * exist. submitData replaces the contents without notifying the RecyclerView, so callers fill it
 * before attaching the adapter.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.databinding.ItemSettingsBinding
import com.brivetor.smart.tv.pro.player.m3u.fragment.settings.adapter.holder.SettingsHolder
import com.brivetor.smart.tv.pro.player.m3u.model.settings.SettingsUIModel

class SettingsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * addAll copies the elements into this list, so later changes to the caller's list are not
     * seen here.
     */
    private val settings = arrayListOf<SettingsUIModel>()
    private var onItemClickListener: OnItemClickListener? = null

    fun submitData(list: List<SettingsUIModel>) {
        settings.clear()
        settings.addAll(list)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return settings.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so a new SettingsUIModel subtype stops this from compiling
        // until a branch is added.
        return when (settings[position]) {
            is SettingsUIModel.SettingsItems -> R.layout.item_settings
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_settings -> SettingsHolder(
                binding = ItemSettingsBinding.inflate(inflater, parent, false),
                onItemClickListener = onItemClickListener
            )
            else -> SettingsHolder(
                binding = ItemSettingsBinding.inflate(inflater, parent, false),
                onItemClickListener = onItemClickListener
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SettingsHolder -> {
                // The cast succeeds only while every entry is SettingsItems, which getItemViewType
                // also assumes.
                holder.bind(settings[position] as SettingsUIModel.SettingsItems)
            }
        }
    }

    /**
     * Receives the id of the tapped entry; SettingsFragment maps that id to an action.
     */
    interface OnItemClickListener {
        fun onClick(settingsItemsId: SettingsUIModel.SettingsItemsId)
    }
}
