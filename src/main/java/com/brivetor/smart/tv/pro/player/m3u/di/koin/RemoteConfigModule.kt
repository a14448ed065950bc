package com.brivetor.smart.tv.pro.player.m3u.di.koin

import com.brivetor.smart.tv.pro.player.m3u.utils.firebase.RemoteConfig
import org.koin.dsl.module

/**
 * Nothing resolves RemoteConfig, so it is created at start; its construction runs the fetch.
 */
val remoteConfigModule = module {
    // A single instance, so later lookups reuse it and construction never runs twice.
    single(createdAtStart = true) { RemoteConfig() }
}
