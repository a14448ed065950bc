/*
 * Binds the playlist-parser screen's layout to typed fields, so callers reach its retry button,
 * progress bar, logo, guideline and two texts without findViewById. Both inflate overloads end in
 * bind(), which looks up every required id under the root and either builds the binding or throws.
 * The binding keeps only view references, all set once in the private constructor.
 */
package com.brivetor.smart.tv.pro.player.m3u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivetor.smart.tv.pro.player.m3u.R;

/**
 * View binding for fragment_playlist_parser: the parse progress, its texts and the retry button.
 */
public final class FragmentPlaylistParserBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot() with its concrete ConstraintLayout type, so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final Guideline guidLine;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressMessage;

  @NonNull
  public final TextView progressPercentage;

  private FragmentPlaylistParserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRetry, @NonNull Guideline guidLine, @NonNull ImageView imgLogo,
      @NonNull ProgressBar progressBar, @NonNull TextView progressMessage,
      @NonNull TextView progressPercentage) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.guidLine = guidLine;
    this.imgLogo = imgLogo;
    this.progressBar = progressBar;
    this.progressMessage = progressMessage;
    this.progressPercentage = progressPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistParserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against a container, and the
    // false flag keeps the null parent from reaching addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistParserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_playlist_parser, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistParserBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break reports the first ID that was not found.
    int id;
    // Ids are checked in alphabetical order of their names, not layout order. If both button_retry
    // and img_logo are missing, only button_retry is reported.
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.guid_line;
      Guideline guidLine = ViewBindings.findChildViewById(rootView, id);
      if (guidLine == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_message;
      TextView progressMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressMessage == null) {
        break missingId;
      }

      id = R.id.progress_percentage;
      TextView progressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all six lookups succeed. A missing view is
      // therefore reported before a root of the wrong type would throw ClassCastException.
      return new FragmentPlaylistParserBinding((ConstraintLayout) rootView, buttonRetry, guidLine,
          imgLogo, progressBar, progressMessage, progressPercentage);
    }
    // Only reached when a required view is missing; id still names it.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry name, so a missing retry button gives a
    // message ending in "id/button_retry".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
