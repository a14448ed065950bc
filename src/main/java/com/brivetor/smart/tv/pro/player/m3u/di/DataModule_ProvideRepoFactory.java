/*
 * Supplies a MoviesRepository built on top of the PlaylistsDatabase. get() pulls the
 * PlaylistsDatabase from its provider and passes it to DataModule.INSTANCE.provideRepo. The
 * database input itself can come from the ProvideDao factory, which produces that same type.
 */
package com.brivetor.smart.tv.pro.player.m3u.di;

import com.brivetor.smart.tv.pro.player.m3u.database.dao.PlaylistsDatabase;
import com.brivetor.smart.tv.pro.player.m3u.database.repository.MoviesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRepoFactory implements Factory<MoviesRepository> {
  private final Provider<PlaylistsDatabase> playlistsDatabaseProvider;

  public DataModule_ProvideRepoFactory(Provider<PlaylistsDatabase> playlistsDatabaseProvider) {
    this.playlistsDatabaseProvider = playlistsDatabaseProvider;
  }

  @Override
  public MoviesRepository get() {
    // No instance is kept here, so each call fetches the database and asks the module for a
    // repository again.
    return provideRepo(playlistsDatabaseProvider.get());
  }

  public static DataModule_ProvideRepoFactory create(
      Provider<PlaylistsDatabase> playlistsDatabaseProvider) {
    return new DataModule_ProvideRepoFactory(playlistsDatabaseProvider);
  }

  public static MoviesRepository provideRepo(PlaylistsDatabase playlistsDatabase) {
    // Rejects a null from the module with a NullPointerException. Otherwise it returns the
    // repository unchanged.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRepo(playlistsDatabase));
  }
}
