package com.brivetor.smart.tv.pro.player.m3u.database.premium.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brivetor.smart.tv.pro.player.m3u.database.premium.entity.PremiumStateDB
import kotlinx.coroutines.flow.Flow

@Dao
interface PremiumStateDao {

    /**
     * Emits null while no state is stored, then the stored row after every write.
     */
    @Query("SELECT * FROM premium_state")
    fun getPremiumStateFlow(): Flow<PremiumStateDB?>

    /**
     * Writing with the default id 0 replaces the existing row, so premium_state never holds more
     * than one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPremiumState(premiumStateDB: PremiumStateDB)
}
