/*
 * Supplies the FavoritesViewModel key string to Dagger: get() and the static provide() both return
 * KeyModule.provide()'s value and throw if it is null, while create() returns one shared factory.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.favourites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless provider of the FavoritesViewModel key, so one shared instance serves every caller.
 */
public final class FavoritesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoritesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FavoritesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class on create()'s first call, so INSTANCE is built only once
   * even when callers race.
   */
  private static final class InstanceHolder {
    private static final FavoritesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoritesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
