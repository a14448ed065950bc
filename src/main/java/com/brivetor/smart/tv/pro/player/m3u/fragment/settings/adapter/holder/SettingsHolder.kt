/*
 * Renders one settings row in a RecyclerView: bind fills a single text view with the item's string
 * resource and a left-side drawable, and sends clicks to the optional listener with the item's id.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.settings.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import com.brivetor.smart.tv.pro.player.m3u.databinding.ItemSettingsBinding
import com.brivetor.smart.tv.pro.player.m3u.fragment.settings.adapter.SettingsAdapter
import com.brivetor.smart.tv.pro.player.m3u.model.settings.SettingsUIModel

class SettingsHolder(
    binding: ItemSettingsBinding,
    private val onItemClickListener: SettingsAdapter.OnItemClickListener? = null) : RecyclerView.ViewHolder(binding.root) {

    private val context = binding.root.context
    private val settingItemView = binding.tvSettingItem

    fun bind(settingItem: SettingsUIModel.SettingsItems) {
        settingItemView.text = context.resources.getString(settingItem.settingsItems.settingsName)
        settingItemView.setCompoundDrawablesWithIntrinsicBounds(settingItem.settingsItems.settingIcon, 0, 0, 0)
        // The listener is checked at click time, so when none was passed, clicks do nothing.
        settingItemView.setOnClickListener { onItemClickListener?.onClick(settingItem.settingsItems.id) }
    }
}
