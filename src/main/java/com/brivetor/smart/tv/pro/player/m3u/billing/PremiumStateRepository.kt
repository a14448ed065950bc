/*
 * Contract for observing premium state as a flow and saving it.
 */
package com.brivetor.smart.tv.pro.player.m3u.billing

import kotlinx.coroutines.flow.Flow

interface PremiumStateRepository {

    val premiumStateFlow: Flow<PremiumState>

    suspend fun insertPremiumState(premiumState: PremiumState)
}
