/*
 * Binds the item_playlist layout's image, checkbox and two text views to typed fields. inflate
 * creates the tree and passes it to bind, and callers with an existing tree call bind directly.
 * bind finds each child by ID in a fixed order, throwing at the first one missing. Only after all
 * four are found does it cast the root to ConstraintLayout and build the immutable binding.
 */
package com.brivetor.smart.tv.pro.player.m3u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivetor.smart.tv.pro.player.m3u.R;

public final class ItemPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPlaylist;

  @NonNull
  public final AppCompatCheckBox playlistCheckBox;

  @NonNull
  public final TextView tvPlaylistName;

  @NonNull
  public final TextView tvPlaylistUri;

  private ItemPlaylistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPlaylist,
      @NonNull AppCompatCheckBox playlistCheckBox, @NonNull TextView tvPlaylistName,
      @NonNull TextView tvPlaylistUri) {
    this.rootView = rootView;
    this.imgPlaylist = imgPlaylist;
    this.playlistCheckBox = playlistCheckBox;
    this.tvPlaylistName = tvPlaylistName;
    this.tvPlaylistUri = tvPlaylistUri;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. Passing attachToRoot false makes inflate
    // return the layout root, which bind requires, instead of the parent.
    View root = inflater.inflate(R.layout.item_playlist, parent, false);
    // When true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared failure path. id keeps the ID that was being
    // searched, so the exception names exactly the first view not found.
    missingId: {
      id = R.id.img_playlist;
      ImageView imgPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaylist == null) {
        break missingId;
      }

      id = R.id.playlist_check_box;
      // findChildViewById is generic, so if a view with this ID exists but is not an
      // AppCompatCheckBox, the assignment throws ClassCastException instead of reaching the null
      // check.
      AppCompatCheckBox playlistCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (playlistCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_playlist_name;
      TextView tvPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistName == null) {
        break missingId;
      }

      id = R.id.tv_playlist_uri;
      TextView tvPlaylistUri = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistUri == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemPlaylistBinding((ConstraintLayout) rootView, imgPlaylist, playlistCheckBox,
          tvPlaylistName, tvPlaylistUri);
    }
    // Gives the full resource name of the failing ID, for example the tv_playlist_uri entry when
    // only that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
