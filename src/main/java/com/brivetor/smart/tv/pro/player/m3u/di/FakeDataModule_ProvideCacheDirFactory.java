/*
 * Supplies a cache directory File from a FakeDataModule object passed in when the factory is made,
 * rather than from a singleton. get() takes a Context from the provider and calls provideCacheDir
 * on that held module. Any null result is turned into an exception.
 */
package com.brivetor.smart.tv.pro.player.m3u.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class FakeDataModule_ProvideCacheDirFactory implements Factory<File> {
  /**
   * The module object given to create. Every call goes through this one instance, so any state it
   * keeps is shared by all get() calls.
   */
  private final FakeDataModule module;

  private final Provider<Context> contextProvider;

  public FakeDataModule_ProvideCacheDirFactory(FakeDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // Asks for a fresh Context on every call. This factory does not cache the File.
    return provideCacheDir(module, contextProvider.get());
  }

  public static FakeDataModule_ProvideCacheDirFactory create(FakeDataModule module,
      Provider<Context> contextProvider) {
    return new FakeDataModule_ProvideCacheDirFactory(module, contextProvider);
  }

  public static File provideCacheDir(FakeDataModule instance, Context context) {
    // Takes the module as an explicit argument because provideCacheDir is an instance method here.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDir(context));
  }
}
