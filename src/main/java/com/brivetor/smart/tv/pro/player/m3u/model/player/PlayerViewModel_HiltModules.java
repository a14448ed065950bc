/*
 * Registers PlayerViewModel with Hilt's view-model lookup. BindsModule binds it into a ViewModel
 * map keyed by its fully qualified class name, and KeyModule adds that name to the key set. Both
 * string literals must stay identical so the key in the set names the map entry.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayerViewModel_HiltModules {
  private PlayerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivetor.smart.tv.pro.player.m3u.model.player.PlayerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlayerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brivetor.smart.tv.pro.player.m3u.model.player.PlayerViewModel";
    }
  }
}
