/*
 * Binds the dialog_playlist_tutorial layout: a ConstraintLayout root with a search button, two
 * step images, four step texts and an embedded app_toolbar. The embedded toolbar is kept not as a
 * view but as an AppToolbarBinding, built by passing the found child to AppToolbarBinding.bind.
 * bind therefore checks views at two levels. It checks this layout's children in order and, at the
 * toolbar step, the toolbar's own six children, throwing on the first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivetor.smart.tv.pro.player.m3u.R;

public final class DialogPlaylistTutorialBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final ImageView secondStepImgContainer;

    @NonNull
    public final ImageView thirdStepImgContainer;

    /**
     * Nested binding: its getRoot returns the included toolbar view, and its fields hold that
     * toolbar's children.
     */
    @NonNull
    public final AppToolbarBinding toolbar;

    @NonNull
    public final TextView tvFirstStep;

    @NonNull
    public final TextView tvFourStep;

    @NonNull
    public final TextView tvSecondStep;

    @NonNull
    public final TextView tvThirdStep;

    private DialogPlaylistTutorialBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnSearch, @NonNull ImageView secondStepImgContainer,
            @NonNull ImageView thirdStepImgContainer, @NonNull AppToolbarBinding toolbar,
            @NonNull TextView tvFirstStep, @NonNull TextView tvFourStep,
            @NonNull TextView tvSecondStep, @NonNull TextView tvThirdStep) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.secondStepImgContainer = secondStepImgContainer;
        this.thirdStepImgContainer = thirdStepImgContainer;
        this.toolbar = toolbar;
        this.tvFirstStep = tvFirstStep;
        this.tvFourStep = tvFourStep;
        this.tvSecondStep = tvSecondStep;
        this.tvThirdStep = tvThirdStep;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPlaylistTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPlaylistTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_playlist_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPlaylistTutorialBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_search;
            TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.second_step_img_container;
            ImageView secondStepImgContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondStepImgContainer == null) {
                break missingId;
            }

            id = R.id.third_step_img_container;
            ImageView thirdStepImgContainer = ViewBindings.findChildViewById(rootView, id);
            if (thirdStepImgContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Found as a plain View because only its binding is kept; the type check happens
            // inside AppToolbarBinding.bind when it casts to ConstraintLayout.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs before the remaining step texts are checked, so a broken toolbar throws
            // AppToolbarBinding's own exception naming a toolbar child, even if tv_first_step is
            // missing too. Here the id toolbar names the included root, and inside it a
            // LinearLayout. The nested bind searches only below its argument, so it gets the inner
            // one.
            AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

            id = R.id.tv_first_step;
            TextView tvFirstStep = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstStep == null) {
                break missingId;
            }

            id = R.id.tv_four_step;
            TextView tvFourStep = ViewBindings.findChildViewById(rootView, id);
            if (tvFourStep == null) {
                break missingId;
            }

            id = R.id.tv_second_step;
            TextView tvSecondStep = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondStep == null) {
                break missingId;
            }

            id = R.id.tv_third_step;
            TextView tvThirdStep = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdStep == null) {
                break missingId;
            }

            // The nested binding is passed instead of the toolbar view, so callers reach the
            // toolbar's parts through fields such as toolbar.btnLeft.
            return new DialogPlaylistTutorialBinding((ConstraintLayout) rootView, btnSearch,
                    secondStepImgContainer, thirdStepImgContainer, binding_toolbar, tvFirstStep,
                    tvFourStep, tvSecondStep, tvThirdStep);
        }
        // Only failures in this layout's own lookups reach this throw; toolbar failures were
        // already thrown from the nested bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
