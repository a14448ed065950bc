/*
 * Fills OnboardingPaywallFragment's premiumStateRepository field from a provider. injectMembers
 * pulls one PremiumStateRepository per call and routes it through the static setter. Code that
 * already holds a repository can call that setter directly.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.onboarding;

import com.brivetor.smart.tv.pro.player.m3u.billing.PremiumStateRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingPaywallFragment_MembersInjector implements MembersInjector<OnboardingPaywallFragment> {
  private final Provider<PremiumStateRepository> premiumStateRepositoryProvider;

  public OnboardingPaywallFragment_MembersInjector(
      Provider<PremiumStateRepository> premiumStateRepositoryProvider) {
    this.premiumStateRepositoryProvider = premiumStateRepositoryProvider;
  }

  public static MembersInjector<OnboardingPaywallFragment> create(
      Provider<PremiumStateRepository> premiumStateRepositoryProvider) {
    return new OnboardingPaywallFragment_MembersInjector(premiumStateRepositoryProvider);
  }

  @Override
  public void injectMembers(OnboardingPaywallFragment instance) {
    // This must run before the fragment reads premiumStateRepository. Until then the field still
    // holds its prior value, which is null if it was never set.
    injectPremiumStateRepository(instance, premiumStateRepositoryProvider.get());
  }

  public static void injectPremiumStateRepository(OnboardingPaywallFragment instance,
      PremiumStateRepository premiumStateRepository) {
    // This is a direct field write, so the field has to be accessible from this package for the
    // code to compile.
    instance.premiumStateRepository = premiumStateRepository;
  }
}
