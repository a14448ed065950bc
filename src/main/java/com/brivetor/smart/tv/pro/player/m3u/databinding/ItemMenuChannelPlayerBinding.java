/*
 * Wraps the item_menu_channel_player layout so callers get its four child views as typed fields.
 * The inflate overloads build the view tree and always finish in bind, which can also take a tree
 * inflated elsewhere. bind looks up each required child by ID and passes them, with the
 * ConstraintLayout root, to the private constructor, so every field of a finished binding is
 * non-null. If any view is absent, bind throws rather than returning a partial binding.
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

public final class ItemMenuChannelPlayerBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is how ViewBinding exposes the top of the
   * inflated tree.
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

  private ItemMenuChannelPlayerBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMenuChannelPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuChannelPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it only supplies layout params for the root.
    // Attaching is done below, so bind always receives the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.item_menu_channel_player, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuChannelPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks straight out of this labeled block to the error path. id always
    // holds the last ID tried, so the message names the first missing view in lookup order. For
    // example, if channel_item_fav is found but channel_item_image is not, id still equals
    // R.id.channel_item_image at the break, and that name is reported.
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemMenuChannelPlayerBinding((ConstraintLayout) rootView, channelItemFav,
          channelItemImage, channelItemName, imgContainer);
    }
    // getResourceName turns the int ID into its full "package:id/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
