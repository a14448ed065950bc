/*
 * Binds the premium offer screen: three PremView rows for week, month and lifetime access, plus
 * close and continue texts, all under a LinearLayout root. inflate() inflates fragment_premium and
 * hands the root to bind(), which resolves the five ids in alphabetical order. The binding is
 * built only when all five are found; otherwise bind() throws with the first missing name.
 */
package com.brivetor.smart.tv.pro.player.m3u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivetor.smart.tv.pro.player.m3u.R;
import com.brivetor.smart.tv.pro.player.m3u.view.PremView;

/**
 * View binding for fragment_premium: the three offer rows and the close and continue buttons.
 */
public final class FragmentPremiumBinding implements ViewBinding {
  /**
   * Its LinearLayout type is what getRoot() returns and what bind() casts the root to, so a layout
   * with another root type fails that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnContinue;

  /**
   * The generic result of findChildViewById is assigned straight to PremView, so a view with this
   * id but of another class throws ClassCastException in bind().
   */
  @NonNull
  public final PremView btnLifetimeAccess;

  @NonNull
  public final PremView btnMonthAccess;

  @NonNull
  public final PremView btnWeekAccess;

  private FragmentPremiumBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnContinue, @NonNull PremView btnLifetimeAccess,
      @NonNull PremView btnMonthAccess, @NonNull PremView btnWeekAccess) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnLifetimeAccess = btnLifetimeAccess;
    this.btnMonthAccess = btnMonthAccess;
    this.btnWeekAccess = btnWeekAccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break reports the first ID that was not found.
    int id;
    missingId: {
      // btn_close and btn_continue are the same R.id constants the special-offer binding uses, but
      // each binding searches only its own root.
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_lifetime_access;
      PremView btnLifetimeAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnLifetimeAccess == null) {
        break missingId;
      }

      id = R.id.btn_month_access;
      PremView btnMonthAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthAccess == null) {
        break missingId;
      }

      id = R.id.btn_week_access;
      PremView btnWeekAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnWeekAccess == null) {
        break missingId;
      }

      // Reached only after all five null checks pass, so every @NonNull field receives a real
      // view.
      return new FragmentPremiumBinding((LinearLayout) rootView, btnClose, btnContinue,
          btnLifetimeAccess, btnMonthAccess, btnWeekAccess);
    }
    // Only reached when a required view is missing; id still names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
