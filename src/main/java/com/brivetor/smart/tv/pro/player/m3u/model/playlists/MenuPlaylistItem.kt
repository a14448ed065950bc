package com.brivetor.smart.tv.pro.player.m3u.model.playlists

import com.brivetor.smart.tv.pro.player.m3u.database.entity.MoviesPlayList

/**
 * Pairs a playlist with an item count; the count is 0 unless a caller supplies one.
 */
data class MenuPlaylistItem(val playlist: MoviesPlayList, val count: Int = 0)
