/*
 * Registers FileParserViewModel with Hilt's view-model lookup in two parts. BindsModule adds the
 * view model to a ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to a key set. The two string literals must stay identical so the key in the set names the
 * map entry.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.parser;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FileParserViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a holder for the two modules only.
   */
  private FileParserViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivetor.smart.tv.pro.player.m3u.model.parser.FileParserViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FileParserViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brivetor.smart.tv.pro.player.m3u.model.parser.FileParserViewModel";
    }
  }
}
