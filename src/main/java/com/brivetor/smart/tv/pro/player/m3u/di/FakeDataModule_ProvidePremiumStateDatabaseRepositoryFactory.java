/*
 * Supplies a PremiumStateDatabaseRepository through a FakeDataModule instance held by this
 * factory. get() takes an IptvDatabase from the provider and passes it to that module's
 * providePremiumStateDatabaseRepository. The result feeds the PremiumStateRepository factory,
 * which takes this type as input.
 */
package com.brivetor.smart.tv.pro.player.m3u.di;

import com.brivetor.smart.tv.pro.player.m3u.database.IptvDatabase;
import com.brivetor.smart.tv.pro.player.m3u.database.premium.repository.PremiumStateDatabaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FakeDataModule_ProvidePremiumStateDatabaseRepositoryFactory implements Factory<PremiumStateDatabaseRepository> {
  /**
   * Set once in the constructor. Every get() calls the module through this same instance.
   */
  private final FakeDataModule module;

  private final Provider<IptvDatabase> iptvDatabaseProvider;

  public FakeDataModule_ProvidePremiumStateDatabaseRepositoryFactory(FakeDataModule module,
      Provider<IptvDatabase> iptvDatabaseProvider) {
    this.module = module;
    this.iptvDatabaseProvider = iptvDatabaseProvider;
  }

  @Override
  public PremiumStateDatabaseRepository get() {
    // Each call gets a database from the provider and calls the module again. Nothing is stored
    // here between calls.
    return providePremiumStateDatabaseRepository(module, iptvDatabaseProvider.get());
  }

  public static FakeDataModule_ProvidePremiumStateDatabaseRepositoryFactory create(
      FakeDataModule module, Provider<IptvDatabase> iptvDatabaseProvider) {
    return new FakeDataModule_ProvidePremiumStateDatabaseRepositoryFactory(module, iptvDatabaseProvider);
  }

  public static PremiumStateDatabaseRepository providePremiumStateDatabaseRepository(
      FakeDataModule instance, IptvDatabase iptvDatabase) {
    // A null from the module becomes a NullPointerException, so the value handed on is never null.
    return Preconditions.checkNotNullFromProvides(instance.providePremiumStateDatabaseRepository(iptvDatabase));
  }
}
