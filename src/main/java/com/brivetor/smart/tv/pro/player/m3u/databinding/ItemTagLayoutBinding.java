/*
 * Binds the item_tag_layout layout, whose root is itself the only text view. bind does no ID
 * lookup: it casts the root and stores it in both the private root and tagTextView.
 */
package com.brivetor.smart.tv.pro.player.m3u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivetor.smart.tv.pro.player.m3u.R;

public final class ItemTagLayoutBinding implements ViewBinding {
  /**
   * Same object as tagTextView.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagTextView;

  private ItemTagLayoutBinding(@NonNull TextView rootView, @NonNull TextView tagTextView) {
    this.rootView = rootView;
    this.tagTextView = tagTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagLayoutBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is the parameter name. No child
    // lookup follows, so this is the only check before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tag text, so the cast throws ClassCastException if the layout root is not a
    // TextView.
    TextView tagTextView = (TextView) rootView;

    return new ItemTagLayoutBinding((TextView) rootView, tagTextView);
  }
}
