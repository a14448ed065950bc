/*
 * Provides typed references to the dialog_add_xtream_account layout: name, URL, username and
 * password fields, an eye icon, a login button, and title, subtitle and URL error texts, all under
 * a ConstraintLayout root. Inflating and binding follow one path: inflate creates the tree
 * detached and may attach it, then bind resolves nine children by id before calling the private
 * constructor. Binding fails fast on the first absent child.
 */
package com.brivetor.smart.tv.pro.player.m3u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivetor.smart.tv.pro.player.m3u.R;

public final class DialogAddXtreamAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etUrl;

    @NonNull
    public final EditText etUsername;

    @NonNull
    public final ImageView icEyePassword;

    /**
     * Typed AppCompatTextView rather than TextView. The generic lookup result is assigned to this
     * type, so if the layout declares an incompatible view, the implicit cast throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUrlError;

    /**
     * Ten parameters in the order the fields are declared, and bind passes them in the same order,
     * so adding a view means changing both places together.
     */
    private DialogAddXtreamAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnLogin,
            @NonNull EditText etName, @NonNull EditText etPassword,
            @NonNull EditText etUrl, @NonNull EditText etUsername,
            @NonNull ImageView icEyePassword,
            @NonNull AppCompatTextView tvSubtitle, @NonNull TextView tvTitle,
            @NonNull TextView tvUrlError) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.etName = etName;
        this.etPassword = etPassword;
        this.etUrl = etUrl;
        this.etUsername = etUsername;
        this.icEyePassword = icEyePassword;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvUrlError = tvUrlError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddXtreamAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddXtreamAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only supplies layout params here. Attaching to it happens in the next
        // step and needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_add_xtream_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddXtreamAccountBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so a missing et_password, for example, is reported as
        // et_password and the later lookups never run.
        int id;
        missingId: {
            id = R.id.btn_login;
            TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_url;
            EditText etUrl = ViewBindings.findChildViewById(rootView, id);
            if (etUrl == null) {
                break missingId;
            }

            id = R.id.et_username;
            EditText etUsername = ViewBindings.findChildViewById(rootView, id);
            if (etUsername == null) {
                break missingId;
            }

            id = R.id.ic_eye_password;
            ImageView icEyePassword = ViewBindings.findChildViewById(rootView, id);
            if (icEyePassword == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_url_error;
            TextView tvUrlError = ViewBindings.findChildViewById(rootView, id);
            if (tvUrlError == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null; the root is cast to
            // ConstraintLayout, and the cast throws ClassCastException if it is anything else.
            return new DialogAddXtreamAccountBinding((ConstraintLayout) rootView, btnLogin, etName,
                    etPassword, etUrl, etUsername, icEyePassword, tvSubtitle, tvTitle, tvUrlError);
        }
        // The failing id is looked up as a resource name only here, to build the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
