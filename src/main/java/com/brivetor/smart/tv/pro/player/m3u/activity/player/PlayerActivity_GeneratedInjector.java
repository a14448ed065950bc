package com.brivetor.smart.tv.pro.player.m3u.activity.player;

/**
 * Hilt's entry for filling PlayerActivity's injected fields.
 */
public interface PlayerActivity_GeneratedInjector {
  /**
   * Called at most once per activity, from Hilt_PlayerActivity.inject.
   */
  void injectPlayerActivity(PlayerActivity playerActivity);
}
