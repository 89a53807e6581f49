/*
 * Binds the views of the app_open_cross_promo_activity layout to typed fields so callers avoid
 * repeated findViewById calls. The inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent themselves, and then hand the root to bind. bind looks up each
 * child by ID in a fixed order and stops at the first required view that is missing, throwing
 * NullPointerException with that view's resource name. The cross_promo_features_view lookup is the
 * one exception: it is never checked. The root itself must be an AppOpenLanviTecRootContainer.
 */
package com.zenrolio.foundation.advertising.inhouse.appopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenrolio.foundation.advertising.inhouse.appopen.R;
import com.zenrolio.foundation.advertising.inhouse.appopen.view.AppOpenLanviTecRootContainer;
import com.zenrolio.foundation.android.components.RedistButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed view references for the app_open_cross_promo_activity layout. After bind() succeeds, every
 * field is non-null except lanviTecFeaturesView.
 */
public final class AppOpenLanviTecActivityBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose covariant return type gives callers the
     * container type without a cast.
     */
    private final AppOpenLanviTecRootContainer rootView;
    public final TextView advertisementTextView;
    public final ShapeableImageView appIcon;
    public final TextView appName;
    public final FrameLayout continueContainer;
    public final LinearLayout continueLayout;
    public final TextView continueToApp;
    public final LinearLayout lanviTecFeatures;
    public final ScrollView lanviTecFeaturesView;
    public final RedistButton installButton;
    public final ProgressBar progressIndicator;
    public final LinearLayout removeAds;
    public final TextView removeAdsText;
    public final ImageView thisAppIcon;
    public final TextView thisAppName;

    /**
     * Private so that instances come only from bind, after every required lookup has passed.
     */
    private AppOpenLanviTecActivityBinding(AppOpenLanviTecRootContainer rootView, TextView advertisementTextView, ShapeableImageView appIcon, TextView appName, FrameLayout continueContainer, LinearLayout continueLayout, TextView continueToApp, LinearLayout lanviTecFeatures, ScrollView lanviTecFeaturesView, RedistButton installButton, ProgressBar progressIndicator, LinearLayout removeAds, TextView removeAdsText, ImageView thisAppIcon, TextView thisAppName) {
        this.rootView = rootView;
        this.advertisementTextView = advertisementTextView;
        this.appIcon = appIcon;
        this.appName = appName;
        this.continueContainer = continueContainer;
        this.continueLayout = continueLayout;
        this.continueToApp = continueToApp;
        this.lanviTecFeatures = lanviTecFeatures;
        this.lanviTecFeaturesView = lanviTecFeaturesView;
        this.installButton = installButton;
        this.progressIndicator = progressIndicator;
        this.removeAds = removeAds;
        this.removeAdsText = removeAdsText;
        this.thisAppIcon = thisAppIcon;
        this.thisAppName = thisAppName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public AppOpenLanviTecRootContainer getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the root's layout_* attributes get no parent to generate
     * LayoutParams from, and the view is never attached.
     */
    public static AppOpenLanviTecActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppOpenLanviTecActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // the parent. The parent is still used to build LayoutParams, and attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.app_open_cross_promo_activity, parent, false);
        // attachToParent set to true with a null parent fails with NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppOpenLanviTecActivityBinding bind(View rootView) {
        // id always holds the ID currently being looked up, so when a check fails and control
        // falls out of the nested ifs, the error message names that view. For example, if app_name
        // is absent, id is still R.id.app_name when the throw is reached.
        int id = R.id.advertisement_text_view;
        // Each cast throws ClassCastException if the view with that ID is of a different type,
        // even though it is present.
        TextView advertisementTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (advertisementTextView != null) {
            id = R.id.app_icon;
            ShapeableImageView appIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (appIcon != null) {
                id = R.id.app_name;
                TextView appName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (appName != null) {
                    id = R.id.continue_container;
                    FrameLayout continueContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (continueContainer != null) {
                        id = R.id.continue_layout;
                        LinearLayout continueLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (continueLayout != null) {
                            id = R.id.continue_to_app;
                            TextView continueToApp = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (continueToApp != null) {
                                id = R.id.cross_promo_features;
                                LinearLayout lanviTecFeatures = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (lanviTecFeatures != null) {
                                    // lanviTecFeaturesView is not null-checked and does not
                                    // update id, so it may be null without making bind fail.
                                    ScrollView lanviTecFeaturesView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.cross_promo_features_view);
                                    id = R.id.install_button;
                                    RedistButton installButton = (RedistButton) ViewBindings.findChildViewById(rootView, id);
                                    if (installButton != null) {
                                        id = R.id.progress_indicator;
                                        ProgressBar progressIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                        if (progressIndicator != null) {
                                            id = R.id.remove_ads;
                                            LinearLayout removeAds = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (removeAds != null) {
                                                id = R.id.remove_ads_text;
                                                TextView removeAdsText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (removeAdsText != null) {
                                                    id = R.id.this_app_icon;
                                                    ImageView thisAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (thisAppIcon != null) {
                                                        id = R.id.this_app_name;
                                                        TextView thisAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (thisAppName != null) {
                                                            // rootView must be an
                                                            // AppOpenLanviTecRootContainer, or this cast
                                                            // throws ClassCastException even when every child
                                                            // view is present.
                                                            return new AppOpenLanviTecActivityBinding((AppOpenLanviTecRootContainer) rootView, advertisementTextView, appIcon, appName, continueContainer, continueLayout, continueToApp, lanviTecFeatures, lanviTecFeaturesView, installButton, progressIndicator, removeAds, removeAdsText, thisAppIcon, thisAppName);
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
        // Reached only when a required lookup returned null. getResourceName gives the full
        // "package:id/name" form, which makes the missing view identifiable in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
