/*
 * Passes premium-state reads and writes straight to PremiumStateDao with no logic of its own, so
 * the flow's emissions and the replace-on-conflict insert behave just as the DAO defines them.
 */
package com.brivetor.smart.tv.pro.player.m3u.database.premium.repository

import com.brivetor.smart.tv.pro.player.m3u.database.premium.dao.PremiumStateDao
import com.brivetor.smart.tv.pro.player.m3u.database.premium.entity.PremiumStateDB
import kotlinx.coroutines.flow.Flow

class PremiumStateDatabaseRepository(
    private val premiumStateDao: PremiumStateDao
) {

    fun getPremiumStateFlow(): Flow<PremiumStateDB?> = premiumStateDao.getPremiumStateFlow()

    suspend fun insertPremiumState(premiumStateDB: PremiumStateDB) {
        premiumStateDao.insertPremiumState(premiumStateDB)
    }
}
