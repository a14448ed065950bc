/*
 * Converts between PremiumState and its database form PremiumStateDB. Reads take the database
 * repository's flow and map each emission to PremiumState. Writes convert the other way before
 * inserting.
 */
package com.brivetor.smart.tv.pro.player.m3u.billing

import com.brivetor.smart.tv.pro.player.m3u.database.premium.entity.PremiumStateDB
import com.brivetor.smart.tv.pro.player.m3u.database.premium.repository.PremiumStateDatabaseRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PremiumStateRepositoryImpl(
    private val premiumStateDatabaseRepository: PremiumStateDatabaseRepository,
) : PremiumStateRepository {

    override val premiumStateFlow: Flow<PremiumState>
        get() = premiumStateDatabaseRepository.getPremiumStateFlow().map {
            // A null from storage becomes a default PremiumStateDB, so no null reaches the mapping
            // and that default's isPremium decides the result.
            it ?: PremiumStateDB()
        }.map {
            mapToPremiumState(it)
        }

    override suspend fun insertPremiumState(premiumState: PremiumState) {
        premiumStateDatabaseRepository.insertPremiumState(mapToPremiumStateDb(premiumState))
    }

    private fun mapToPremiumState(premiumStateDB: PremiumStateDB): PremiumState {
        return PremiumState(premiumStateDB.isPremium)
    }

    private fun mapToPremiumStateDb(premiumState: PremiumState): PremiumStateDB {
        return PremiumStateDB(isPremium = premiumState.isPremium)
    }
}
