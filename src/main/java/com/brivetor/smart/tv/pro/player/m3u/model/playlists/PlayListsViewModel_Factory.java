/*
 * Supplies PlayListsViewModel objects to Dagger from a single MoviesRepository provider. get()
 * resolves the repository on each call and passes it to newInstance, so every call builds a new
 * view model.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.playlists;

import com.brivetor.smart.tv.pro.player.m3u.database.repository.MoviesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayListsViewModel_Factory implements Factory<PlayListsViewModel> {
  private final Provider<MoviesRepository> repositoryProvider;

  /**
   * Only stores the provider; the repository is not fetched until get().
   */
  public PlayListsViewModel_Factory(Provider<MoviesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlayListsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PlayListsViewModel_Factory create(Provider<MoviesRepository> repositoryProvider) {
    return new PlayListsViewModel_Factory(repositoryProvider);
  }

  public static PlayListsViewModel newInstance(MoviesRepository repository) {
    return new PlayListsViewModel(repository);
  }
}
