/*
 * Runs a local HTTP server for tests that download playlists. It answers each request with the
 * next body given and records the path of every request.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.parser

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/** A playlist of two channels. */
const val M3U = "#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\nhttp://127.0.0.1:1/one\n" +
    "#EXTINF:-1 group-title=\"Kids\",Two\nhttp://127.0.0.1:1/two\n"

/** Serves [bodies] in turn on 127.0.0.1 (the last one repeats, null answers 404); records each request's path. */
class M3uServer(private vararg val bodies: String?) : AutoCloseable {
    /**
     * A copy-on-write list lets the server's handler thread append while the test thread reads.
     */
    val paths = CopyOnWriteArrayList<String>()
    /**
     * Port 0 lets the system pick a free port, read back below into url.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            paths += exchange.requestURI.toString()
            // The n-th request gets bodies[n-1] until they run out, then the last one. With (null,
            // M3U), the first request gets 404 and every later one gets the playlist.
            val body = bodies[minOf(paths.size, bodies.size) - 1]?.toByteArray()
            // A length of -1 sends no body, which is what the 404 needs.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { if (body != null) it.write(body) }
        }
        start()
    }
    val url = "http://127.0.0.1:${server.address.port}"

    override fun close() = server.stop(0)
}
