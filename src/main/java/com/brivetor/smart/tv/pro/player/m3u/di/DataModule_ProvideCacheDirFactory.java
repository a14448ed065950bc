/*
 * Supplies a cache directory File to the dependency graph. On each get() it takes a Context from
 * the injected provider and hands it to the DataModule singleton's provideCacheDir. Any null
 * result is turned into an exception.
 */
package com.brivetor.smart.tv.pro.player.m3u.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DataModule_ProvideCacheDirFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideCacheDirFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // Nothing is cached here, so each get() asks the Context provider again and calls the module
    // again.
    return provideCacheDir(contextProvider.get());
  }

  public static DataModule_ProvideCacheDirFactory create(Provider<Context> contextProvider) {
    return new DataModule_ProvideCacheDirFactory(contextProvider);
  }

  public static File provideCacheDir(Context context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    // Otherwise it returns the File unchanged.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideCacheDir(context));
  }
}
