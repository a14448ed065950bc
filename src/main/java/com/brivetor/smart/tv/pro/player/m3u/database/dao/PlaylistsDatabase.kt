/*
 * Room DAO for playlists (movie_lists) and their entries (movies). Writes are suspend functions;
 * reads return a PagingSource or LiveData that Room invalidates and re-queries when the tables
 * change. Selecting a playlist takes two calls in order: unSelectAllPlayLists, then
 * setCurrentPlayList. Deleting a playlist row leaves its movies, which deleteAllPlaylistChannels
 * removes by listId.
 */
package com.brivetor.smart.tv.pro.player.m3u.database.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MovieItem
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MoviesPlayList
import com.brivetor.smart.tv.pro.player.m3u.model.CategoryItem
import com.brivetor.smart.tv.pro.player.m3u.model.playlists.MenuPlaylistItem

@Dao
interface PlaylistsDatabase {

    /**
     * With IGNORE, a conflicting row is skipped and -1 is returned; otherwise the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPlayList(moviesPlayList: MoviesPlayList): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMovies(movies: List<MovieItem>): List<Long>

    /**
     * Returns the number of rows deleted, so 0 means no playlist had that id.
     */
    @Query("DELETE FROM movie_lists where id = :playListId")
    suspend fun deletePlaylistsById(playListId: Int): Int

    @Query("UPDATE movie_lists SET current = 0")
    suspend fun unSelectAllPlayLists()

    /**
     * Other rows keep their flag, so without unSelectAllPlayLists first, several lists could have
     * current = 1.
     */
    @Query("UPDATE movie_lists SET current = 1 where id = :id")
    suspend fun setCurrentPlayList(id: Int)

    @Query("DELETE FROM movie_lists where id = :playListId")
    suspend fun removePlaylist(playListId: Int)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun updateMovieItem(item: MovieItem)

    /**
     * Room stores the Boolean as 1 or 0, which is why favorite = 1 matches it elsewhere.
     */
    @Query("UPDATE movies set favorite = :fav WHERE id = :id")
    suspend fun setMovieItemFav(id: Int, fav: Boolean)

    @Query("DELETE FROM movies where listId = :id")
    suspend fun deleteAllPlaylistChannels(id: Int): Int

    @Query("SELECT * from movie_lists")
    fun getPlayLists(): PagingSource<Int, MoviesPlayList>

    @Query("SELECT * from movie_lists where current = 1")
    fun getCurrentPlayList(): LiveData<MoviesPlayList>

    @Query("SELECT * FROM movie_menu_items")
    fun getMenuItems(): LiveData<List<MenuPlaylistItem>>

    @Query("SELECT * FROM movies WHERE listId IN (:listId)")
    fun getAllListMovies(listId: Int): PagingSource<Int, MovieItem>

    @Query("SELECT * FROM movies WHERE favorite = 1 ORDER BY id DESC")
    fun getAllFavorites(): PagingSource<Int, MovieItem>

    @Query("SELECT Distinct categorie FROM movies WHERE listId = :id")
    fun getCategoriesByListId(id: Int): LiveData<List<String>>

    /**
     * One row per category of the playlist, its name as the title; count is always 0.
     */
    @Query("SELECT DISTINCT categorie AS title, 0 as count FROM movies WHERE listId = :listId ORDER BY categorie ASC")
    fun getPlayListCategories(listId: Int): PagingSource<Int,CategoryItem>

    @Query("SELECT * FROM movies WHERE listId = :listId and categorie = :category")
    fun getCategoryMovies(listId: Int, category: String): PagingSource<Int, MovieItem>

    /**
     * An empty q gives '%%' and matches every title; GROUP BY keeps one row per distinct title.
     */
    @Query("SELECT * FROM movies WHERE listId = :id and title LIKE '%' || :q || '%' GROUP by title ORDER BY id DESC")
    fun getChannels(id: Int, q: String): PagingSource<Int, MovieItem>

    /**
     * Unlike the two-argument overload, there is no grouping here, so duplicate titles all appear.
     */
    @Query("SELECT * FROM movies WHERE listId = :id and (title LIKE '%' || :q || '%' ) and categorie = :cat ORDER BY categorie ASC, title ASC")
    fun getChannels(id: Int, cat: String, q: String): PagingSource<Int, MovieItem>
}
