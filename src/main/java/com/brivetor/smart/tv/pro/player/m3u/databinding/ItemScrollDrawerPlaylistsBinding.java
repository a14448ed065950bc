/*
 * Binds the item_scroll_drawer_playlists layout: a LinearLayout root with a name text view and a
 * number text view. inflate creates the tree and delegates to bind, which finds both children by
 * ID in order. If either is missing, bind throws with that ID's resource name instead of returning
 * a binding.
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

public final class ItemScrollDrawerPlaylistsBinding implements ViewBinding {
  /**
   * A LinearLayout rather than a ConstraintLayout, matching the cast bind applies and the type
   * getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNumber;

  private ItemScrollDrawerPlaylistsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemName, @NonNull TextView tvItemNumber) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.tvItemNumber = tvItemNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrollDrawerPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScrollDrawerPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the LinearLayout root that bind expects, and the
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_scroll_drawer_playlists, parent, false);
    // Calling addView requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrollDrawerPlaylistsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If tv_item_name exists but tv_item_number does not, id
    // equals R.id.tv_item_number at the break, and that name is thrown.
    missingId: {
      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_number;
      TextView tvItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNumber == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new ItemScrollDrawerPlaylistsBinding((LinearLayout) rootView, tvItemName,
          tvItemNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
