/*
 * Declares the hook a component uses to fill PremiumFragment's injected dependencies.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.paywall;

public interface PremiumFragment_GeneratedInjector {
  void injectPremiumFragment(PremiumFragment premiumFragment);
}
