/*
 * Mutable filter values: an id, a category and a search query.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.playlists

data class PlaylistFilters(var id: Int? = 0, var category: String? = "", var query: String? = "")
