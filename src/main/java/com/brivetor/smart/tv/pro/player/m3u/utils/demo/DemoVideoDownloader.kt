/*
 * Copies a playlist bundled in the app's assets into a file named by the caller, and finds such a
 * file again later. All the work runs on the IO dispatcher. The two copy methods differ only in
 * which asset they read; each returns a file Uri for the copy. findSavedFile looks in the same
 * saveDir for the same name and returns that Uri, or null when nothing is there.
 */
package com.brivetor.smart.tv.pro.player.m3u.utils.demo

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DemoVideoDownloader {

    /**
     * Creates or overwrites the file saveDir/name with the full contents of the first demo asset.
     */
    suspend fun downloadFirstDemoPlaylist(saveDir: String, name: String, context: Context): Uri {
        return withContext(Dispatchers.IO) {
            val fileName = "demo_playlist_1"
            val assetManager = context.assets
            val directory = File(saveDir)
            val resultFile = File("$directory/$name")

            // Throws if the asset is missing, before any directory or file is touched. Both
            // streams are closed on every path, also when the file cannot be opened or written.
            assetManager.open(fileName).use { inputStream ->
                if (!directory.exists()) {
                    // mkdir creates only the last path level and its result is not checked, so a
                    // missing parent directory makes the FileOutputStream constructor throw.
                    directory.mkdir()
                }

                FileOutputStream(resultFile).use { outputStream ->
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    // read returns -1 at end of stream; a 2500-byte asset is written as chunks of
                    // 1024, 1024 and 452 bytes.
                    while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }

                    outputStream.flush()
                }
            }
            return@withContext Uri.fromFile(resultFile)
        }
    }

    /**
     * Does the same copy as downloadFirstDemoPlaylist, but reads the second demo asset.
     */
    suspend fun downloadSecondDemoPlaylist(saveDir: String, name: String, context: Context): Uri {
        return withContext(Dispatchers.IO) {
            val fileName = "demo_playlist_2"
            val assetManager = context.assets


            val directory = File(saveDir)
            val resultFile = File("$directory/$name")

            assetManager.open(fileName).use { inputStream ->
                if (!directory.exists()) {
                    directory.mkdir()
                }

                FileOutputStream(resultFile).use { outputStream ->
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }

                    outputStream.flush()
                }
            }
            return@withContext Uri.fromFile(resultFile)
        }
    }

    /**
     * Creates nothing. It returns null when the folder is missing or is not a directory, and also
     * when the name points to a directory rather than a regular file.
     */
    suspend fun findSavedFile(fileName: String, saveDir: String): Uri? {
        return withContext(Dispatchers.IO) {
            val folder = File(saveDir)
            if (!folder.exists() || !folder.isDirectory) return@withContext null

            val file = File(folder, fileName)
            return@withContext if (file.exists() && file.isFile) {
                Uri.fromFile(file)
            } else {
                null
            }
        }
    }
}
