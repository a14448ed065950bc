/*
 * Immutable value holding a single flag: whether premium is active.
 */
package com.brivetor.smart.tv.pro.player.m3u.billing

data class PremiumState(val isPremium: Boolean)
