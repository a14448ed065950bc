/*
 * Exposes the views of the dialog_add_from_url layout: name and URL input fields, a
 * download-and-save button, an error text, and title and subtitle texts under a ConstraintLayout
 * root. Either inflate method creates the view tree without the inflater attaching it, may add it
 * to a parent, and then passes it to bind. bind checks all six children in order and builds the
 * instance only when each one exists.
 */
package com.brivetor.smart.tv.pro.player.m3u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivetor.smart.tv.pro.player.m3u.R;

public final class DialogAddFromUrlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnDownloadAndSave;

    /**
     * The ids et_name and et_url also appear in DialogAddXtreamAccountBinding; they are resolved
     * separately because each bind searches only below the root it was given.
     */
    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etUrl;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    private DialogAddFromUrlBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnDownloadAndSave, @NonNull EditText etName, @NonNull EditText etUrl,
            @NonNull TextView tvError, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnDownloadAndSave = btnDownloadAndSave;
        this.etName = etName;
        this.etUrl = etUrl;
        this.tvError = tvError;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddFromUrlBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching, so the root gets no layout params
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddFromUrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_add_from_url, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddFromUrlBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup jumps past the return to the throw. For example, if et_url is absent, id
        // already holds R.id.et_url and the message names it, even if tv_error is missing as well.
        missingId: {
            id = R.id.btn_download_and_save;
            TextView btnDownloadAndSave = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadAndSave == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_url;
            EditText etUrl = ViewBindings.findChildViewById(rootView, id);
            if (etUrl == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogAddFromUrlBinding((ConstraintLayout) rootView, btnDownloadAndSave,
                    etName, etUrl, tvError, tvSubtitle, tvTitle);
        }
        // The id is turned into its full resource name only on this error path, to make the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
