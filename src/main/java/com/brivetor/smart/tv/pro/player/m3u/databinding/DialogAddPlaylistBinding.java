/*
 * Binds the dialog_add_playlist layout, whose ConstraintLayout root holds three TextViews used as
 * buttons for adding an account, a file or a URL. The inflate methods produce the view tree, and
 * bind looks up the three buttons by id. It returns a populated instance or throws a
 * NullPointerException for the first one not found.
 */
package com.brivetor.smart.tv.pro.player.m3u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivetor.smart.tv.pro.player.m3u.R;

public final class DialogAddPlaylistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each of the three button fields is non-null once the object exists, because bind calls the
     * constructor only after every lookup succeeded.
     */
    @NonNull
    public final TextView btnAddAccount;

    @NonNull
    public final TextView btnAddFromFile;

    @NonNull
    public final TextView btnAddFromUrl;

    private DialogAddPlaylistBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnAddAccount,
            @NonNull TextView btnAddFromFile, @NonNull TextView btnAddFromUrl) {
        this.rootView = rootView;
        this.btnAddAccount = btnAddAccount;
        this.btnAddFromFile = btnAddFromFile;
        this.btnAddFromUrl = btnAddFromUrl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddPlaylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root by hand only when asked to; asking with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_add_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddPlaylistBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block skips the constructor and carries the current id to the
        // error message, so the three lookups also serve as a check of the layout.
        missingId: {
            id = R.id.btn_add_account;
            TextView btnAddAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnAddAccount == null) {
                break missingId;
            }

            id = R.id.btn_add_from_file;
            TextView btnAddFromFile = ViewBindings.findChildViewById(rootView, id);
            if (btnAddFromFile == null) {
                break missingId;
            }

            id = R.id.btn_add_from_url;
            TextView btnAddFromUrl = ViewBindings.findChildViewById(rootView, id);
            if (btnAddFromUrl == null) {
                break missingId;
            }

            return new DialogAddPlaylistBinding((ConstraintLayout) rootView, btnAddAccount,
                    btnAddFromFile, btnAddFromUrl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
