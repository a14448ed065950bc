/*
 * Row of movie_lists, one saved playlist; current marks the selected list, stored as 0 or 1.
 */
package com.brivetor.smart.tv.pro.player.m3u.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "movie_lists")
data class MoviesPlayList(
    @PrimaryKey(autoGenerate = true)
    override val id: Int,
    override var name: String,
    override var fileUrl: String,
    var current: Boolean = false,
) : AbstractMoviesList()
