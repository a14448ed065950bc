/*
 * Fills IptvApp's premiumStateRepository field: injectMembers pulls a value from the held provider
 * and passes it to the static setter, which assigns it directly.
 */
package com.brivetor.smart.tv.pro.player.m3u;

import com.brivetor.smart.tv.pro.player.m3u.billing.PremiumStateRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IptvApp_MembersInjector implements MembersInjector<IptvApp> {
  private final Provider<PremiumStateRepository> premiumStateRepositoryProvider;

  public IptvApp_MembersInjector(Provider<PremiumStateRepository> premiumStateRepositoryProvider) {
    this.premiumStateRepositoryProvider = premiumStateRepositoryProvider;
  }

  public static MembersInjector<IptvApp> create(
      Provider<PremiumStateRepository> premiumStateRepositoryProvider) {
    return new IptvApp_MembersInjector(premiumStateRepositoryProvider);
  }

  @Override
  public void injectMembers(IptvApp instance) {
    // Calls get() on every injection, so the provider's scoping decides whether instances are
    // shared.
    injectPremiumStateRepository(instance, premiumStateRepositoryProvider.get());
  }

  /**
   * Static, so callers that already hold a repository can assign it without a provider; the value
   * is stored unchecked.
   */
  public static void injectPremiumStateRepository(IptvApp instance,
      PremiumStateRepository premiumStateRepository) {
    instance.premiumStateRepository = premiumStateRepository;
  }
}
