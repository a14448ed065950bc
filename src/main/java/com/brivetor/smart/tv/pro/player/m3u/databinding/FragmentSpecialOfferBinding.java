/*
 * Binds the special-offer screen: close and continue texts plus current and discount price texts,
 * all under a LinearLayout root. Both inflate overloads inflate fragment_special_offer and end in
 * bind(). bind() looks up the four ids and returns a binding only if all exist; otherwise it
 * throws, naming the first missing one.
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

/**
 * View binding for fragment_special_offer with its two price texts.
 */
public final class FragmentSpecialOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvDiscountPrice;

  /**
   * Private, so bind() is the sole caller. It passes only views it found, in the order close,
   * continue, current price, discount price.
   */
  private FragmentSpecialOfferBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnContinue, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvDiscountPrice) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDiscountPrice = tvDiscountPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no container layout params are applied, and addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_special_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialOfferBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break reports the first ID that was not found.
    int id;
    // Lookups stop at the first null, so if both price texts are missing, only tv_current_price is
    // reported.
    missingId: {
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

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed.
      return new FragmentSpecialOfferBinding((LinearLayout) rootView, btnClose, btnContinue,
          tvCurrentPrice, tvDiscountPrice);
    }
    // Only reached when a required view is missing; id still names it.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example ending in "id/tv_discount_price"
    // when only that text is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
