/*
 * Creates MainViewModel instances by fetching a MoviesRepository from its provider and passing it
 * to the constructor. Each get call builds a new view model.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.main;

import com.brivetor.smart.tv.pro.player.m3u.database.repository.MoviesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MoviesRepository> moviesRepositoryProvider;

  public MainViewModel_Factory(Provider<MoviesRepository> moviesRepositoryProvider) {
    this.moviesRepositoryProvider = moviesRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // The repository is fetched anew from the provider on each call. newInstance stays public for
    // callers that already hold one.
    return newInstance(moviesRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<MoviesRepository> moviesRepositoryProvider) {
    return new MainViewModel_Factory(moviesRepositoryProvider);
  }

  public static MainViewModel newInstance(MoviesRepository moviesRepository) {
    return new MainViewModel(moviesRepository);
  }
}
