/*
 * Supplies the PlaylistsDatabase used as the playlist data access object. On each get() it takes
 * an IptvDatabase from its provider and passes it to DataModule.INSTANCE.provideDao. A null result
 * from the module is rejected before it reaches any consumer.
 */
package com.brivetor.smart.tv.pro.player.m3u.di;

import com.brivetor.smart.tv.pro.player.m3u.database.IptvDatabase;
import com.brivetor.smart.tv.pro.player.m3u.database.dao.PlaylistsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDaoFactory implements Factory<PlaylistsDatabase> {
  private final Provider<IptvDatabase> iptvDatabaseProvider;

  public DataModule_ProvideDaoFactory(Provider<IptvDatabase> iptvDatabaseProvider) {
    this.iptvDatabaseProvider = iptvDatabaseProvider;
  }

  @Override
  public PlaylistsDatabase get() {
    // The database provider is asked on every call, and this factory keeps no result of its own.
    return provideDao(iptvDatabaseProvider.get());
  }

  public static DataModule_ProvideDaoFactory create(Provider<IptvDatabase> iptvDatabaseProvider) {
    return new DataModule_ProvideDaoFactory(iptvDatabaseProvider);
  }

  public static PlaylistsDatabase provideDao(IptvDatabase iptvDatabase) {
    // The static form lets a caller that already holds an IptvDatabase get the same checked result
    // without building a factory.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideDao(iptvDatabase));
  }
}
