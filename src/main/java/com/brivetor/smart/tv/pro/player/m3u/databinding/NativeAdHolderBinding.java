/*
 * Binds the native_ad_holder layout: a FrameLayout root containing a required FrameLayout,
 * native_ad_container. inflate creates the tree and ends in bind, which looks the container up by
 * ID and throws, naming that ID, if it is absent. Unlike the labeled-block form, this uses a
 * single direct null check.
 */
package com.brivetor.smart.tv.pro.player.m3u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivetor.smart.tv.pro.player.m3u.R;

public final class NativeAdHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nativeAdContainer;

  private NativeAdHolderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nativeAdContainer) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the FrameLayout root that bind casts. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.native_ad_holder, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdHolderBinding bind(@NonNull View rootView) {
    // The container is looked up among the root's descendants, so it must be a separate view below
    // the root.
    FrameLayout nativeAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.native_ad_container);
    if (nativeAdContainer == null) {
      // The ID is known here, so its resource name is taken directly for the message.
      String missingId =
          rootView.getResources().getResourceName(R.id.native_ad_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new NativeAdHolderBinding((FrameLayout) rootView, nativeAdContainer);
  }
}
