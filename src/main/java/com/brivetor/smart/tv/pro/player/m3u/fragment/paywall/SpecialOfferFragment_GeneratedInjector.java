/*
 * Declares the hook a component uses to fill SpecialOfferFragment's injected dependencies.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.paywall;

public interface SpecialOfferFragment_GeneratedInjector {
  void injectSpecialOfferFragment(SpecialOfferFragment specialOfferFragment);
}
