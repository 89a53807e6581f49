/*
 * Typed view holder for a screen layout with a ConstraintLayout root that holds two ad
 * FrameLayouts, a close button, a hand image and a KonfettiView. bind resolves all five children
 * once, so callers reach them as fields instead of through repeated findViewById calls. The
 * private constructor leaves bind as the only factory.
 */
package com.zenrolio.foundation.android.userinteraction.rewarded.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.foundation.android.userinteraction.rewarded.R;

import nl.dionsegijn.konfetti.KonfettiView;

public final class ActivityAdsPlaygroundBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout ads;

    public final ImageView closeButton;

    public final ImageView handImage;

    public final KonfettiView konfetti;

    public final FrameLayout nativeAds;

    private ActivityAdsPlaygroundBinding(
            ConstraintLayout rootView,
            FrameLayout ads,
            ImageView closeButton,
            ImageView handImage,
            KonfettiView konfetti,
            FrameLayout nativeAds) {
        this.rootView = rootView;
        this.ads = ads;
        this.closeButton = closeButton;
        this.handImage = handImage;
        this.konfetti = konfetti;
        this.nativeAds = nativeAds;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Children are checked in the order ads, close_button, hand_image, konfetti, native_ads, and
     * the first null stops the chain. Because id is reassigned before each lookup, the thrown
     * message carries the resource name of the first missing view. If only hand_image is absent,
     * ads and close_button pass and the error names R.id.hand_image.
     */
    public static ActivityAdsPlaygroundBinding bind(View view) {
        int id;
        id = R.id.ads;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(id);
        if (frameLayout != null) {
            id = R.id.close_button;
            ImageView closeButton = (ImageView) view.findViewById(id);
            if (closeButton != null) {
                id = R.id.hand_image;
                ImageView handImage = (ImageView) view.findViewById(id);
                if (handImage != null) {
                    id = R.id.konfetti;
                    KonfettiView konfetti = (KonfettiView) view.findViewById(id);
                    if (konfetti != null) {
                        id = R.id.native_ads;
                        FrameLayout nativeAds = (FrameLayout) view.findViewById(id);
                        if (nativeAds != null)
                            return new ActivityAdsPlaygroundBinding((ConstraintLayout) view, frameLayout, closeButton, handImage, konfetti, nativeAds);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
