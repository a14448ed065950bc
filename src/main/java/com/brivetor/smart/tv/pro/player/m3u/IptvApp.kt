/*
 * Starts the app's process-wide services when it is created: Koin with the remote-config module,
 * the Mobile Ads SDK on an IO coroutine, premium tracking, then native ad preloading. A collector
 * copies each premium state from the injected repository into a static flag and rebuilds the
 * app-open ad on the main thread. A billing check stores whether any purchase exists in that
 * repository, then drops its client.
 */
package com.brivetor.smart.tv.pro.player.m3u

import android.app.Application
import com.google.android.gms.ads.MobileAds
import com.brivetor.smart.tv.pro.player.m3u.billing.BillingProducts
import com.brivetor.smart.tv.pro.player.m3u.billing.PremiumState
import com.brivetor.smart.tv.pro.player.m3u.billing.PremiumStateRepository
import com.brivetor.smart.tv.pro.player.m3u.di.koin.remoteConfigModule
import dagger.hilt.android.HiltAndroidApp
import iptv.admob.AdCache
import iptv.admob.AppOpenAds
import iptv.billing.core.BillingHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

@HiltAndroidApp
class IptvApp : Hilt_IptvApp() {
    companion object {
        /**
         * Starts false, so isPremium() reports non-premium until the first flow emission is
         * collected.
         */
        private var isPremium = false

        fun isPremium(): Boolean {
            return isPremium
        }
    }

    private var billingHelper: BillingHelper? = null

    @Inject
    lateinit var premiumStateRepository: PremiumStateRepository

    override fun onCreate() {
        super.onCreate()
        initKoinDi()
        initAds()
        // The repository is injected by the generated Hilt base during super.onCreate(), so this
        // call must stay after it.
        initPremiumState()
        preloadNativeAd()
    }

    private fun preloadNativeAd() {
        AdCache.preloadNativeAd(
            applicationContext,
            "ca-app-pub-0000000000000000/0000000001"
        )
        AdCache.preloadNativeAd(
            applicationContext,
            "ca-app-pub-0000000000000000/0000000002"
        )
        AdCache.preloadNativeAd(
            applicationContext,
            "ca-app-pub-0000000000000000/0000000003"
        )
        AdCache.preloadNativeAd(
            applicationContext,
            "ca-app-pub-0000000000000000/0000000004"
        )
        AdCache.preloadNativeAd(
            applicationContext,
            "ca-app-pub-0000000000000000/0000000005"
        )
    }

    private fun initKoinDi() {
        startKoin {
            androidContext(this@IptvApp)
            modules(listOf(remoteConfigModule))
        }
    }

    private fun initAds() {
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@IptvApp)
        }
    }

    fun setupOpenAds() {
        // Builds a new AppOpenAds on each call, reading isPremium as it is at that moment.
        AppOpenAds(
            this,
            "ca-app-pub-0000000000000000/0000000006",
            isPremium
        ).setAdShownStatus(!isPremium)
    }

    private fun initPremiumState() {
        CoroutineScope(Dispatchers.IO).launch {
            // Each emission, even a repeat of the same value, reruns setupOpenAds, and the
            // collector stays active as long as the flow keeps emitting.
            premiumStateRepository.premiumStateFlow.collect { newState ->
                isPremium = newState.isPremium
                withContext(Dispatchers.Main) {
                    setupOpenAds()
                }
            }
        }

        // Stores the purchase result, then releases the billing client
        billingHelper = BillingHelper(
            context = this,
            oneTimePurchasesIds = BillingProducts.oneTimePayments,
            subscriptionIds = BillingProducts.subscriptions,
            listener = { hasAnyPurchases ->
                CoroutineScope(Dispatchers.IO).launch {
                    // The insert runs on its own coroutine, so the client release below does not
                    // wait for it.
                    premiumStateRepository.insertPremiumState(
                        PremiumState(hasAnyPurchases)
                    )
                }
                billingHelper?.endClientConnection()
                billingHelper = null
            }
        )
    }
}
