/*
 * Builds a PremiumStateRepository through a held FakeDataModule instance, in the same chain as the
 * DataModule factories: IptvDatabase, then database repository, then premium state repository.
 * get() resolves the database repository from its provider and passes it to the module's
 * providePremiumStateRepository. A null result throws.
 */
package com.brivetor.smart.tv.pro.player.m3u.di;

import com.brivetor.smart.tv.pro.player.m3u.billing.PremiumStateRepository;
import com.brivetor.smart.tv.pro.player.m3u.database.premium.repository.PremiumStateDatabaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FakeDataModule_ProvidePremiumStateRepositoryFactory implements Factory<PremiumStateRepository> {
  /**
   * The module given to create. All calls go through this instance rather than a static singleton.
   */
  private final FakeDataModule module;

  /**
   * Usually backed by the FakeDataModule_ProvidePremiumStateDatabaseRepositoryFactory chain, but
   * any provider of that type is accepted.
   */
  private final Provider<PremiumStateDatabaseRepository> premiumStateDatabaseRepositoryProvider;

  public FakeDataModule_ProvidePremiumStateRepositoryFactory(FakeDataModule module,
      Provider<PremiumStateDatabaseRepository> premiumStateDatabaseRepositoryProvider) {
    this.module = module;
    this.premiumStateDatabaseRepositoryProvider = premiumStateDatabaseRepositoryProvider;
  }

  @Override
  public PremiumStateRepository get() {
    // The provider is consulted on every call, so reuse of the database repository depends on how
    // that provider was built.
    return providePremiumStateRepository(module, premiumStateDatabaseRepositoryProvider.get());
  }

  public static FakeDataModule_ProvidePremiumStateRepositoryFactory create(FakeDataModule module,
      Provider<PremiumStateDatabaseRepository> premiumStateDatabaseRepositoryProvider) {
    return new FakeDataModule_ProvidePremiumStateRepositoryFactory(module, premiumStateDatabaseRepositoryProvider);
  }

  public static PremiumStateRepository providePremiumStateRepository(FakeDataModule instance,
      PremiumStateDatabaseRepository premiumStateDatabaseRepository) {
    // Returns the module's repository unchanged, or throws a NullPointerException if it was null.
    return Preconditions.checkNotNullFromProvides(instance.providePremiumStateRepository(premiumStateDatabaseRepository));
  }
}
