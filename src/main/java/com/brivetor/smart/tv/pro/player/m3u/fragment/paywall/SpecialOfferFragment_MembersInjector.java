/*
 * Fills SpecialOfferFragment's premiumStateRepository field. injectMembers takes one
 * PremiumStateRepository from the provider per call and passes it to the static setter, which
 * callers holding an instance may use directly.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.paywall;

import com.brivetor.smart.tv.pro.player.m3u.billing.PremiumStateRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialOfferFragment_MembersInjector implements MembersInjector<SpecialOfferFragment> {
  private final Provider<PremiumStateRepository> premiumStateRepositoryProvider;

  public SpecialOfferFragment_MembersInjector(
      Provider<PremiumStateRepository> premiumStateRepositoryProvider) {
    this.premiumStateRepositoryProvider = premiumStateRepositoryProvider;
  }

  public static MembersInjector<SpecialOfferFragment> create(
      Provider<PremiumStateRepository> premiumStateRepositoryProvider) {
    return new SpecialOfferFragment_MembersInjector(premiumStateRepositoryProvider);
  }

  @Override
  public void injectMembers(SpecialOfferFragment instance) {
    // This must run before the fragment touches premiumStateRepository, since until then the field
    // keeps its prior value, null if never assigned.
    injectPremiumStateRepository(instance, premiumStateRepositoryProvider.get());
  }

  public static void injectPremiumStateRepository(SpecialOfferFragment instance,
      PremiumStateRepository premiumStateRepository) {
    // A plain field assignment, so the field must be reachable from this package, otherwise this
    // class does not compile.
    instance.premiumStateRepository = premiumStateRepository;
  }
}
