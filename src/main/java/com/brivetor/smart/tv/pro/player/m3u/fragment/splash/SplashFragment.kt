/*
 * Runs the splash screen: initViews calls umpDialog, whose first callback plays a five-second
 * progress animation and then either navigates or loads an interstitial that navigates when it is
 * done, while its second callback navigates at once. Until the onboarding flag in IptvPreferences
 * is set, onViewCreated also starts two IO coroutines that download the demo playlists and pass
 * each to FileParserViewModel.parsePlayList, and it logs a first_open event. The same flag picks
 * where navigation goes, onboarding or prescreen, so the demo work and the choice of destination
 * both follow it.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.splash

import android.animation.ObjectAnimator
import androidx.core.animation.doOnEnd
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController

import com.brivetor.smart.tv.pro.player.m3u.IptvApp
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MoviesPlayList
import com.brivetor.smart.tv.pro.player.m3u.databinding.FragmentSplashBinding
import com.brivetor.smart.tv.pro.player.m3u.model.parser.FileParserViewModel
import com.brivetor.smart.tv.pro.player.m3u.utils.demo.DemoVideoDownloader
import com.brivetor.smart.tv.pro.player.m3u.utils.firebase.RemoteConfig
import com.brivetor.smart.tv.pro.player.m3u.utils.firebase.sendFirebaseEvent
import com.brivetor.smart.tv.pro.player.m3u.utils.preferences.IptvPreferences

import dagger.hilt.android.AndroidEntryPoint

import iptv.admob.InterstitialAdmob
import iptv.admob.umpDialog

import java.io.File
import java.net.URI

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashFragment :
    Hilt_SplashFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate) {

    companion object {
        /**
         * Milliseconds the progress animation runs before its end callback fires.
         */
        private const val LOADING_TIME = 5000L
        private const val DEMO_PLAYLIST_1 = "Demo Playlist 1"
        private const val DEMO_PLAYLIST_2 = "Demo Playlist 2"
        /**
         * Name ObjectAnimator resolves by reflection, so progressView needs a setProgress(Int)
         * setter and, because only an end value is given, a matching getter for the start value.
         */
        private const val PROGRESS_PROPERTY_NAME = "progress"
        private const val LOADING_PROGRESS_VALUE = 100
    }

    private val splashInterstitialAdmob = InterstitialAdmob()
    /**
     * Lazy because requireContext throws until the fragment is attached.
     */
    private val preferences by lazy { IptvPreferences(requireContext()) }

    private val viewModel by viewModels<FileParserViewModel>()

    override fun onViewCreated() {
        initViews()

        // The flag is not set here; on a second launch it is still unset until onboarding sets it,
        // so the demos are fetched again.
        if (!preferences.isOnboardingWasShowed) {
            createFirstDemoPlaylists()
            createSecondDemoPlaylists()
            sendFirebaseEvent("first_open")
        }
    }

    private fun createFirstDemoPlaylists() {
        var playList: MoviesPlayList
        val path = requireContext().filesDir.absolutePath
        // Taken on the main thread: two IO coroutines creating it at once would clear one of them there.
        val parser = viewModel

        // The scope is not tied to the fragment lifecycle, so the download and parse continue
        // after the fragment leaves the screen.
        CoroutineScope(Dispatchers.IO).launch {
            DemoVideoDownloader.downloadFirstDemoPlaylist(path, DEMO_PLAYLIST_1, requireContext())
            val uri = DemoVideoDownloader.findSavedFile(DEMO_PLAYLIST_1, path)

            // File(URI) accepts only an absolute file-scheme URI and throws
            // IllegalArgumentException otherwise; createNewFile makes an empty file when none
            // exists and does nothing when one does.
            playList = MoviesPlayList(0, DEMO_PLAYLIST_1, File(URI(uri.toString())).apply {
                createNewFile()
            }.path)
            parser.parsePlayList(playList)
        }
    }

    private fun createSecondDemoPlaylists() {
        var playList: MoviesPlayList
        val path = requireContext().filesDir.absolutePath
        // Taken on the main thread: two IO coroutines creating it at once would clear one of them there.
        val parser = viewModel

        CoroutineScope(Dispatchers.IO).launch {
            DemoVideoDownloader.downloadSecondDemoPlaylist(path, DEMO_PLAYLIST_2, requireContext())
            val uri = DemoVideoDownloader.findSavedFile(DEMO_PLAYLIST_2, path)

            playList = MoviesPlayList(0, DEMO_PLAYLIST_2, File(URI(uri.toString())).apply {
                createNewFile()
            }.path)
            parser.parsePlayList(playList)
        }
    }

    private fun initViews() {
        activity?.let { activity ->
            umpDialog(activity, {
                // Premium users go straight to navigation; everyone else goes through the
                // interstitial, whose completion callback does the same navigation.
                startProgressBar {
                    if (IptvApp.isPremium()) {
                        navigateAfterLoading()
                    } else {
                        splashInterstitialAdmob.loadAndShowInter(
                            activity,
                            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                            IptvApp.isPremium(),
                            RemoteConfig.isInterstitialAdEnabled
                        ) { navigateAfterLoading() }
                    }
                }
            }) {
                // Second umpDialog callback skips both the animation and the ad.
                navigateAfterLoading()
            }
        }
    }

    private fun startProgressBar(duration: Long = LOADING_TIME, onEnd: () -> Unit = {}) =
        lifecycleScope.launch {
            // withResumed suspends until the lifecycle is at least RESUMED, so the animation never
            // starts while the screen is paused.
            lifecycle.withResumed {
                if (isAdded) {
                    val animator =
                        ObjectAnimator.ofInt(
                            binding.progressView,
                            PROGRESS_PROPERTY_NAME,
                            LOADING_PROGRESS_VALUE,
                        )
                    // Registered before start so the end callback fires exactly once, when the
                    // animation finishes or is cancelled.
                    animator.doOnEnd { onEnd() }
                    animator.setDuration(duration)
                    animator.start()
                }
            }
        }

    /**
     * Shared end point for every path through initViews, the direct, premium and interstitial
     * callbacks alike.
     */
    private fun navigateAfterLoading() {
        lifecycleScope.launch {
            lifecycle.withResumed {
                // Callbacks can arrive after the fragment is removed, and findNavController would
                // then fail or navigate from the wrong screen.
                if (!isAdded || isDetached) return@withResumed
                if (!preferences.isOnboardingWasShowed) {
                    findNavController().navigate(R.id.action_splashFragment_to_onboardingFragment)
                } else {
                    findNavController().navigate(R.id.action_splashFragment_to_prescreenFragment)
                }
            }
        }
    }
}
