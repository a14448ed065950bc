/*
 * Declares the hook a component uses to fill SettingsFragment's injected dependencies.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
