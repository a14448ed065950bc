/*
 * Binds the item_nav_drawer layout, whose root is a NavigationView, to typed fields for its
 * buttons, images, texts and the scrolling playlist area. inflate creates the tree and hands it to
 * bind, or a caller passes an existing tree to bind directly. bind looks up eleven required
 * children in a fixed order and stops at the first one missing, throwing an exception that names
 * it. The root is not looked up but cast, and it is stored twice: once as the private root and
 * once as the public menuNavigationView field.
 */
package com.brivetor.smart.tv.pro.player.m3u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.brivetor.smart.tv.pro.player.m3u.R;

public final class ItemNavDrawerBinding implements ViewBinding {
  /**
   * Returned by getRoot, and holds the same object as menuNavigationView.
   */
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final LinearLayout btnFavourites;

  @NonNull
  public final LinearLayout btnPlaylists;

  @NonNull
  public final LinearLayout btnRateUs;

  @NonNull
  public final LinearLayout btnSettings;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgPlaylists;

  @NonNull
  public final LinearLayout linearPlaylistData;

  /**
   * Not found by ID: bind fills it by casting rootView, so it is the root view itself rather than
   * a child.
   */
  @NonNull
  public final NavigationView menuNavigationView;

  @NonNull
  public final ScrollView playlistsDataScroll;

  @NonNull
  public final TextView tvPlaylists;

  @NonNull
  public final TextView tvPlaylistsType;

  @NonNull
  public final TextView tvTitle;

  private ItemNavDrawerBinding(@NonNull NavigationView rootView,
      @NonNull LinearLayout btnFavourites, @NonNull LinearLayout btnPlaylists,
      @NonNull LinearLayout btnRateUs, @NonNull LinearLayout btnSettings,
      @NonNull ImageView imgHeader, @NonNull ImageView imgPlaylists,
      @NonNull LinearLayout linearPlaylistData, @NonNull NavigationView menuNavigationView,
      @NonNull ScrollView playlistsDataScroll, @NonNull TextView tvPlaylists,
      @NonNull TextView tvPlaylistsType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFavourites = btnFavourites;
    this.btnPlaylists = btnPlaylists;
    this.btnRateUs = btnRateUs;
    this.btnSettings = btnSettings;
    this.imgHeader = imgHeader;
    this.imgPlaylists = imgPlaylists;
    this.linearPlaylistData = linearPlaylistData;
    this.menuNavigationView = menuNavigationView;
    this.playlistsDataScroll = playlistsDataScroll;
    this.tvPlaylists = tvPlaylists;
    this.tvPlaylistsType = tvPlaylistsType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the drawer root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the NavigationView root rather than the parent.
    // bind depends on this, because it casts what it receives to NavigationView.
    View root = inflater.inflate(R.layout.item_nav_drawer, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavDrawerBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the first missing ID. For
    // example, if the first four buttons resolve but img_header does not, the message reports
    // img_header, and none of the later views are looked up.
    missingId: {
      id = R.id.btn_favourites;
      LinearLayout btnFavourites = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourites == null) {
        break missingId;
      }

      id = R.id.btn_playlists;
      LinearLayout btnPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaylists == null) {
        break missingId;
      }

      id = R.id.btn_rate_us;
      LinearLayout btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      LinearLayout btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_playlists;
      ImageView imgPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaylists == null) {
        break missingId;
      }

      id = R.id.linear_playlist_data;
      LinearLayout linearPlaylistData = ViewBindings.findChildViewById(rootView, id);
      if (linearPlaylistData == null) {
        break missingId;
      }

      // No lookup and no null check here: the cast throws ClassCastException if the root is not a
      // NavigationView, even if every earlier child lookup succeeded.
      NavigationView menuNavigationView = (NavigationView) rootView;

      id = R.id.playlists_data_scroll;
      ScrollView playlistsDataScroll = ViewBindings.findChildViewById(rootView, id);
      if (playlistsDataScroll == null) {
        break missingId;
      }

      id = R.id.tv_playlists;
      TextView tvPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylists == null) {
        break missingId;
      }

      id = R.id.tv_playlists_type;
      TextView tvPlaylistsType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistsType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same rootView is passed for both the private root and menuNavigationView, so getRoot()
      // and menuNavigationView refer to one view.
      return new ItemNavDrawerBinding((NavigationView) rootView, btnFavourites, btnPlaylists,
          btnRateUs, btnSettings, imgHeader, imgPlaylists, linearPlaylistData, menuNavigationView,
          playlistsDataScroll, tvPlaylists, tvPlaylistsType, tvTitle);
    }
    // Builds the message from the resource name of the missing ID, giving its full package, type
    // and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
