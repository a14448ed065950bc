/*
 * Runs the onboarding flow: a ViewPager2 shows three fixed screens, and with swiping turned off
 * the pages advance only through the continue button. Each time a page is selected, a native ad
 * for that page is loaded into one shared container and an analytics event is logged. On the last
 * page the button marks onboarding as shown and navigates to either the prescreen or the paywall,
 * based on a remote config flag and premium status.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.onboarding

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.brivetor.smart.tv.pro.player.m3u.IptvApp
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.databinding.FragmentOnboardingBinding
import com.brivetor.smart.tv.pro.player.m3u.fragment.base.BaseFragment
import com.brivetor.smart.tv.pro.player.m3u.fragment.onboarding.adapter.OnboardingAdapter
import com.brivetor.smart.tv.pro.player.m3u.model.onboarding.OnboardingScreen
import com.brivetor.smart.tv.pro.player.m3u.utils.ext.canMoveNext
import com.brivetor.smart.tv.pro.player.m3u.utils.ext.nextPage
import com.brivetor.smart.tv.pro.player.m3u.utils.firebase.RemoteConfig
import com.brivetor.smart.tv.pro.player.m3u.utils.firebase.sendFirebaseEvent
import com.brivetor.smart.tv.pro.player.m3u.utils.preferences.IptvPreferences
import iptv.admob.loadNativeAdmob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.viewpager2.widget.ViewPager2

class OnboardingFragment :
    BaseFragment<FragmentOnboardingBinding>(FragmentOnboardingBinding::inflate) {

    /**
     * The order here sets page positions 0 to 2, which the ad ids and event names below match by
     * index.
     */
    private val screens: List<OnboardingScreen> by lazy {
        listOf(
            OnboardingScreen.LiveTvScreen,
            OnboardingScreen.PictureInPictureScreen,
            OnboardingScreen.ChromecastScreen
        )
    }

    private val preferences by lazy { IptvPreferences(requireContext()) }

    override fun onViewCreated() {
        initViews()
    }

    private fun initViews() {
        initViewPager()
        setupListeners()
    }

    private fun initViewPager() {
        binding.viewPagerOnboarding.adapter = OnboardingAdapter(screens)
        // With swiping disabled, the page changes only through the continue button's nextPage
        // call.
        binding.viewPagerOnboarding.isUserInputEnabled = false
        binding.viewPagerOnboarding.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                showNativeAd(position)
                sendOnboardingScreenEvents(position)
            }
        })
    }

    private fun setupListeners() {
        binding.btnContinue.setOnClickListener {
            if (binding.viewPagerOnboarding.canMoveNext()) {
                binding.viewPagerOnboarding.nextPage()
            } else {
                // The flag is stored before navigating, so it is saved whichever destination is
                // chosen.
                preferences.isOnboardingWasShowed = true
                setupNavigationWithRemoteConfig()
            }
        }
    }

    /**
     * The prescreen is shown when the remote flag disables premium onboarding or the user is
     * already premium; only non-premium users with the flag off reach the paywall.
     */
    private fun setupNavigationWithRemoteConfig() {
        if (RemoteConfig.isPremiumOnboardingDisabled) {
            findNavController().navigate(R.id.prescreenFragment)
        } else {
            if (IptvApp.isPremium()) {
                findNavController().navigate(R.id.prescreenFragment)
            } else {
                findNavController().navigate(R.id.onboardingPaywallFragment)
            }
        }
    }

    private fun showNativeAd(screenPosition: Int) {

        lifecycleScope.launch {
            delay(100L)
            // Any position outside 0 to 2 falls back to the first page's id.
            val nativeId = when (screenPosition) {
                0 -> "ca-app-pub-0000000000000000/0000000001"
                1 -> "ca-app-pub-0000000000000000/0000000002"
                2 -> "ca-app-pub-0000000000000000/0000000003"
                else -> "ca-app-pub-0000000000000000/0000000001"
            }

            // Every page loads into the same container, and the premium status is passed along to
            // the loader.
            requireActivity().loadNativeAdmob(binding.nativeAdContainer, nativeId, IptvApp.isPremium())
        }
    }

    /**
     * Only positions 0 to 2 send an event; any other position sends nothing.
     */
    private fun sendOnboardingScreenEvents(position: Int) {
        when (position) {
            0 -> sendFirebaseEvent("onboarding_1")
            1 -> sendFirebaseEvent("onboarding_2")
            2 -> sendFirebaseEvent("onboarding_3")
        }
    }
}
