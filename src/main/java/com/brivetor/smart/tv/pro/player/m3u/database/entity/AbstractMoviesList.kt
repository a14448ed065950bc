/*
 * Shared id, name and file URL contract that MoviesPlayList implements.
 */
package com.brivetor.smart.tv.pro.player.m3u.database.entity

import java.io.Serializable

abstract class AbstractMoviesList() : Serializable {
    abstract val id: Int
    abstract var name: String
    abstract var fileUrl: String
}
