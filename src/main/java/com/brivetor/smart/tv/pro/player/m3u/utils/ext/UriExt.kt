/*
 * Derives a file name and extension from a Uri's path, falling back to a timestamped name or
 * "m3u".
 */
package com.brivetor.smart.tv.pro.player.m3u.utils.ext

import android.net.Uri

fun Uri.getFileName(): String {
    return try {
        // For path "/lists/tv.m3u" this gives "tv.m3u"; the timestamped name is used when path is
        // null.
        path?.split("/")?.lastOrNull() ?: "tmp_${System.currentTimeMillis()}.${getExtension()}"
    } catch (e: Exception) {
        "tmp_${System.currentTimeMillis()}.${getExtension()}"
    }
}

fun Uri.getExtension(): String {
    return try {
        // An empty segment list makes last() throw, which the catch turns into "m3u".
        pathSegments.last()?.split(".")?.last() ?: "m3u"
    } catch (e: Exception) {
        "m3u"
    }
}
