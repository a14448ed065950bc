/*
 * Pairs a prescreen entry id with Int resource ids for its label and icon.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.prescreen

data class PrescreenItem(
    val id: PrescreenUIModel.PrescreenItemsId,
    val prescreenItemName: Int,
    val prescreenItemIcon: Int,
)
