/*
 * Turns the channels layout into typed fields. inflate builds the view tree and hands it to bind,
 * which looks up each required child by ID in a fixed order. bind either returns a binding that
 * holds every child or throws, naming the first child it could not find. Callers then use the
 * public fields directly, and getRoot returns the ConstraintLayout that contains them.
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
import com.brivetor.smart.tv.pro.player.m3u.view.TagsView;

/**
 * View binding for fragment_channels: the category tags, the channel grid and its empty state.
 */
public final class FragmentChannelsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final TagsView homeTagsView;

  @NonNull
  public final ImageView imvEmptyChannel;

  @NonNull
  public final TextView tvEmptyChannel;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null.
   */
  private FragmentChannelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeRecyclerView, @NonNull TagsView homeTagsView,
      @NonNull ImageView imvEmptyChannel, @NonNull TextView tvEmptyChannel) {
    this.rootView = rootView;
    this.homeRecyclerView = homeRecyclerView;
    this.homeTagsView = homeTagsView;
    this.imvEmptyChannel = imvEmptyChannel;
    this.tvEmptyChannel = tvEmptyChannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached view with no parent layout params, exactly as inflate(inflater, null, false)
   * would.
   */
  @NonNull
  public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_channels, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break reports the first ID that was not found.
    int id;
    missingId: {
      // Lookups run in field order, so if the recycler view is missing, bind stops here and never
      // checks the later IDs.
      id = R.id.home_recycler_view;
      RecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_tags_view;
      // The generic lookup returns whatever type the local variable declares, so a view with this
      // ID that is not a TagsView fails with a class cast error rather than a missing-view error.
      TagsView homeTagsView = ViewBindings.findChildViewById(rootView, id);
      if (homeTagsView == null) {
        break missingId;
      }

      id = R.id.imv_empty_channel;
      ImageView imvEmptyChannel = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyChannel == null) {
        break missingId;
      }

      id = R.id.tv_empty_channel;
      TextView tvEmptyChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyChannel == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a ConstraintLayout.
      return new FragmentChannelsBinding((ConstraintLayout) rootView, homeRecyclerView,
          homeTagsView, imvEmptyChannel, tvEmptyChannel);
    }
    // Only reached when a required view is missing; id still names it.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when only the last lookup fails, the message ends with the full resource name
    // of tv_empty_channel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
