/*
 * Binds the rating screen's view tree to typed fields so callers need no lookups of their own.
 * bind looks up each required child by ID in a fixed order and builds the binding only when every
 * one is found. Thirteen views are stored as fields, with the root as rootLayout, while a
 * guideline, an intro star, a rate text, a star group and a star flow are checked but not kept.
 * The first missing ID in that order aborts binding with an exception that names it.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrolio.foundation.android.userinteraction.R;
import com.zenrolio.foundation.android.userinteraction.component.RoundedButtonRedist;

import androidx.viewbinding.ViewBinding;

public final class ActivityRatingBinding implements ViewBinding {
    /**
     * Bound from R.id.background.
     */
    @NonNull
    public final View backgroundView;

    /**
     * Bound from R.id.button and cast to the custom rounded-button type; a view of another type
     * under that ID makes bind throw ClassCastException.
     */
    @NonNull
    public final RoundedButtonRedist rateButton;

    @NonNull
    public final ImageView faceImage;

    @NonNull
    public final TextView faceText;

    @NonNull
    public final LottieAnimationView fireworksView;

    @NonNull
    public final TextView fiveStarText;

    /**
     * The root view passed to bind, already cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The five stars are separate fields; star1 through star5 match the IDs star1 through star5
     * one for one.
     */
    @NonNull
    public final ImageView star1;

    @NonNull
    public final ImageView star2;

    @NonNull
    public final ImageView star3;

    @NonNull
    public final ImageView star4;

    @NonNull
    public final ImageView star5;

    /**
     * Bound from R.id.touch_outside, which is the last view bind looks up.
     */
    @NonNull
    public final View touchOutsideView;

    /**
     * Stores references only and checks nothing; the non-null guarantee comes from bind, which
     * calls this only after every lookup succeeded.
     */
    public ActivityRatingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View backgroundView,
            @NonNull RoundedButtonRedist rateButton,
            @NonNull ImageView faceImage,
            @NonNull TextView faceText,
            @NonNull LottieAnimationView fireworksView,
            @NonNull TextView fiveStarText,
            @NonNull ImageView star1,
            @NonNull ImageView star2,
            @NonNull ImageView star3,
            @NonNull ImageView star4,
            @NonNull ImageView star5,
            @NonNull View touchOutsideView
    ) {
        this.backgroundView = backgroundView;
        this.rateButton = rateButton;
        this.faceImage = faceImage;
        this.faceText = faceText;
        this.fireworksView = fireworksView;
        this.fiveStarText = fiveStarText;
        this.rootLayout = rootView;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.touchOutsideView = touchOutsideView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that was passed to bind as the root.
        return rootLayout;
    }

    @NonNull
    public static ActivityRatingBinding bind(@NonNull View rootView) {
        // viewId is set before every lookup, so when the chain breaks it still holds the ID that
        // failed, which the error message uses.
        int viewId = R.id.background;
        View backgroundView = ViewBindings.findChildViewById(rootView, viewId);
        if (backgroundView != null) {
            viewId = R.id.button;
            // Each explicit cast throws ClassCastException if the view under the ID has a
            // different type, so a type mismatch fails differently from a missing view.
            RoundedButtonRedist rateButton = (RoundedButtonRedist) ViewBindings.findChildViewById(rootView, viewId);
            if (rateButton != null) {
                viewId = R.id.face_image;
                ImageView faceImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                if (faceImage != null) {
                    viewId = R.id.face_text;
                    TextView faceText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (faceText != null) {
                        viewId = R.id.fireworks;
                        LottieAnimationView fireworksView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, viewId);
                        if (fireworksView != null) {
                            viewId = R.id.five_star_text;
                            TextView fiveStarText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (fiveStarText != null) {
                                // Required views that are only checked for presence
                                viewId = R.id.guideline;
                                // No field keeps these results, so code that needs the guideline,
                                // intro star or rate text must look them up itself.
                                if ((Guideline) ViewBindings.findChildViewById(rootView, viewId) != null) {
                                    viewId = R.id.intro_star;
                                    if ((ImageView) ViewBindings.findChildViewById(rootView, viewId) != null) {
                                        viewId = R.id.rate_text;
                                        if ((TextView) ViewBindings.findChildViewById(rootView, viewId) != null) {
                                            viewId = R.id.star1;
                                            ImageView star1 = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                            if (star1 != null) {
                                                viewId = R.id.star2;
                                                ImageView star2 = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                if (star2 != null) {
                                                    viewId = R.id.star3;
                                                    ImageView star3 = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                    if (star3 != null) {
                                                        viewId = R.id.star4;
                                                        ImageView star4 = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                        if (star4 != null) {
                                                            viewId = R.id.star5;
                                                            ImageView star5 = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                            if (star5 != null) {
                                                                viewId = R.id.stars;
                                                                // The star group and flow helper are also presence
                                                                // checks only; they sit between star5 and
                                                                // touch_outside in the lookup order.
                                                                if ((Group) ViewBindings.findChildViewById(rootView, viewId) != null) {
                                                                    viewId = R.id.stars_flow;
                                                                    if ((Flow) ViewBindings.findChildViewById(rootView, viewId) != null) {
                                                                        viewId = R.id.touch_outside;
                                                                        View touchOutsideView = ViewBindings.findChildViewById(rootView, viewId);
                                                                        if (touchOutsideView != null) {
                                                                            // The root itself is cast here; a root that is not a
                                                                            // ConstraintLayout throws ClassCastException even
                                                                            // after every child was found.
                                                                            return new ActivityRatingBinding((ConstraintLayout) rootView,
                                                                                    backgroundView,
                                                                                    rateButton,
                                                                                    faceImage,
                                                                                    faceText,
                                                                                    fireworksView,
                                                                                    fiveStarText,
                                                                                    star1,
                                                                                    star2,
                                                                                    star3,
                                                                                    star4,
                                                                                    star5,
                                                                                    touchOutsideView);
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
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. Example: if star3 and touch_outside are
        // both missing, the chain stops at star3 with viewId equal to R.id.star3, so only star3's
        // resource name is reported.
        String missingId = rootView.getResources().getResourceName(viewId);
        // Missing views are reported as NullPointerException, not IllegalStateException, so
        // callers catching one type will not catch the other.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
