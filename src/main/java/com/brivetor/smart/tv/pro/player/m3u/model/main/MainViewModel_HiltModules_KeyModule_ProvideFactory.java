/*
 * Hands Dagger the MainViewModel key: get delegates to the static provide, which passes the value
 * from KeyModule.provide through checkNotNullFromProvides, so a null key fails at once instead of
 * entering the graph.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless provider of the MainViewModel key, so one shared instance serves every caller.
 */
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this nested class only on the first create call, so the single instance is
   * made lazily and without locking.
   */
  private static final class InstanceHolder {
    private static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
