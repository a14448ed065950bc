/*
 * Registers FavoritesViewModel for Hilt's view-model lookup in two halves. BindsModule puts the
 * instance into a map keyed by its class name, and KeyModule adds the same name to a key set. The
 * two strings must match exactly so that each key pairs with its binding.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.favourites;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoritesViewModel_HiltModules {
  private FavoritesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivetor.smart.tv.pro.player.m3u.model.favourites.FavoritesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FavoritesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey above character for character.
      return "com.brivetor.smart.tv.pro.player.m3u.model.favourites.FavoritesViewModel";
    }
  }
}
