/*
 * Turns the favourites layout into typed fields, including a nested binding for the included
 * toolbar. inflate builds the view tree and passes it to bind. bind checks each required child in
 * turn, and for the toolbar it finds the include's root and binds that root with
 * AppToolbarBinding. Either every field is filled or an exception names the missing view, so a
 * binding that exists never holds null. getRoot returns the ConstraintLayout root.
 */
package com.brivetor.smart.tv.pro.player.m3u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivetor.smart.tv.pro.player.m3u.R;

/**
 * View binding for fragment_favourites; the toolbar field is the nested AppToolbarBinding of the
 * include.
 */
public final class FragmentFavouritesBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final RecyclerView favoritesRecyclerView;

  @NonNull
  public final ImageView imvEmptyFavorite;

  /**
   * Holds the include as its own binding, so its child views are reached through toolbar rather
   * than through fields on this class.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmptyFavorite;

  /**
   * Reached only from bind, after every view has been found.
   */
  private FragmentFavouritesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAdd,
      @NonNull RecyclerView favoritesRecyclerView, @NonNull ImageView imvEmptyFavorite,
      @NonNull AppToolbarBinding toolbar, @NonNull TextView tvEmptyFavorite) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.favoritesRecyclerView = favoritesRecyclerView;
    this.imvEmptyFavorite = imvEmptyFavorite;
    this.toolbar = toolbar;
    this.tvEmptyFavorite = tvEmptyFavorite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a view with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_favourites, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break reports the first ID that was not found.
    int id;
    missingId: {
      // This is the first lookup, so a layout that lacks btn_add fails here before any other ID is
      // checked.
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.favorites_recycler_view;
      RecyclerView favoritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerView == null) {
        break missingId;
      }

      id = R.id.imv_empty_favorite;
      ImageView imvEmptyFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyFavorite == null) {
        break missingId;
      }

      // The include is found by its own ID as a plain View, because its type comes from the
      // included layout.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind throws on its own if a view of the included layout is missing.
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      // This lookup runs only after the toolbar has bound successfully, so an error in the include
      // is reported before a missing tv_empty_favorite.
      id = R.id.tv_empty_favorite;
      TextView tvEmptyFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyFavorite == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new FragmentFavouritesBinding((ConstraintLayout) rootView, btnAdd,
          favoritesRecyclerView, imvEmptyFavorite, binding_toolbar, tvEmptyFavorite);
    }
    // Only reached when a required view is missing; id still names it.
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the full resource name of the first ID that was not found, for example one
    // ending in :id/favorites_recycler_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
