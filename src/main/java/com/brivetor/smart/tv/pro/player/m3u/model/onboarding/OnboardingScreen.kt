/*
 * Defines a fixed set of onboarding pages. Each page is a singleton object that holds string
 * resource ids for its title and subtitle, and a drawable id for its image.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.onboarding

import com.brivetor.smart.tv.pro.player.m3u.R

sealed class OnboardingScreen(
    val title: Int,
    val subTitle: Int,
    val image: Int
) {

    object LiveTvScreen :
        OnboardingScreen(R.string.live_tv, R.string.watch_any_tv_channels, R.drawable.img_onboarding_1)

    object PictureInPictureScreen :
        OnboardingScreen(R.string.picture_in_picture, R.string.watch_in_the_background, R.drawable.img_onboarding_2)

    object ChromecastScreen :
        OnboardingScreen(R.string.chromecast, R.string.stream_content_on_tv, R.drawable.img_onboarding_3)
}
