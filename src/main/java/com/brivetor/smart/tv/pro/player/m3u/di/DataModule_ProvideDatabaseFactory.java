package com.brivetor.smart.tv.pro.player.m3u.di;

import android.content.Context;

import com.brivetor.smart.tv.pro.player.m3u.database.IptvDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the Room database through the DataModule; the singleton scope of the binding is applied by
 * the component, which wraps this factory, not here.
 */
public final class DataModule_ProvideDatabaseFactory implements Factory<IptvDatabase> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IptvDatabase get() {
    // Each call runs the module method again; only the component's scoping wrapper keeps a single
    // instance.
    return provideDatabase(contextProvider.get());
  }

  public static DataModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new DataModule_ProvideDatabaseFactory(contextProvider);
  }

  public static IptvDatabase provideDatabase(Context context) {
    // Dagger checks the result here and throws if provideDatabase returns null, because the
    // binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideDatabase(context));
  }
}
