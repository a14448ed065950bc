package com.brivetor.smart.tv.pro.player.m3u.activity;

/**
 * Hilt's entry for filling MainActivity's injected fields.
 */
public interface MainActivity_GeneratedInjector {
  /**
   * Called at most once per activity, from Hilt_MainActivity.inject.
   */
  void injectMainActivity(MainActivity mainActivity);
}
