/*
 * Wraps the inflated app_open_cross_promo_activity layout in a binding object. Both inflate
 * overloads funnel into bind, which looks up each required view under the root. When all are
 * found, bind builds the binding through the private constructor; otherwise it throws, naming the
 * first missing ID. The binding then keeps those references for the life of the view tree, and
 * getRoot hands back the same root container that was inflated or passed in.
 */
package com.zenrolio.foundation.advertising.lanvitec.appopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenrolio.foundation.advertising.lanvitec.appopen.R;
import com.zenrolio.foundation.advertising.lanvitec.appopen.view.AppOpenLanviTecRootContainer;
import com.zenrolio.foundation.android.components.RedistButton;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Typed references to the views of the app_open_cross_promo_activity layout, resolved once in bind
 * so callers need no ID lookups. Every field except lanviTecFeaturesView is non-null once the
 * binding is built.
 */
public final class AppOpenLanviTecActivityBinding implements ViewBinding {
    public final TextView advertisementTextView;
    public final ShapeableImageView appIcon;
    public final TextView appName;
    public final FrameLayout continueContainer;
    public final LinearLayout continueLayout;
    public final TextView continueToApp;
    public final LinearLayout lanviTecFeatures;
    public final ScrollView lanviTecFeaturesView;
    /**
     * Held privately and typed as the custom root container; callers reach it only through
     * getRoot.
     */
    private final AppOpenLanviTecRootContainer rootView;
    public final RedistButton installButton;
    public final ProgressBar progressIndicator;
    public final LinearLayout removeAds;
    public final TextView removeAdsText;
    public final ImageView thisAppIcon;
    public final TextView thisAppName;

    /**
     * Private so that bind is the only way to create a binding; the arguments are stored
     * one-to-one into the final fields, root first, in the order bind passes them.
     */
    private AppOpenLanviTecActivityBinding(AppOpenLanviTecRootContainer appOpenLanviTecRootContainer, TextView textView, ShapeableImageView shapeableImageView, TextView textView2, FrameLayout frameLayout, LinearLayout linearLayout, TextView textView3, LinearLayout linearLayout2, ScrollView scrollView, RedistButton redistButton, ProgressBar progressBar, LinearLayout linearLayout3, TextView textView4, ImageView imageView, TextView textView5) {
        this.rootView = appOpenLanviTecRootContainer;
        this.advertisementTextView = textView;
        this.appIcon = shapeableImageView;
        this.appName = textView2;
        this.continueContainer = frameLayout;
        this.continueLayout = linearLayout;
        this.continueToApp = textView3;
        this.lanviTecFeatures = linearLayout2;
        this.lanviTecFeaturesView = scrollView;
        this.installButton = redistButton;
        this.progressIndicator = progressBar;
        this.removeAds = linearLayout3;
        this.removeAdsText = textView4;
        this.thisAppIcon = imageView;
        this.thisAppName = textView5;
    }

    /**
     * Convenience form with no parent: the layout is inflated without parent layout params and is
     * not attached anywhere.
     */
    public static AppOpenLanviTecActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AppOpenLanviTecActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false lets LayoutInflater build layout params
        // suited to that parent, while the view stays detached until the explicit addView below.
        View inflate = layoutInflater.inflate(R.layout.app_open_cross_promo_activity, viewGroup, false);
        // When z is true the parent must be non-null, or addView throws a NullPointerException;
        // the one-argument overload always passes false, so it never takes this branch.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks the required views in layout order and stops at the first one that is missing. The
     * root must be an AppOpenLanviTecRootContainer, or the cast in the final step fails.
     */
    public static AppOpenLanviTecActivityBinding bind(View view) {
        // i is reassigned before each required lookup so that, if a check fails, it still holds
        // the missing ID and the error below can name it; for example, a layout without app_name
        // leaves i at R.id.app_name.
        int i = R.id.advertisement_text_view;
        TextView textView = (TextView) MiscUtils.findViewByIdRecursive(i, view);
        if (textView != null) {
            i = R.id.app_icon;
            ShapeableImageView shapeableImageView = (ShapeableImageView) MiscUtils.findViewByIdRecursive(i, view);
            if (shapeableImageView != null) {
                i = R.id.app_name;
                TextView textView2 = (TextView) MiscUtils.findViewByIdRecursive(i, view);
                if (textView2 != null) {
                    i = R.id.continue_container;
                    FrameLayout frameLayout = (FrameLayout) MiscUtils.findViewByIdRecursive(i, view);
                    if (frameLayout != null) {
                        i = R.id.continue_layout;
                        LinearLayout linearLayout = (LinearLayout) MiscUtils.findViewByIdRecursive(i, view);
                        if (linearLayout != null) {
                            i = R.id.continue_to_app;
                            TextView textView3 = (TextView) MiscUtils.findViewByIdRecursive(i, view);
                            if (textView3 != null) {
                                i = R.id.cross_promo_features;
                                LinearLayout linearLayout2 = (LinearLayout) MiscUtils.findViewByIdRecursive(i, view);
                                if (linearLayout2 != null) {
                                    // The scroll view is looked up without a null check and
                                    // without updating i, so its absence never triggers the
                                    // failure path and the field is simply null.
                                    ScrollView scrollView = (ScrollView) MiscUtils.findViewByIdRecursive(R.id.cross_promo_features_view, view);
                                    i = R.id.install_button;
                                    RedistButton redistButton = (RedistButton) MiscUtils.findViewByIdRecursive(i, view);
                                    if (redistButton != null) {
                                        i = R.id.progress_indicator;
                                        ProgressBar progressBar = (ProgressBar) MiscUtils.findViewByIdRecursive(i, view);
                                        if (progressBar != null) {
                                            i = R.id.remove_ads;
                                            LinearLayout linearLayout3 = (LinearLayout) MiscUtils.findViewByIdRecursive(i, view);
                                            if (linearLayout3 != null) {
                                                i = R.id.remove_ads_text;
                                                TextView textView4 = (TextView) MiscUtils.findViewByIdRecursive(i, view);
                                                if (textView4 != null) {
                                                    i = R.id.this_app_icon;
                                                    ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(i, view);
                                                    if (imageView != null) {
                                                        i = R.id.this_app_name;
                                                        TextView textView5 = (TextView) MiscUtils.findViewByIdRecursive(i, view);
                                                        if (textView5 != null) {
                                                            // Reached only when all thirteen null-checked
                                                            // lookups returned views; the unchecked scroll view
                                                            // is passed through as found.
                                                            return new AppOpenLanviTecActivityBinding((AppOpenLanviTecRootContainer) view, textView, shapeableImageView, textView2, frameLayout, linearLayout, textView3, linearLayout2, scrollView, redistButton, progressBar, linearLayout3, textView4, imageView, textView5);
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
        // Any failed check falls through to here; getResourceName turns the numeric ID left in i
        // into its package:type/entry name for the message, and the Kotlin helper throws a
        // NullPointerException carrying it.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // Not reached in practice, since the line above throws; the return only keeps the method's
        // non-void signature satisfied.
        return null;
    }

    /**
     * Returns the root view that bind received, held in the field rather than looked up again.
     */
    public AppOpenLanviTecRootContainer getRoot() {
        return this.rootView;
    }
}
