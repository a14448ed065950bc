/*
 * Fills PremiumFragment's premiumStateRepository field. injectMembers pulls one
 * PremiumStateRepository from the provider per call and routes it through the static setter, which
 * can also be called directly with a ready instance.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.paywall;

import com.brivetor.smart.tv.pro.player.m3u.billing.PremiumStateRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumFragment_MembersInjector implements MembersInjector<PremiumFragment> {
  private final Provider<PremiumStateRepository> premiumStateRepositoryProvider;

  public PremiumFragment_MembersInjector(
      Provider<PremiumStateRepository> premiumStateRepositoryProvider) {
    this.premiumStateRepositoryProvider = premiumStateRepositoryProvider;
  }

  public static MembersInjector<PremiumFragment> create(
      Provider<PremiumStateRepository> premiumStateRepositoryProvider) {
    return new PremiumFragment_MembersInjector(premiumStateRepositoryProvider);
  }

  @Override
  public void injectMembers(PremiumFragment instance) {
    // This has to happen before the fragment uses premiumStateRepository. Otherwise the field
    // keeps its prior value, null if never assigned.
    injectPremiumStateRepository(instance, premiumStateRepositoryProvider.get());
  }

  public static void injectPremiumStateRepository(PremiumFragment instance,
      PremiumStateRepository premiumStateRepository) {
    // The field is written directly, so it must stay accessible from this package for this line to
    // compile.
    instance.premiumStateRepository = premiumStateRepository;
  }
}
