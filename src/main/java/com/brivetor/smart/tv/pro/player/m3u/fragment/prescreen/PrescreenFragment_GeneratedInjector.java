/*
 * Declares the hook a component uses to fill PrescreenFragment's injected dependencies.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.prescreen;

public interface PrescreenFragment_GeneratedInjector {
  void injectPrescreenFragment(PrescreenFragment prescreenFragment);
}
