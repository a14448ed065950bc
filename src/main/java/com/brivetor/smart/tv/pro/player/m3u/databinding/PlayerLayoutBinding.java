/*
 * Exposes the views of the player control layout as typed fields, so callers use btnScreen or
 * exoPlayPause instead of looking each one up by id. inflate adds the layout's views straight into
 * the caller's container and then runs bind on that container. bind looks up all seventeen views
 * under the given root in a fixed order and builds the binding only when every one is present. If
 * one is missing, it throws a NullPointerException that names that view's resource.
 */
package com.brivetor.smart.tv.pro.player.m3u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivetor.smart.tv.pro.player.m3u.R;

/**
 * An instance exists only once bind has found every view, so no field of a built binding is null.
 */
public final class PlayerLayoutBinding implements ViewBinding {
  /**
   * The view that bind searched: for inflate this is the caller's parent, not a view created here,
   * which is why it is typed as a plain View.
   */
  @NonNull
  private final
  View rootView;

  @NonNull
  public final AppCompatImageButton btnRotateScreen;

  @NonNull
  public final AppCompatImageView btnScreen;

  @NonNull
  public final LinearLayout exoBasicControls;

  @NonNull
  public final FrameLayout exoBottomBar;

  @NonNull
  public final LinearLayout exoCenterControls;

  /**
   * Bound as a plain View, so no subclass features are available through this field.
   */
  @NonNull
  public final View exoControlsBackground;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFullscreen;

  @NonNull
  public final ImageButton exoNext;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageButton exoPrev;

  /**
   * A plain View bound by id, with nothing more specific assumed about its type.
   */
  @NonNull
  public final View exoProgressPlaceholder;

  @NonNull
  public final ImageButton exoSettings;

  @NonNull
  public final ImageButton exoSubtitle;

  @NonNull
  public final LinearLayout exoTime;

  @NonNull
  public final AppCompatTextView playerLiveState;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * found.
   */
  private PlayerLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton btnRotateScreen, @NonNull AppCompatImageView btnScreen,
      @NonNull LinearLayout exoBasicControls, @NonNull FrameLayout exoBottomBar,
      @NonNull LinearLayout exoCenterControls, @NonNull View exoControlsBackground,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFullscreen,
      @NonNull ImageButton exoNext, @NonNull ImageButton exoPlayPause,
      @NonNull TextView exoPosition, @NonNull ImageButton exoPrev,
      @NonNull View exoProgressPlaceholder, @NonNull ImageButton exoSettings,
      @NonNull ImageButton exoSubtitle, @NonNull LinearLayout exoTime,
      @NonNull AppCompatTextView playerLiveState) {
    this.rootView = rootView;
    this.btnRotateScreen = btnRotateScreen;
    this.btnScreen = btnScreen;
    this.exoBasicControls = exoBasicControls;
    this.exoBottomBar = exoBottomBar;
    this.exoCenterControls = exoCenterControls;
    this.exoControlsBackground = exoControlsBackground;
    this.exoDuration = exoDuration;
    this.exoFullscreen = exoFullscreen;
    this.exoNext = exoNext;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.exoSettings = exoSettings;
    this.exoSubtitle = exoSubtitle;
    this.exoTime = exoTime;
    this.playerLiveState = playerLiveState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so this fails at once with the argument's name,
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to parent. Its
    // return value is not needed, because the lookups run on parent.
    inflater.inflate(R.layout.player_layout, parent);
    // The binding's root is the caller's parent, so getRoot returns that container and the views
    // are searched among all of its descendants.
    return bind(parent);
  }

  @NonNull
  public static PlayerLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so it can be reported.
    int id;
    // Running to the end of this labeled block returns a binding, so only a break reaches the
    // throw below. id is reassigned before each lookup, so after a break it holds the failed id.
    // If btn_screen is absent, the earlier btnRotateScreen is dropped and the message names
    // btn_screen.
    missingId: {
      id = R.id.btn_rotate_screen;
      // findChildViewById is generic, and its type comes from this local variable. A view that has
      // this id but a different class fails with a ClassCastException here, not with the
      // missing-view message.
      AppCompatImageButton btnRotateScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnRotateScreen == null) {
        break missingId;
      }

      id = R.id.btn_screen;
      AppCompatImageView btnScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnScreen == null) {
        break missingId;
      }

      id = R.id.exo_basic_controls;
      LinearLayout exoBasicControls = ViewBindings.findChildViewById(rootView, id);
      if (exoBasicControls == null) {
        break missingId;
      }

      id = R.id.exo_bottom_bar;
      FrameLayout exoBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (exoBottomBar == null) {
        break missingId;
      }

      id = R.id.exo_center_controls;
      LinearLayout exoCenterControls = ViewBindings.findChildViewById(rootView, id);
      if (exoCenterControls == null) {
        break missingId;
      }

      id = R.id.exo_controls_background;
      View exoControlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (exoControlsBackground == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen;
      ImageButton exoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageButton exoNext = ViewBindings.findChildViewById(rootView, id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageButton exoPrev = ViewBindings.findChildViewById(rootView, id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_settings;
      ImageButton exoSettings = ViewBindings.findChildViewById(rootView, id);
      if (exoSettings == null) {
        break missingId;
      }

      id = R.id.exo_subtitle;
      ImageButton exoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitle == null) {
        break missingId;
      }

      id = R.id.exo_time;
      LinearLayout exoTime = ViewBindings.findChildViewById(rootView, id);
      if (exoTime == null) {
        break missingId;
      }

      id = R.id.player_live_state;
      AppCompatTextView playerLiveState = ViewBindings.findChildViewById(rootView, id);
      if (playerLiveState == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups have succeeded.
      return new PlayerLayoutBinding(rootView, btnRotateScreen, btnScreen, exoBasicControls,
          exoBottomBar, exoCenterControls, exoControlsBackground, exoDuration, exoFullscreen,
          exoNext, exoPlayPause, exoPosition, exoPrev, exoProgressPlaceholder, exoSettings,
          exoSubtitle, exoTime, playerLiveState);
    }
    // Turns the numeric id into its readable package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
