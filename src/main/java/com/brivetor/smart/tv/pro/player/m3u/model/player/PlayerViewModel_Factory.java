/*
 * Supplies PlayerViewModel objects to Dagger. get() takes a MoviesRepository and a
 * SavedStateHandle from their providers and passes them to newInstance, which builds a new view
 * model on each call. create() and the constructor only keep the providers, so nothing is resolved
 * until get().
 */
package com.brivetor.smart.tv.pro.player.m3u.model.player;

import androidx.lifecycle.SavedStateHandle;

import com.brivetor.smart.tv.pro.player.m3u.database.repository.MoviesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<MoviesRepository> repositoryProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  public PlayerViewModel_Factory(Provider<MoviesRepository> repositoryProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public PlayerViewModel get() {
    // Repository first, state handle second, matching the PlayerViewModel constructor.
    return newInstance(repositoryProvider.get(), stateHandleProvider.get());
  }

  public static PlayerViewModel_Factory create(Provider<MoviesRepository> repositoryProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    return new PlayerViewModel_Factory(repositoryProvider, stateHandleProvider);
  }

  public static PlayerViewModel newInstance(MoviesRepository repository,
      SavedStateHandle stateHandle) {
    return new PlayerViewModel(repository, stateHandle);
  }
}
