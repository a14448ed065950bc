/*
 * Registers PlayListsViewModel with Hilt's view-model lookup. BindsModule puts it into a ViewModel
 * map under its fully qualified class name, and KeyModule places that same name in the key set.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.playlists;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayListsViewModel_HiltModules {
  private PlayListsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivetor.smart.tv.pro.player.m3u.model.playlists.PlayListsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlayListsViewModel vm);
  }

  /**
   * Contributes the name that must match the StringKey on BindsModule.binds, including the capital
   * L in PlayLists.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brivetor.smart.tv.pro.player.m3u.model.playlists.PlayListsViewModel";
    }
  }
}
