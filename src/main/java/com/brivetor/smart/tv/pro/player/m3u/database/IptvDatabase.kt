package com.brivetor.smart.tv.pro.player.m3u.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.brivetor.smart.tv.pro.player.m3u.database.dao.PlaylistsDatabase
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MovieItem
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MoviesPlayList
import com.brivetor.smart.tv.pro.player.m3u.database.premium.dao.PremiumStateDao

/**
 * File name Room opens for this database; changing it starts an empty store instead of the
 * existing one.
 */
const val DATABASE_NAME = "iptv_database"

/**
 * Only movies and movie_lists are declared here, so any other table a query reads has to exist by
 * some other means.
 */
@Database(
    entities = [MovieItem::class, MoviesPlayList::class],
    version = 2,
)
abstract class IptvDatabase : RoomDatabase() {
    abstract fun dao(): PlaylistsDatabase

    abstract fun premiumStateDao(): PremiumStateDao
}
