/*
 * Binds the playlist list screen's layout: the RecyclerView, the add button and its container, the
 * logo, three texts and the included toolbar. inflate() inflates fragment_playlists and passes the
 * root to bind(), which resolves each id under it and wraps the toolbar include in its own
 * AppToolbarBinding. Either every field is filled and a binding is returned, or the first missing
 * id becomes a NullPointerException, so no partly filled binding is ever returned.
 */
package com.brivetor.smart.tv.pro.player.m3u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivetor.smart.tv.pro.player.m3u.R;

/**
 * View binding for fragment_playlists: the playlist list, the add button and the empty state in
 * btnsContainer.
 */
public final class FragmentPlaylistsBinding implements ViewBinding {
  /**
   * Exposed through getRoot() as ConstraintLayout, the same type that bind() casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final LinearLayout btnsContainer;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the nested binding for the include rather than the include's view, so the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddNewOne;

  @NonNull
  public final TextView tvHowToAdd;

  @NonNull
  public final TextView tvNoPlaylists;

  /**
   * Only bind() calls this, and only with references that have passed their null checks.
   */
  private FragmentPlaylistsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAdd,
      @NonNull LinearLayout btnsContainer, @NonNull ImageView imgLogo,
      @NonNull RecyclerView recyclerView, @NonNull AppToolbarBinding toolbar,
      @NonNull TextView tvAddNewOne, @NonNull TextView tvHowToAdd,
      @NonNull TextView tvNoPlaylists) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnsContainer = btnsContainer;
    this.imgLogo = imgLogo;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAddNewOne = tvAddNewOne;
    this.tvHowToAdd = tvHowToAdd;
    this.tvNoPlaylists = tvNoPlaylists;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_playlists, parent, false);
    // When true, parent must be non-null because addView is called on it. The one-argument inflate
    // passes false, so its null parent never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break reports the first ID that was not found.
    int id;
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btns_container;
      LinearLayout btnsContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnsContainer == null) {
        break missingId;
      }

      // img_logo is the same app-wide R.id constant the playlist-parser binding uses, but each
      // binding searches only under its own root.
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Looked up as a plain View because AppToolbarBinding.bind wraps it below. Any exception
      // from that nested bind comes before the three text lookups that follow.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind throws on its own if a view of the included layout is missing.
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      id = R.id.tv_add_new_one;
      TextView tvAddNewOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewOne == null) {
        break missingId;
      }

      id = R.id.tv_how_to_add;
      TextView tvHowToAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToAdd == null) {
        break missingId;
      }

      id = R.id.tv_no_playlists;
      TextView tvNoPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlaylists == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups, so a wrong root type throws
      // ClassCastException only once every child was found.
      return new FragmentPlaylistsBinding((ConstraintLayout) rootView, btnAdd, btnsContainer,
          imgLogo, recyclerView, binding_toolbar, tvAddNewOne, tvHowToAdd, tvNoPlaylists);
    }
    // Only reached when a required view is missing; id still names it.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing id in full, for example ending in "id/btns_container"
    // when that container is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
