/*
 * Declares the hook a component uses to fill ChannelsFragment's injected dependencies.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.home;

public interface ChannelsFragment_GeneratedInjector {
  void injectChannelsFragment(ChannelsFragment channelsFragment);
}
