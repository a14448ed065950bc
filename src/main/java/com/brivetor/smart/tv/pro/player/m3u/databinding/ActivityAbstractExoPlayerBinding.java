/*
 * Holds typed references to the views of the activity_abstract_exo_player layout: a DrawerLayout
 * root with a search view, a channel list, an error text, a navigation view, a toolbar, a player
 * view and a progress bar. Callers either inflate the layout with one of the inflate methods or
 * pass an existing root to bind. Both paths end in bind, which finds each child by id and only
 * then calls the private constructor. A single missing child stops binding with a
 * NullPointerException that names that child's id.
 */
package com.brivetor.smart.tv.pro.player.m3u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.navigation.NavigationView;
import com.brivetor.smart.tv.pro.player.m3u.R;

public final class ActivityAbstractExoPlayerBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is typed as DrawerLayout because bind casts the
     * root to that class.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final SearchView channelsSearchView;

    @NonNull
    public final RecyclerView playerChannelsRecyclerView;

    @NonNull
    public final AppCompatTextView playerErrorText;

    @NonNull
    public final NavigationView playerNavigation;

    @NonNull
    public final Toolbar playerToolbar;

    @NonNull
    public final StyledPlayerView playerView;

    @NonNull
    public final ProgressBar videoLoadingProgress;

    /**
     * Private, so instances come only from bind, which checks that none of these arguments is null
     * before calling it.
     */
    private ActivityAbstractExoPlayerBinding(@NonNull DrawerLayout rootView,
            @NonNull SearchView channelsSearchView,
            @NonNull RecyclerView playerChannelsRecyclerView,
            @NonNull AppCompatTextView playerErrorText,
            @NonNull NavigationView playerNavigation, @NonNull Toolbar playerToolbar,
            @NonNull StyledPlayerView playerView,
            @NonNull ProgressBar videoLoadingProgress) {
        this.rootView = rootView;
        this.channelsSearchView = channelsSearchView;
        this.playerChannelsRecyclerView = playerChannelsRecyclerView;
        this.playerErrorText = playerErrorText;
        this.playerNavigation = playerNavigation;
        this.playerToolbar = playerToolbar;
        this.playerView = playerView;
        this.videoLoadingProgress = videoLoadingProgress;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAbstractExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAbstractExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent serves only to build layout params.
        // Attaching happens below by hand, and with attachToParent true a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.activity_abstract_exo_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAbstractExoPlayerBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below, and reaching the
        // return means all seven views exist. Because the order is fixed, if two views are missing
        // only the first one checked is reported.
        missingId: {
            id = R.id.channels_search_view;
            SearchView channelsSearchView = ViewBindings.findChildViewById(rootView, id);
            if (channelsSearchView == null) {
                break missingId;
            }

            id = R.id.player_channels_recycler_view;
            RecyclerView playerChannelsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (playerChannelsRecyclerView == null) {
                break missingId;
            }

            id = R.id.player_error_text;
            AppCompatTextView playerErrorText = ViewBindings.findChildViewById(rootView, id);
            if (playerErrorText == null) {
                break missingId;
            }

            id = R.id.player_navigation;
            NavigationView playerNavigation = ViewBindings.findChildViewById(rootView, id);
            if (playerNavigation == null) {
                break missingId;
            }

            id = R.id.player_toolbar;
            Toolbar playerToolbar = ViewBindings.findChildViewById(rootView, id);
            if (playerToolbar == null) {
                break missingId;
            }

            id = R.id.player_view;
            StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.videoLoadingProgress;
            ProgressBar videoLoadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (videoLoadingProgress == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given view is not a DrawerLayout, for
            // example when bind is handed a child instead of the layout root.
            return new ActivityAbstractExoPlayerBinding((DrawerLayout) rootView, channelsSearchView,
                    playerChannelsRecyclerView, playerErrorText, playerNavigation, playerToolbar,
                    playerView, videoLoadingProgress);
        }
        // getResourceName turns the numeric id into its full name for the message; for example,
        // the error text's id gives a name ending in id/player_error_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
