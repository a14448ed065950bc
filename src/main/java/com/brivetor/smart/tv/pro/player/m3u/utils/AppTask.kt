/*
 * Models the state of async work as success data, an exception, a loading message or an integer
 * progress; each non-success case fixes T to its payload type.
 */
package com.brivetor.smart.tv.pro.player.m3u.utils

sealed class AppTask<out T> {
    data class Success<out T>(val data: T) : AppTask<T>()
    data class Error(val error: Exception) : AppTask<Exception>()
    data class Loading(val message: String = "Loading...") : AppTask<String>()
    data class Progressing(val progress: Int) : AppTask<Int>()
}
