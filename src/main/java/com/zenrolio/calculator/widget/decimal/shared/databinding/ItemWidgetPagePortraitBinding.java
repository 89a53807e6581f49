/*
 * Binds the portrait form of a widget page, whose root is a NestedScrollView, and exposes
 * features, preview, title and that root as fields. bind checks features, four preview guidelines,
 * preview, preview_card and title in that order under the given view. It stores only the children
 * that have fields. Unlike ItemWidgetPageBinding, it does not require a text_column view. Any
 * absent id produces a NullPointerException naming the first one missing, and getRoot returns the
 * scroll view.
 */
package com.zenrolio.calculator.widget.decimal.shared.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.widget.preview.WidgetPreviewLayout;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ItemWidgetPagePortraitBinding implements ViewBinding {


    @NonNull
    public final LinearLayout features;


    @NonNull
    public final WidgetPreviewLayout preview;


    @NonNull
    public final NestedScrollView root;


    @NonNull
    public final TextView title;

    /**
     * The root is the first argument; the remaining arguments follow the order in which bind finds
     * them.
     */
    public ItemWidgetPagePortraitBinding(@NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout linearLayout, @NonNull WidgetPreviewLayout widgetPreviewLayout, @NonNull TextView textView) {
        this.root = nestedScrollView;
        this.features = linearLayout;
        this.preview = widgetPreviewLayout;
        this.title = textView;
    }

    @NonNull
    public static ItemWidgetPagePortraitBinding bind(@NonNull View view) {
        // Each branch sets missingId before its lookup, so on failure the message names exactly
        // the id whose lookup came back null, for example guideline_preview_top when the earlier
        // lookups pass.
        int missingId = R.id.features;
        LinearLayout linearLayout = (LinearLayout) MiscUtils.findViewByIdRecursive(R.id.features, view);
        if (linearLayout == null) {
        } else {
            // The guidelines and preview_card are checked for presence only; their references are
            // dropped once the check passes.
            missingId = R.id.guideline_preview_bottom;
            if (((Guideline) MiscUtils.findViewByIdRecursive(R.id.guideline_preview_bottom, view)) == null) {
            } else {
                missingId = R.id.guideline_preview_end;
                if (((Guideline) MiscUtils.findViewByIdRecursive(R.id.guideline_preview_end, view)) == null) {
                } else {
                    missingId = R.id.guideline_preview_start;
                    if (((Guideline) MiscUtils.findViewByIdRecursive(R.id.guideline_preview_start, view)) == null) {
                    } else {
                        missingId = R.id.guideline_preview_top;
                        if (((Guideline) MiscUtils.findViewByIdRecursive(R.id.guideline_preview_top, view)) == null) {
                        } else {
                            missingId = R.id.preview;
                            WidgetPreviewLayout widgetPreviewLayout = (WidgetPreviewLayout) MiscUtils.findViewByIdRecursive(R.id.preview, view);
                            if (widgetPreviewLayout != null) {
                                missingId = R.id.preview_card;
                                if (((CardView) MiscUtils.findViewByIdRecursive(R.id.preview_card, view)) == null) {
                                } else {
                                    missingId = R.id.title;
                                    TextView textView = (TextView) MiscUtils.findViewByIdRecursive(R.id.title, view);
                                    if (textView != null) {
                                        // The root is cast to NestedScrollView only after title is
                                        // found, so a root of another type gives
                                        // ClassCastException instead of the missing-view message.
                                        return new ItemWidgetPagePortraitBinding((NestedScrollView) view, linearLayout, widgetPreviewLayout, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null lookup falls through to here. throwJavaNpe throws, so the return below never
        // runs.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
