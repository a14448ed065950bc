/*
 * Declares the hook a component uses to fill PlaylistsFragment's injected dependencies.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.playlists;

public interface PlaylistsFragment_GeneratedInjector {
  void injectPlaylistsFragment(PlaylistsFragment playlistsFragment);
}
