/*
 * Pairs a playlist entity with a count that defaults to zero.
 */
package com.brivetor.smart.tv.pro.player.m3u.model

import com.brivetor.smart.tv.pro.player.m3u.database.entity.MoviesPlayList

data class MenuPlayListItem(
    val playlist: MoviesPlayList,
    val count: Int = 0
)
