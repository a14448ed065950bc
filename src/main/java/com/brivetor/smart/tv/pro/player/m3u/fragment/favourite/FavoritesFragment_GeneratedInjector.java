/*
 * Declares the hook a component uses to fill FavoritesFragment's injected dependencies.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.favourite;

public interface FavoritesFragment_GeneratedInjector {
  void injectFavoritesFragment(FavoritesFragment favoritesFragment);
}
