/*
 * Imports an M3U file as a new playlist. The playlist row is inserted before the file is checked,
 * so that its id can tag each parsed movie. On success, every playlist is unselected and this one
 * is set as current.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.parser

import com.brivetor.smart.tv.pro.player.m3u.database.dao.PlaylistsDatabase
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MoviesPlayList
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject

class FileParserRepository @Inject constructor(
    private val dao: PlaylistsDatabase
) {

    @Throws(FileNotFoundException::class)
    suspend fun parseFile(
        playList: MoviesPlayList,
        path: String,
        progress: (Int) -> Unit = {}
    ): Int {
        val id = dao.insertPlayList(playList).toInt()
        val file = File(path)
        if (file.exists() && file.canRead()) {
            val list = M3UFileParser.parseMovies(id, file)
            dao.unSelectAllPlayLists()
            dao.setCurrentPlayList(id)
            return dao.insertMovies(list).count()
        } else {
            // Deletes the row inserted above, so a failed import leaves no empty playlist behind.
            dao.removePlaylist(id)
            throw IllegalStateException("Cannot read this file or file not exist")
        }
    }
}
