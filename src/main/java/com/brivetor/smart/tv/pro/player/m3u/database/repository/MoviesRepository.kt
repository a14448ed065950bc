package com.brivetor.smart.tv.pro.player.m3u.database.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.paging.PagingSource
import com.brivetor.smart.tv.pro.player.m3u.database.dao.PlaylistsDatabase
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MovieItem
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MoviesPlayList
import com.brivetor.smart.tv.pro.player.m3u.model.playlists.MenuPlaylistItem

/**
 * Reads and writes playlists and channels through the DAO. Every paging source is new on each
 * call, so these functions can serve as a Pager's pagingSourceFactory.
 */
class MoviesRepository(private val dao: PlaylistsDatabase) {

    fun getAllFavorites(): PagingSource<Int, MovieItem> = dao.getAllFavorites()

    /**
     * Toggles: stores the opposite of the item's current flag.
     */
    suspend fun setMovieItemFav(item: MovieItem) {
        // The new value comes from the item passed in, not the stored row, so a stale item can
        // write the value already stored.
        dao.setMovieItemFav(item.id, !item.favorite)
    }

    fun getChannels(id: Int, q: String): PagingSource<Int, MovieItem> = dao.getChannels(id, q)

    fun getChannels(id: Int, cat: String, q: String): PagingSource<Int, MovieItem> =
        dao.getChannels(id, cat, q)

    /**
     * Channels without a group-title have no category; they are left out of this list.
     */
    fun getCategoriesByListId(id: Int): LiveData<List<String>> =
        dao.getCategoriesByListId(id).map { categories -> categories.filterNotNull() }

    /**
     * Emits null while no playlist is current.
     */
    fun getCurrentPlayList(): LiveData<MoviesPlayList> = dao.getCurrentPlayList()

    fun getMenuItems(): LiveData<List<MenuPlaylistItem>> = dao.getMenuItems()

    fun getPlayLists(): PagingSource<Int, MoviesPlayList> = dao.getPlayLists()

    /**
     * Clears every current flag first, so exactly one playlist stays current.
     */
    suspend fun setCurrentPlayList(id: Int) {
        dao.unSelectAllPlayLists()
        dao.setCurrentPlayList(id)
    }

    /**
     * Deletes each playlist together with its channels, which are linked only by listId.
     */
    suspend fun deletePlaylists(ids: List<Int>) {
        // An empty list does nothing; ids are handled in order, and an exception stops the loop at
        // that id, leaving later ids untouched.
        ids.forEach { id ->
            dao.deletePlaylistsById(id)
            dao.deleteAllPlaylistChannels(id)
        }
    }
}
