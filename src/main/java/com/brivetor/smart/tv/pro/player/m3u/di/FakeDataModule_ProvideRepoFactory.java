/*
 * Supplies a MoviesRepository on demand by taking a PlaylistsDatabase from its provider and
 * handing it to FakeDataModule.provideRepo. The instance path (get) and the static path
 * (provideRepo) end in the same null check.
 */
package com.brivetor.smart.tv.pro.player.m3u.di;

import com.brivetor.smart.tv.pro.player.m3u.database.dao.PlaylistsDatabase;
import com.brivetor.smart.tv.pro.player.m3u.database.repository.MoviesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FakeDataModule_ProvideRepoFactory implements Factory<MoviesRepository> {
  private final FakeDataModule module;

  private final Provider<PlaylistsDatabase> daoProvider;

  public FakeDataModule_ProvideRepoFactory(FakeDataModule module,
      Provider<PlaylistsDatabase> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public MoviesRepository get() {
    // The database is requested from the provider on every call. Whether that yields a shared
    // instance depends on how the provider is scoped.
    return provideRepo(module, daoProvider.get());
  }

  public static FakeDataModule_ProvideRepoFactory create(FakeDataModule module,
      Provider<PlaylistsDatabase> daoProvider) {
    return new FakeDataModule_ProvideRepoFactory(module, daoProvider);
  }

  public static MoviesRepository provideRepo(FakeDataModule instance, PlaylistsDatabase dao) {
    // checkNotNullFromProvides throws if the module returns null, so a null repository never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideRepo(dao));
  }
}
