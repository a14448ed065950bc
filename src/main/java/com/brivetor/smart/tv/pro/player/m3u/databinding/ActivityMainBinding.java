/*
 * Binds the activity_main layout, whose ConstraintLayout root is exposed both as the root and as
 * main, and whose FragmentContainerView child is found by id. The inflate methods build the view
 * tree and hand it to bind, which checks the single child and throws if it is absent.
 */
package com.brivetor.smart.tv.pro.player.m3u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivetor.smart.tv.pro.player.m3u.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final FragmentContainerView navController;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout main,
            @NonNull FragmentContainerView navController) {
        this.rootView = rootView;
        this.main = main;
        this.navController = navController;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; with attachToParent true the root is added by
        // hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {

        // main is the root view itself cast to ConstraintLayout, so it needs no lookup and can
        // never be the missing view.
        ConstraintLayout main = (ConstraintLayout) rootView;

        int id;
        // Only one lookup can fail here, so the exception always names nav_controller.
        missingId: {
            id = R.id.nav_controller;
            FragmentContainerView navController = ViewBindings.findChildViewById(rootView, id);
            if (navController == null) {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout) rootView, main, navController);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
