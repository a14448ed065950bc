/*
 * Binds the item_prescreen layout: a ConstraintLayout root holding one required text view. inflate
 * creates the tree and ends in bind, which finds that child by ID or throws with its name.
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

public final class ItemPrescreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemContainer;

  private ItemPrescreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemContainer) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts. The
    // parent, if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.item_prescreen, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescreenBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break can only happen for item_container, so that is the ID the
    // message reports.
    missingId: {
      id = R.id.item_container;
      TextView itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout root has another type.
      return new ItemPrescreenBinding((ConstraintLayout) rootView, itemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
