package com.brivetor.smart.tv.pro.player.m3u.model.parser

import android.os.Looper
import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MoviesPlayList
import com.brivetor.smart.tv.pro.player.m3u.utils.AppTask

import java.io.File

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Parses a playlist into the database: an http(s) URL is first downloaded into the cache dir,
 * any other fileUrl is read as a local path.
 */
class FileParserViewModel @Inject constructor(
    private val repository: FileParserRepository,
    private val cacheDir: File,
    private val volley: RequestQueue,
) : ViewModel() {

    /**
     * Typed AppTask<*> so that one stream can carry every stage, whatever each stage's payload
     * type.
     */
    private val _parsingState = MutableLiveData<AppTask<*>>()

    /**
     * Loading first, then Progressing while the file is parsed, then Success with the number of
     * inserted channels or Error with the cause.
     */
    val parsingState: LiveData<AppTask<*>>
        get() = _parsingState

    /**
     * Starts the parse and returns at once; calling it again retries. The work runs in its own
     * scope, not viewModelScope, so it finishes even when the calling screen has gone and cleared
     * this view model.
     */
    fun parsePlayList(playList: MoviesPlayList) {
        publish(AppTask.Loading())
        // Each call launches a separate job, and an earlier parse still running is not cancelled.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val count = if (URLUtil.isNetworkUrl(playList.fileUrl)) {
                    val file = download(playList.fileUrl)
                    try {
                        repository.parseFile(playList, file.path, ::onProgress)
                    } finally {
                        // The downloaded copy is deleted whether parsing succeeds or throws. A
                        // local fileUrl is never deleted.
                        file.delete()
                    }
                } else {
                    repository.parseFile(playList, playList.fileUrl, ::onProgress)
                }
                // postValue is used because this runs off the main thread. Only the last value
                // posted before the main thread runs is delivered, so quick Progressing values may
                // be skipped, but Success is never lost behind them.
                _parsingState.postValue(AppTask.Success(count))
            } catch (e: Exception) {
                _parsingState.postValue(AppTask.Error(e))
            }
        }
    }

    private fun onProgress(progress: Int) {
        _parsingState.postValue(AppTask.Progressing(progress))
    }

    /**
     * setValue only on the main thread; the splash calls parsePlayList from an IO coroutine.
     */
    private fun publish(task: AppTask<*>) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _parsingState.value = task
        } else {
            _parsingState.postValue(task)
        }
    }

    /**
     * Keeps the response as raw bytes, so the playlist's own encoding reaches the parser.
     */
    private suspend fun download(url: String): File {
        // Bridges Volley's callbacks into the coroutine: the error listener resumes it with the
        // VolleyError, and deliverResponse resumes it with the bytes.
        val data = suspendCancellableCoroutine<ByteArray> { continuation ->
            val request = object : Request<ByteArray>(
                Request.Method.GET,
                url,
                Response.ErrorListener { error -> continuation.resumeWithException(error) }
            ) {
                override fun parseNetworkResponse(response: NetworkResponse): Response<ByteArray> =
                    Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response))

                override fun deliverResponse(response: ByteArray) {
                    continuation.resume(response)
                }
            }
            // Cancelling the coroutine also cancels the queued Volley request.
            continuation.invokeOnCancellation { request.cancel() }
            volley.add(request)
        }
        return withContext(Dispatchers.IO) {
            // createTempFile gives each download its own name in cacheDir, so parallel parses
            // never share a file.
            File.createTempFile("playlist", ".m3u", cacheDir).apply { writeBytes(data) }
        }
    }
}
