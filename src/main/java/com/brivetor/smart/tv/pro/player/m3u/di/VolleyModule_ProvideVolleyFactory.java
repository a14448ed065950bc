/*
 * Supplies a Volley RequestQueue from a Context provider by delegating to the single
 * VolleyModule.INSTANCE, so unlike the FakeDataModule factory it holds no module reference.
 */
package com.brivetor.smart.tv.pro.player.m3u.di;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VolleyModule_ProvideVolleyFactory implements Factory<RequestQueue> {
  private final Provider<Context> contextProvider;

  public VolleyModule_ProvideVolleyFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestQueue get() {
    return provideVolley(contextProvider.get());
  }

  public static VolleyModule_ProvideVolleyFactory create(Provider<Context> contextProvider) {
    return new VolleyModule_ProvideVolleyFactory(contextProvider);
  }

  public static RequestQueue provideVolley(Context context) {
    // A null from provideVolley raises an exception here, and each call goes through the module
    // again with no caching in this class.
    return Preconditions.checkNotNullFromProvides(VolleyModule.INSTANCE.provideVolley(context));
  }
}
