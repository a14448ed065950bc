/*
 * Pairs an optional category title with a nullable count, default zero.
 */
package com.brivetor.smart.tv.pro.player.m3u.model

data class CategoryItem(
    val title: String? = null,
    val count: Int? = 0
)
