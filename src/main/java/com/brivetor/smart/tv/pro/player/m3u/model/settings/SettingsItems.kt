/*
 * Pairs a settings entry id with Int resource ids for its label and icon.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.settings

data class SettingsItems(
    val id: SettingsUIModel.SettingsItemsId,
    val settingsName: Int,
    val settingIcon: Int,
)
