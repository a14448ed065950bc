/*
 * Declares the hook a component uses to fill PlaylistParserFragment's injected dependencies.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.playlists;

public interface PlaylistParserFragment_GeneratedInjector {
  void injectPlaylistParserFragment(PlaylistParserFragment playlistParserFragment);
}
