/*
 * Turns the onboarding layout into typed fields for the pager, the continue button and the ad
 * container. inflate builds the view tree and calls bind. bind finds the three children by ID in
 * field order and returns a binding only when all of them exist; otherwise it throws with the name
 * of the first missing ID. getRoot returns the ConstraintLayout root.
 */
package com.brivetor.smart.tv.pro.player.m3u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivetor.smart.tv.pro.player.m3u.R;

/**
 * View binding for fragment_onboarding: the page pager, the continue button and the native ad
 * slot.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final FrameLayout nativeAdContainer;

  /**
   * Typed as ViewPager2, so callers can set its adapter directly without a cast.
   */
  @NonNull
  public final ViewPager2 viewPagerOnboarding;

  /**
   * Private; the only caller is bind, once all three children are found.
   */
  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull FrameLayout nativeAdContainer,
      @NonNull ViewPager2 viewPagerOnboarding) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.nativeAdContainer = nativeAdContainer;
    this.viewPagerOnboarding = viewPagerOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break reports the first ID that was not found.
    int id;
    missingId: {
      // If btn_continue is missing, bind stops at once and never checks the ad container or the
      // pager.
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The ad slot is a FrameLayout that bind requires even when it holds no content.
      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.view_pager_onboarding;
      ViewPager2 viewPagerOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOnboarding == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a ConstraintLayout.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, btnContinue,
          nativeAdContainer, viewPagerOnboarding);
    }
    // Only reached when a required view is missing; id still names it.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking only the pager produces a message ending in
    // :id/view_pager_onboarding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
