/*
 * Gives typed access to the views of the app_toolbar layout: two image buttons, a text button, a
 * search field, a LinearLayout and a title, all under a ConstraintLayout root. Besides standalone
 * inflation, DialogPlaylistTutorialBinding also calls bind and passes it the root of an included
 * toolbar. bind resolves all six children in a fixed order. It either returns a fully populated
 * instance or throws a NullPointerException naming the first id it could not find.
 */
package com.brivetor.smart.tv.pro.player.m3u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivetor.smart.tv.pro.player.m3u.R;

public final class AppToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnLeft;

    @NonNull
    public final TextView btnPrem;

    @NonNull
    public final ImageView btnRight;

    @NonNull
    public final EditText etSearch;

    /**
     * This LinearLayout carries the id toolbar inside this layout, while
     * DialogPlaylistTutorialBinding uses the same id for this layout's root. The two don't collide
     * because ViewBindings.findChildViewById skips the view it starts from.
     */
    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final TextView tvTitle;

    private AppToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnLeft,
            @NonNull TextView btnPrem,
            @NonNull ImageView btnRight, @NonNull EditText etSearch,
            @NonNull LinearLayout toolbar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnPrem = btnPrem;
        this.btnRight = btnRight;
        this.etSearch = etSearch;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params while inflating. When attachToParent is true
        // the root is added to it afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.app_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppToolbarBinding bind(@NonNull View rootView) {
        // Records the id being searched, so the error after the block reports the view that broke
        // the chain.
        int id;
        missingId: {
            id = R.id.btn_left;
            ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_prem;
            TextView btnPrem = ViewBindings.findChildViewById(rootView, id);
            if (btnPrem == null) {
                break missingId;
            }

            id = R.id.btn_right;
            ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the given view is not a
            // ConstraintLayout; an included root must meet this rule too.
            return new AppToolbarBinding((ConstraintLayout) rootView, btnLeft, btnPrem, btnRight,
                    etSearch, toolbar,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
