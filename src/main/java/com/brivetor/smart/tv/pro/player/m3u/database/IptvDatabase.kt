package com.brivetor.smart.tv.pro.player.m3u.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.brivetor.smart.tv.pro.player.m3u.database.dao.PlaylistsDatabase
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MovieItem
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MoviesPlayList
import com.brivetor.smart.tv.pro.player.m3u.database.premium.dao.PremiumStateDao
import com.brivetor.smart.tv.pro.player.m3u.database.premium.entity.PremiumStateDB
import com.brivetor.smart.tv.pro.player.m3u.model.playlists.MenuPlaylistItem

/**
 * File name Room opens for this database; changing it starts an empty store instead of the
 * existing one.
 */
const val DATABASE_NAME = "iptv_database"

/**
 * Declares the movies, movie_lists and premium_state tables and the movie_menu_items view; a query
 * can read only what is declared here.
 */
@Database(
    entities = [MovieItem::class, MoviesPlayList::class, PremiumStateDB::class],
    views = [MenuPlaylistItem::class],
    version = 2,
)
abstract class IptvDatabase : RoomDatabase() {
    abstract fun dao(): PlaylistsDatabase

    abstract fun premiumStateDao(): PremiumStateDao
}
