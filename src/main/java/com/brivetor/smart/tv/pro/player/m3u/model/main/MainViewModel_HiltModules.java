/*
 * Registers MainViewModel for Hilt's view-model lookup in two halves. BindsModule maps the
 * instance under its class name, and KeyModule contributes that same name to the key set. The two
 * strings must match exactly or the key and binding will not pair.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivetor.smart.tv.pro.player.m3u.model.main.MainViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must stay identical to the StringKey above.
      return "com.brivetor.smart.tv.pro.player.m3u.model.main.MainViewModel";
    }
  }
}
