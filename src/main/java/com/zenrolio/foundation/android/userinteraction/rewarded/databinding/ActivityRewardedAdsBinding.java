/*
 * Typed view holder for a rewarded-offer screen whose root is a FrameLayout. It exposes a button,
 * a close image, a content ConstraintLayout, a RecyclerView of features with its FrameLayout
 * wrapper, an image, a Lottie loading animation, two text views and four Guidelines. bind is the
 * only factory. It fetches all thirteen children from the inflated root once, so every field is
 * non-null in any instance it returns, and getRoot hands back that same root.
 */
package com.zenrolio.foundation.android.userinteraction.rewarded.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrolio.foundation.android.userinteraction.rewarded.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityRewardedAdsBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to FrameLayout. Unlike the other children it is not
     * looked up, so it is not checked for presence.
     */
    private final FrameLayout rootView;

    public final MaterialButton button;

    public final ImageView closeButton;

    public final ConstraintLayout container;

    /**
     * The list of features; the binding only exposes it and sets neither an adapter nor a layout
     * manager.
     */
    public final RecyclerView features;

    public final FrameLayout featuresContainer;

    public final ImageView image;

    public final LottieAnimationView loadingAnimation;

    public final TextView rewardDescription;

    public final TextView title;

    /**
     * The four Guidelines are required like every other child, so a layout without any one of them
     * makes bind throw.
     */
    public final Guideline width10;

    public final Guideline width10v;

    public final Guideline width90;

    public final Guideline width90v;

    /**
     * Only bind calls this constructor. It stores the references as given and does no checks of
     * its own.
     */
    private ActivityRewardedAdsBinding(
            FrameLayout rootView,
            MaterialButton button,
            ImageView closeButton,
            ConstraintLayout container,
            RecyclerView features,
            FrameLayout featuresContainer,
            ImageView image,
            LottieAnimationView loadingAnimation,
            TextView rewardDescription,
            TextView title,
            Guideline width10,
            Guideline width10v,
            Guideline width90,
            Guideline width90v) {
        this.rootView = rootView;
        this.button = button;
        this.closeButton = closeButton;
        this.container = container;
        this.features = features;
        this.featuresContainer = featuresContainer;
        this.image = image;
        this.loadingAnimation = loadingAnimation;
        this.rewardDescription = rewardDescription;
        this.title = title;
        this.width10 = width10;
        this.width10v = width10v;
        this.width90 = width90;
        this.width90v = width90v;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Performs thirteen findViewById lookups in a fixed order, from button to width90v. Each
     * lookup is nested in the previous one's null check, so later lookups run only when every
     * earlier view was found. findViewById searches the root and its descendants, so the views may
     * sit at any depth, for instance inside container. The casts assume each ID names a view of
     * the declared type; a mismatch throws ClassCastException rather than the NullPointerException
     * below.
     */
    public static ActivityRewardedAdsBinding bind(View view) {
        int id;
        id = R.id.button;
        MaterialButton button = (MaterialButton) view.findViewById(id);
        if (button != null) {
            id = R.id.close_button;
            ImageView closeButton = (ImageView) view.findViewById(id);
            if (closeButton != null) {
                id = R.id.container;
                ConstraintLayout container = (ConstraintLayout) view.findViewById(id);
                if (container != null) {
                    id = R.id.features;
                    RecyclerView features = (RecyclerView) view.findViewById(id);
                    if (features != null) {
                        id = R.id.features_container;
                        FrameLayout featuresContainer = (FrameLayout) view.findViewById(id);
                        if (featuresContainer != null) {
                            id = R.id.image;
                            ImageView image = (ImageView) view.findViewById(id);
                            if (image != null) {
                                id = R.id.loading_animation;
                                LottieAnimationView loadingAnimation = (LottieAnimationView) view.findViewById(id);
                                if (loadingAnimation != null) {
                                    id = R.id.reward_description;
                                    TextView rewardDescription = (TextView) view.findViewById(id);
                                    if (rewardDescription != null) {
                                        id = R.id.title;
                                        TextView title = (TextView) view.findViewById(id);
                                        if (title != null) {
                                            id = R.id.width10;
                                            Guideline width10 = (Guideline) view.findViewById(id);
                                            if (width10 != null) {
                                                id = R.id.width10v;
                                                Guideline width10v = (Guideline) view.findViewById(id);
                                                if (width10v != null) {
                                                    id = R.id.width90;
                                                    Guideline width90 = (Guideline) view.findViewById(id);
                                                    if (width90 != null) {
                                                        id = R.id.width90v;
                                                        Guideline width90v = (Guideline) view.findViewById(id);
                                                        if (width90v != null)
                                                            return new ActivityRewardedAdsBinding((FrameLayout) view, button, closeButton, container, features, featuresContainer, image, loadingAnimation, rewardDescription, title, width10, width10v, width90, width90v);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and id then holds that view's ID. For
        // example, if title is missing, the nine lookups up to title have run and id equals
        // R.id.title. getResourceName then turns it into the package-qualified name ending in
        // id/title for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
