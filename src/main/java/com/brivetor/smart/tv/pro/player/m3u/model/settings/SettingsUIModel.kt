/*
 * Builds the settings menu as a list of sealed UI model rows and reads the premium state from
 * IptvApp on each call. populateSettings puts the optional pro-version row ahead of the fixed
 * rows, so when that row is present it is always first. Each row wraps the package-level data
 * class that has the same simple name as the nested row class.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.settings

import com.brivetor.smart.tv.pro.player.m3u.IptvApp
import com.brivetor.smart.tv.pro.player.m3u.R

sealed class SettingsUIModel {
    companion object {
        fun populateSettings(): List<SettingsUIModel> {
            // The list is rebuilt on every call and not cached, so a change in premium state shows
            // up on the next call.
            return premiumItem() + menuItems()
        }

        // The pro-version entry is only offered to users without premium
        private fun premiumItem(): List<SettingsUIModel.SettingsItems> {
            // An empty list here leaves only the menu items, so without premium the list has four
            // entries and with it three.
            return if (!IptvApp.isPremium()) {
                // The outer SettingsItems is the nested row class, and the full name picks the
                // package-level data class inside it.
                listOf(
                    SettingsItems(
                        com.brivetor.smart.tv.pro.player.m3u.model.settings.SettingsItems(
                            id = SettingsItemsId.PREMIUM,
                            settingsName = R.string.pro_version_settings,
                            settingIcon = R.drawable.ic_pro_version,
                        )
                    )
                )
            } else {
                listOf()
            }
        }

        /**
         * This is the display order after any premium row: rate us, privacy policy, then more
         * apps.
         */
        private fun menuItems(): List<SettingsUIModel.SettingsItems> {
            return listOf(
                SettingsItems(
                    com.brivetor.smart.tv.pro.player.m3u.model.settings.SettingsItems(
                        id = SettingsItemsId.RATE_US,
                        settingsName = R.string.rate_us,
                        settingIcon = R.drawable.ic_rate_us,
                    )
                ),
                SettingsItems(
                    com.brivetor.smart.tv.pro.player.m3u.model.settings.SettingsItems(
                        id = SettingsItemsId.PRIVACY_POLICY,
                        settingsName = R.string.privacy_policy,
                        settingIcon = R.drawable.ic_privacy_policy,
                    )
                ),
                SettingsItems(
                    com.brivetor.smart.tv.pro.player.m3u.model.settings.SettingsItems(
                        id = SettingsItemsId.MORE_APPS,
                        settingsName = R.string.more_apps,
                        settingIcon = R.drawable.ic_more_apps,
                    )
                ),
            )
        }
    }

    /**
     * Inside SettingsUIModel this nested name hides the package-level data class, so the wrapped
     * type has to be written in full.
     */
    class SettingsItems(val settingsItems: com.brivetor.smart.tv.pro.player.m3u.model.settings.SettingsItems) :
        SettingsUIModel()

    /**
     * The declaration order differs from the list order built above, so an ordinal does not match
     * a row's position.
     */
    enum class SettingsItemsId {
        PREMIUM, PRIVACY_POLICY, MORE_APPS, RATE_US,
    }
}
