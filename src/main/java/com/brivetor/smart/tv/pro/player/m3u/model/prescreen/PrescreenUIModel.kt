/*
 * Builds the fixed list of prescreen menu rows as a sealed UI model. populatePrescreen hands back
 * menuItems, which wraps each PrescreenItem in a PrescreenItems row holding a string and a
 * drawable resource id. The list has two rows, playlists then favourites, in that order.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.prescreen

import com.brivetor.smart.tv.pro.player.m3u.R

sealed class PrescreenUIModel {
    companion object {
        fun populatePrescreen(): List<PrescreenUIModel> {
            return menuItems()
        }

        private fun menuItems(): List<PrescreenUIModel.PrescreenItems> {
            return listOf(
                PrescreenItems(
                    PrescreenItem(
                        id = PrescreenItemsId.PLAYLISTS,
                        prescreenItemName = R.string.playlists,
                        prescreenItemIcon = R.drawable.ic_playlists,
                    )
                ),
                PrescreenItems(
                    PrescreenItem(
                        id = PrescreenItemsId.FAVOURITES,
                        prescreenItemName = R.string.favorites,
                        prescreenItemIcon = R.drawable.ic_favourite,
                    )
                )
            )
        }
    }

    /**
     * PrescreenItems is the only subclass shown, so each row in the list is one of these.
     */
    class PrescreenItems(val prescreenItem: PrescreenItem) : PrescreenUIModel()

    /**
     * Callers tell which row was picked by this id rather than by its label resource.
     */
    enum class PrescreenItemsId {
        PLAYLISTS,
        FAVOURITES,
    }
}
