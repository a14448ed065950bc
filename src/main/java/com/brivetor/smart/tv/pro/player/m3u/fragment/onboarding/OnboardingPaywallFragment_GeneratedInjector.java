package com.brivetor.smart.tv.pro.player.m3u.fragment.onboarding;

/**
 * Hilt's entry for filling OnboardingPaywallFragment's injected fields.
 */
public interface OnboardingPaywallFragment_GeneratedInjector {
  /**
   * Called once per fragment instance from inject(), which is guarded by the injected flag.
   */
  void injectOnboardingPaywallFragment(OnboardingPaywallFragment onboardingPaywallFragment);
}
