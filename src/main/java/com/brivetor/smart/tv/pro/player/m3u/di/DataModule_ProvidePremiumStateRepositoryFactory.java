/*
 * Builds the PremiumStateRepository from a PremiumStateDatabaseRepository. It is the last link in
 * the chain that begins with IptvDatabase: database provider, then database repository, then this
 * premium state repository. get() resolves the database repository through its provider and passes
 * it to DataModule.INSTANCE.providePremiumStateRepository. A null result is rejected.
 */
package com.brivetor.smart.tv.pro.player.m3u.di;

import com.brivetor.smart.tv.pro.player.m3u.billing.PremiumStateRepository;
import com.brivetor.smart.tv.pro.player.m3u.database.premium.repository.PremiumStateDatabaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePremiumStateRepositoryFactory implements Factory<PremiumStateRepository> {
  private final Provider<PremiumStateDatabaseRepository> premiumStateDatabaseRepositoryProvider;

  public DataModule_ProvidePremiumStateRepositoryFactory(
      Provider<PremiumStateDatabaseRepository> premiumStateDatabaseRepositoryProvider) {
    this.premiumStateDatabaseRepositoryProvider = premiumStateDatabaseRepositoryProvider;
  }

  @Override
  public PremiumStateRepository get() {
    // The upstream provider is called on every get(), so any reuse of the database repository
    // depends on how that provider was set up, not on this class.
    return providePremiumStateRepository(premiumStateDatabaseRepositoryProvider.get());
  }

  public static DataModule_ProvidePremiumStateRepositoryFactory create(
      Provider<PremiumStateDatabaseRepository> premiumStateDatabaseRepositoryProvider) {
    return new DataModule_ProvidePremiumStateRepositoryFactory(premiumStateDatabaseRepositoryProvider);
  }

  public static PremiumStateRepository providePremiumStateRepository(
      PremiumStateDatabaseRepository premiumStateDatabaseRepository) {
    // checkNotNullFromProvides returns the module's value as it is, or throws a
    // NullPointerException if the module returned null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providePremiumStateRepository(premiumStateDatabaseRepository));
  }
}
