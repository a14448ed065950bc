package com.brivetor.smart.tv.pro.player.m3u.database.premium.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The stored premium flag: a single row, replaced on every write.
 */
@Entity(tableName = "premium_state")
data class PremiumStateDB(
    @PrimaryKey
    val id: Int = 0,
    val isPremium: Boolean = false,
)
