package com.brivetor.smart.tv.pro.player.m3u.model.parser

import com.brivetor.smart.tv.pro.player.m3u.database.entity.MovieItem
import java.io.File

/**
 * Reads an extended M3U playlist: each #EXTINF line describes a channel, and the next line that
 * is not a # line is its source URL.
 */
object M3UFileParser {

    private const val EXTINF = "#EXTINF"
    private val tvgLogo = attributeRegex("tvg-logo")
    private val groupTitle = attributeRegex("group-title")

    fun parseMovies(listId: Int, file: File): List<MovieItem> {
        val movies = arrayListOf<MovieItem>()
        var movie: MovieItem? = null
        file.bufferedReader().useLines { lines ->
            for (raw in lines) {
                // Trimming removes the \r of CRLF files and any spaces before #EXTINF or a URL.
                val line = raw.trim()
                if (line.startsWith(EXTINF)) {
                    // A second #EXTINF before any URL replaces the first, and the first channel is
                    // dropped. With no comma, the whole line, #EXTINF included, becomes the title.
                    movie = MovieItem(
                        id = 0,
                        // The title is the text after the last comma of the #EXTINF line.
                        title = line.substringAfterLast(',').trim(),
                        thumbnail = tvgLogo.find(line)?.groupValues?.get(1),
                        categorie = groupTitle.find(line)?.groupValues?.get(1),
                        listId = listId,
                        favorite = false,
                    )
                } else if (line.isNotEmpty() && !line.startsWith("#")) {
                    // A URL with no #EXTINF line before it has no channel to belong to.
                    movie?.let {
                        it.sourceUrl = line
                        movies.add(it)
                    }
                    // Reset so that a second URL after the same #EXTINF is not added as another
                    // channel.
                    movie = null
                }
            }
        }
        // Empty when no #EXTINF line is followed by a URL line.
        return movies
    }

    /**
     * Matches name="value"; an absent attribute leaves its field null.
     */
    private fun attributeRegex(name: String) = Regex("$name=\"([^\"]*)\"")
}
