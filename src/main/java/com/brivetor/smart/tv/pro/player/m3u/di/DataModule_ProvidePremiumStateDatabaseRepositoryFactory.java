/*
 * Supplies a PremiumStateDatabaseRepository built from an IptvDatabase. get() pulls the database
 * from its provider and passes it to DataModule.INSTANCE.providePremiumStateDatabaseRepository.
 * This factory sits between the database and PremiumStateRepository, whose factory takes this
 * repository type as input.
 */
package com.brivetor.smart.tv.pro.player.m3u.di;

import com.brivetor.smart.tv.pro.player.m3u.database.IptvDatabase;
import com.brivetor.smart.tv.pro.player.m3u.database.premium.repository.PremiumStateDatabaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePremiumStateDatabaseRepositoryFactory implements Factory<PremiumStateDatabaseRepository> {
  private final Provider<IptvDatabase> iptvDatabaseProvider;

  public DataModule_ProvidePremiumStateDatabaseRepositoryFactory(
      Provider<IptvDatabase> iptvDatabaseProvider) {
    this.iptvDatabaseProvider = iptvDatabaseProvider;
  }

  @Override
  public PremiumStateDatabaseRepository get() {
    // Each call fetches the database again and runs the module method again, because nothing is
    // held between calls here.
    return providePremiumStateDatabaseRepository(iptvDatabaseProvider.get());
  }

  public static DataModule_ProvidePremiumStateDatabaseRepositoryFactory create(
      Provider<IptvDatabase> iptvDatabaseProvider) {
    return new DataModule_ProvidePremiumStateDatabaseRepositoryFactory(iptvDatabaseProvider);
  }

  public static PremiumStateDatabaseRepository providePremiumStateDatabaseRepository(
      IptvDatabase iptvDatabase) {
    // A null from the module becomes a NullPointerException here, so consumers only ever see a
    // non-null repository.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providePremiumStateDatabaseRepository(iptvDatabase));
  }
}
