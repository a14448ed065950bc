package com.brivetor.smart.tv.pro.player.m3u.model.playlists;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Presents the PlayListsViewModel name from KeyModule as a Dagger Factory<String>. create() always
 * returns the one holder instance, and get() and provide() return the name after a not-null check.
 */
public final class PlayListsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlayListsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlayListsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built when InstanceHolder is first accessed, which happens inside create().
   */
  private static final class InstanceHolder {
    private static final PlayListsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayListsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
