/*
 * Supplies a PlaylistsDatabase from a held FakeDataModule. Unlike the DataModule version, it needs
 * no IptvDatabase, because the module's provideDao takes no arguments. Each get() calls the module
 * again, and a null result throws.
 */
package com.brivetor.smart.tv.pro.player.m3u.di;

import com.brivetor.smart.tv.pro.player.m3u.database.dao.PlaylistsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FakeDataModule_ProvideDaoFactory implements Factory<PlaylistsDatabase> {
  private final FakeDataModule module;

  public FakeDataModule_ProvideDaoFactory(FakeDataModule module) {
    this.module = module;
  }

  @Override
  public PlaylistsDatabase get() {
    // With no provider to consult, the result depends only on what the held module returns.
    return provideDao(module);
  }

  public static FakeDataModule_ProvideDaoFactory create(FakeDataModule module) {
    return new FakeDataModule_ProvideDaoFactory(module);
  }

  public static PlaylistsDatabase provideDao(FakeDataModule instance) {
    // Throws a NullPointerException if provideDao returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDao());
  }
}
