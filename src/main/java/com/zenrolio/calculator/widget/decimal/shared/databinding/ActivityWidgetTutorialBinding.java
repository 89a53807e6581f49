/*
 * Wraps an inflated widget-tutorial view tree and exposes its add-widget button, illustration,
 * steps grid, toolbar and root as final fields. The static bind method walks a fixed list of ids
 * under the given view and checks that every one resolves. Only five of those views reach the
 * constructor; the rest are checked for presence and then dropped. getRoot returns the root
 * LinearLayout for the ViewBinding contract. The first id that cannot be found is reported through
 * a NullPointerException.
 */
package com.zenrolio.calculator.widget.decimal.shared.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.tutorial.CropImageView;
import com.zenrolio.foundation.android.components.RedistButton;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ActivityWidgetTutorialBinding implements ViewBinding {


    @NonNull
    public final RedistButton addWidgetButton;


    @NonNull
    public final CropImageView illustration;


    @NonNull
    public final LinearLayout root;


    @NonNull
    public final GridLayout stepsContainer;


    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The root is the third argument, sitting between the illustration and the steps grid. Keep
     * this order in step with the call at the end of bind.
     */
    public ActivityWidgetTutorialBinding(@NonNull RedistButton redistButton, @NonNull CropImageView cropImageView, @NonNull LinearLayout linearLayout, @NonNull GridLayout gridLayout, @NonNull MaterialToolbar materialToolbar) {
        this.addWidgetButton = redistButton;
        this.illustration = cropImageView;
        this.root = linearLayout;
        this.stepsContainer = gridLayout;
        this.toolbar = materialToolbar;
    }

    @NonNull
    public static ActivityWidgetTutorialBinding bind(@NonNull View view) {
        // The checks run in this order: add_widget_button, ads_container_bottom,
        // guideline_illustration_end, guideline_illustration_start, guideline_top, illustration,
        // illustration_card, steps_container, steps_scroll_view, title and toolbar. missingId
        // always holds the id being checked, so the error names the first one that is absent.
        int missingId = R.id.add_widget_button;
        RedistButton redistButton = (RedistButton) MiscUtils.findViewByIdRecursive(R.id.add_widget_button, view);
        if (redistButton != null) {
            // ads_container_bottom, the three guidelines, illustration_card, steps_scroll_view and
            // title are required only to exist; none of them is kept in the binding.
            missingId = R.id.ads_container_bottom;
            if (((FrameLayout) MiscUtils.findViewByIdRecursive(R.id.ads_container_bottom, view)) == null) {
            } else {
                missingId = R.id.guideline_illustration_end;
                if (((Guideline) MiscUtils.findViewByIdRecursive(R.id.guideline_illustration_end, view)) == null) {
                } else {
                    missingId = R.id.guideline_illustration_start;
                    if (((Guideline) MiscUtils.findViewByIdRecursive(R.id.guideline_illustration_start, view)) == null) {
                    } else {
                        missingId = R.id.guideline_top;
                        if (((Guideline) MiscUtils.findViewByIdRecursive(R.id.guideline_top, view)) == null) {
                        } else {
                            missingId = R.id.illustration;
                            // If a view carrying the illustration id exists but is not a
                            // CropImageView, this cast throws ClassCastException rather than the
                            // missing-view message.
                            CropImageView cropImageView = (CropImageView) MiscUtils.findViewByIdRecursive(R.id.illustration, view);
                            if (cropImageView != null) {
                                missingId = R.id.illustration_card;
                                if (((CardView) MiscUtils.findViewByIdRecursive(R.id.illustration_card, view)) == null) {
                                } else {
                                    // The root cast sits between the illustration_card and
                                    // steps_container checks, so a root that is not a LinearLayout
                                    // fails at this point, before the later ids are looked at.
                                    LinearLayout linearLayout = (LinearLayout) view;
                                    missingId = R.id.steps_container;
                                    GridLayout gridLayout = (GridLayout) MiscUtils.findViewByIdRecursive(R.id.steps_container, view);
                                    if (gridLayout != null) {
                                        missingId = R.id.steps_scroll_view;
                                        if (((NestedScrollView) MiscUtils.findViewByIdRecursive(R.id.steps_scroll_view, view)) == null) {
                                        } else {
                                            missingId = R.id.title;
                                            if (((AppCompatTextView) MiscUtils.findViewByIdRecursive(R.id.title, view)) == null) {
                                            } else {
                                                missingId = R.id.toolbar;
                                                MaterialToolbar materialToolbar = (MaterialToolbar) MiscUtils.findViewByIdRecursive(R.id.toolbar, view);
                                                if (materialToolbar != null) {
                                                    return new ActivityWidgetTutorialBinding(redistButton, cropImageView, linearLayout, gridLayout, materialToolbar);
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
        // Every failed branch falls through to here with missingId naming the lookup that returned
        // null. throwJavaNpe raises a NullPointerException with the resource name appended, and
        // the return after it is never reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
