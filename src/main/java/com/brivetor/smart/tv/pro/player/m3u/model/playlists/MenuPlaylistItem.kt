package com.brivetor.smart.tv.pro.player.m3u.model.playlists

import androidx.room.DatabaseView
import androidx.room.Embedded
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MoviesPlayList

/**
 * A row of the movie_menu_items view: a playlist with the number of its channels.
 */
@DatabaseView(
    viewName = "movie_menu_items",
    value = "SELECT movie_lists.*, (SELECT COUNT(*) FROM movies WHERE movies.listId = movie_lists.id) AS count FROM movie_lists"
)
data class MenuPlaylistItem(@Embedded val playlist: MoviesPlayList, val count: Int = 0)
