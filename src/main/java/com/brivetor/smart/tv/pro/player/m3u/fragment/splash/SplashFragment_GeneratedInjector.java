/*
 * Declares the hook a component uses to fill SplashFragment's injected dependencies.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
