/*
 * Chooses how nextPage acts at the last page: DEFAULT stays there, while INFINITY wraps to the
 * first page.
 */
package com.brivetor.smart.tv.pro.player.m3u.utils.ext

enum class ViewPagerScrollMode {
    DEFAULT,
    INFINITY
}
