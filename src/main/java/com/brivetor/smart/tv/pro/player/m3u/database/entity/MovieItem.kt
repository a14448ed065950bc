/*
 * Row of the movies table, one playlist entry whose listId holds a movie_lists id; an id of 0 lets
 * Room generate the key.
 */
package com.brivetor.smart.tv.pro.player.m3u.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "movies")
data class MovieItem(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    var title: String? = null,
    var thumbnail: String? = null,
    var sourceUrl: String? = null,
    var categorie: String? = null,
    var listId: Int? = null,
    var favorite: Boolean = false,
)
