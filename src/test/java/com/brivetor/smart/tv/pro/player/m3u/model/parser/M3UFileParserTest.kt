/*
 * Checks M3UFileParser.parseMovies on a temporary file that covers several parsing edge cases.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.parser

import com.brivetor.smart.tv.pro.player.m3u.database.entity.MovieItem
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

class M3UFileParserTest {
    @Test
    fun mapsAttributesTitleAfterLastCommaAndNextUrlLine() {
        val file = File.createTempFile("list", ".m3u").apply { deleteOnExit() }
        file.writeText(
            """
            #EXTM3U
            http://s/orphan
            #EXTINF:-1 tvg-id="b" tvg-logo="http://l/b.png" group-title="News, World",BBC, One HD
            #EXTVLCOPT:http-user-agent=x

            http://s/bbc
            #EXTINF:-1,Plain
            http://s/plain
            #EXTINF:-1 group-title="Kids",Dangling
            """.trimIndent()
        )
        // The URL before any #EXTINF is ignored, and the #EXTVLCOPT and blank lines between an
        // #EXTINF and its URL are skipped. The title is the text after the last comma (One HD, not
        // BBC, One HD), and a comma inside a quoted group-title stays. The final #EXTINF, which
        // has no URL line, yields no item.
        assertEquals(
            listOf(
                MovieItem(title = "One HD", thumbnail = "http://l/b.png", sourceUrl = "http://s/bbc", categorie = "News, World", listId = 7),
                MovieItem(title = "Plain", sourceUrl = "http://s/plain", listId = 7),
            ),
            M3UFileParser.parseMovies(7, file)
        )
    }
}
