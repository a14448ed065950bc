/*
 * Advances a ViewPager2 by one page, stopping at the last page in DEFAULT mode or wrapping to the
 * first page in INFINITY mode.
 */
package com.brivetor.smart.tv.pro.player.m3u.utils.ext

import androidx.viewpager2.widget.ViewPager2
import com.brivetor.smart.tv.pro.player.m3u.utils.ext.ViewPagerScrollMode.DEFAULT
import com.brivetor.smart.tv.pro.player.m3u.utils.ext.ViewPagerScrollMode.INFINITY

fun ViewPager2.nextPage(scrollMode: ViewPagerScrollMode = DEFAULT) {
    when (scrollMode) {
        INFINITY -> {
            if (canMoveNext()) {
                currentItem++
            } else {
                currentItem = 0
            }
        }
        DEFAULT -> {
            if (canMoveNext()) {
                currentItem++
            }
        }
    }
}

fun ViewPager2.canMoveNext(): Boolean {
    // Without an adapter the last index counts as 0; with 5 items it is 4, so at item 4 INFINITY
    // mode jumps to item 0.
    val indexOfLastPage = adapter?.let { it.itemCount - 1 } ?: 0
    return currentItem < indexOfLastPage
}
