/*
 * Binds a channel row: favourite icon, channel image, channel name and a CardView container, all
 * under a ConstraintLayout root. inflate() builds the row from item_channel_layout and passes it
 * to bind(), which checks the four ids and returns a binding or throws on the first missing one.
 * bind() needs only those ids with matching view types and a ConstraintLayout root, so any layout
 * meeting that can be bound with it.
 */
package com.brivetor.smart.tv.pro.player.m3u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivetor.smart.tv.pro.player.m3u.R;

/**
 * View binding for item_channel_layout. bind() is also applied to item_menu_channel_player, which
 * has the same ids and view types.
 */
public final class ItemChannelLayoutBinding implements ViewBinding {
  /**
   * getRoot() returns this as ConstraintLayout, the type bind() requires of the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView channelItemFav;

  @NonNull
  public final ImageView channelItemImage;

  @NonNull
  public final TextView channelItemName;

  @NonNull
  public final CardView imgContainer;

  private ItemChannelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView channelItemFav, @NonNull ImageView channelItemImage,
      @NonNull TextView channelItemName, @NonNull CardView imgContainer) {
    this.rootView = rootView;
    this.channelItemFav = channelItemFav;
    this.channelItemImage = channelItemImage;
    this.channelItemName = channelItemName;
    this.imgContainer = imgContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_channel_layout, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent must be given whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break reports the first ID that was not found.
    int id;
    // The order is fav, image, name, container. If both image and name are missing, only
    // channel_item_image is reported.
    missingId: {
      id = R.id.channel_item_fav;
      ImageView channelItemFav = ViewBindings.findChildViewById(rootView, id);
      if (channelItemFav == null) {
        break missingId;
      }

      id = R.id.channel_item_image;
      ImageView channelItemImage = ViewBindings.findChildViewById(rootView, id);
      if (channelItemImage == null) {
        break missingId;
      }

      id = R.id.channel_item_name;
      TextView channelItemName = ViewBindings.findChildViewById(rootView, id);
      if (channelItemName == null) {
        break missingId;
      }

      id = R.id.img_container;
      CardView imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of another type fails only after all four
      // children are found.
      return new ItemChannelLayoutBinding((ConstraintLayout) rootView, channelItemFav,
          channelItemImage, channelItemName, imgContainer);
    }
    // Only reached when a required view is missing; id still names it.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, the message ends in "id/img_container" when the CardView is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
