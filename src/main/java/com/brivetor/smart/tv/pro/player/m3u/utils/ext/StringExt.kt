/*
 * Checks whether the whole string matches Android's WEB_URL pattern, not just whether it contains
 * one.
 */
package com.brivetor.smart.tv.pro.player.m3u.utils.ext

import android.util.Patterns

fun String.isUrl(): Boolean {
    return Patterns.WEB_URL.matcher(this).matches()
}
