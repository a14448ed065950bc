/*
 * Binds the item_settings layout: a ConstraintLayout root with one required text view. inflate
 * builds the tree and hands it to bind, which resolves that child by ID or throws an exception
 * naming it.
 */
package com.brivetor.smart.tv.pro.player.m3u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivetor.smart.tv.pro.player.m3u.R;

public final class ItemSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSettingItem;

  private ItemSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSettingItem) {
    this.rootView = rootView;
    this.tvSettingItem = tvSettingItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. attachToRoot false makes the returned view the
    // layout root passed to bind.
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    // A true value requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Only one ID is looked up, so if the block is left early the error always names
    // tv_setting_item.
    missingId: {
      id = R.id.tv_setting_item;
      TextView tvSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSettingsBinding((ConstraintLayout) rootView, tvSettingItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
