/*
 * A process-wide singleton follows the activity and process lifecycles: each activity start
 * records the activity to show on, and the process coming to the foreground shows the loaded
 * app-open ad there. Ads load only while enabled and not premium, one request at a time; after an
 * ad is dismissed or fails to show, it is dropped and the next one is loaded. AppOpenAds instances
 * only write the unit id and premium flag into that singleton and switch it on or off.
 */
package iptv.admob

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Shows an app-open ad when the app comes to the foreground. A new instance is made on every
 * premium-state change, so the lifecycle registration lives in one process-wide [AppOpenAdManager]
 * and each instance only hands it the current settings. Must be created on the main thread.
 */
class AppOpenAds(
    application: Application,
    adUnitId: String,
    isPremium: Boolean
) {
    /**
     * register returns at once after its first call, so later instances only overwrite the unit id
     * and premium flag; the new premium value counts from the next show or setEnabled, when
     * canShowAds reads it.
     */
    init {
        AppOpenAdManager.register(application)
        AppOpenAdManager.adUnitId = adUnitId
        AppOpenAdManager.isPremium = isPremium
    }

    fun setAdShownStatus(enabled: Boolean) {
        AppOpenAdManager.setEnabled(enabled)
    }
}

private object AppOpenAdManager : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Null until register has run; loadAd does nothing before then.
     */
    private var application: Application? = null
    var adUnitId: String = ""
    var isPremium: Boolean = false

    /**
     * Starts false, so nothing loads or shows until setAdShownStatus(true).
     */
    private var enabled = false
    private var appOpenAd: AppOpenAd? = null
    private var isLoading = false
    private var isShowing = false
    private var currentActivity: Activity? = null

    fun register(application: Application) {
        // Registering again would add this observer to the lifecycles a second time.
        if (this.application != null) return
        this.application = application
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        // Switching off also drops a loaded ad, so switching on again starts a fresh load.
        if (canShowAds()) {
            loadAd()
        } else {
            appOpenAd = null
        }
    }

    private fun canShowAds() = enabled && !isPremium

    private fun loadAd() {
        val context = application ?: return
        // At most one ad is held or in flight: a call while loading, or with an ad ready, makes no
        // request.
        if (isLoading || appOpenAd != null) return
        isLoading = true
        AppOpenAd.load(
            context,
            adUnitId,
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    isLoading = false
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // appOpenAd stays null, so the next foreground show starts another load.
                    isLoading = false
                }
            }
        )
    }

    private fun showAdIfAvailable(activity: Activity) {
        if (!canShowAds() || isShowing) return
        val ad = appOpenAd
        // This foreground passes without an ad; the load started here serves a later one.
        if (ad == null) {
            loadAd()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                // While set, onActivityStarted keeps the previous activity as the current one, and
                // a second show is blocked.
                isShowing = true
            }

            override fun onAdDismissedFullScreenContent() {
                // Each ad is shown once, and its replacement is loaded for the next foreground.
                appOpenAd = null
                isShowing = false
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowing = false
                loadAd()
            }
        }
        ad.show(activity)
    }

    // The app came to the foreground.
    override fun onStart(owner: LifecycleOwner) {
        // Nothing is shown when no activity has started since the last recorded one was destroyed.
        currentActivity?.let { showAdIfAvailable(it) }
    }

    override fun onActivityStarted(activity: Activity) {
        if (!isShowing) currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Compared by identity, so destroying some other activity keeps the current one, while a
        // destroyed activity is never kept as the target of a show.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
