/*
 * Builds a Volley RequestQueue by taking a Context from its provider and passing it to
 * FakeDataModule.provideVolley, rejecting a null result.
 */
package com.brivetor.smart.tv.pro.player.m3u.di;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FakeDataModule_ProvideVolleyFactory implements Factory<RequestQueue> {
  private final FakeDataModule module;

  private final Provider<Context> contextProvider;

  public FakeDataModule_ProvideVolleyFactory(FakeDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestQueue get() {
    // The Context is fetched on each get call, and the module method runs again each time. This
    // class caches no queue.
    return provideVolley(module, contextProvider.get());
  }

  public static FakeDataModule_ProvideVolleyFactory create(FakeDataModule module,
      Provider<Context> contextProvider) {
    return new FakeDataModule_ProvideVolleyFactory(module, contextProvider);
  }

  public static RequestQueue provideVolley(FakeDataModule instance, Context context) {
    // A null queue from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideVolley(context));
  }
}
