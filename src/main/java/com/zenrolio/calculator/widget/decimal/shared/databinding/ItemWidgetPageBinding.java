/*
 * Binds a widget page laid out under a ConstraintLayout and exposes its features list, preview,
 * title and root. bind checks a fixed sequence of ids under the given view: features, four preview
 * guidelines, preview, preview_card, text_column and title. It keeps only the three children that
 * have fields, and the root is cast when the binding is built. The first absent id is reported by
 * a NullPointerException that carries its resource name. getRoot returns the ConstraintLayout for
 * the ViewBinding contract.
 */
package com.zenrolio.calculator.widget.decimal.shared.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.widget.preview.WidgetPreviewLayout;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ItemWidgetPageBinding implements ViewBinding {


    @NonNull
    public final LinearLayout features;


    @NonNull
    public final WidgetPreviewLayout preview;


    @NonNull
    public final ConstraintLayout root;


    @NonNull
    public final TextView title;

    /**
     * The root comes first here, while the fields are declared with root third. Match the argument
     * order, not the field order, when changing the call in bind.
     */
    public ItemWidgetPageBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull WidgetPreviewLayout widgetPreviewLayout, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.features = linearLayout;
        this.preview = widgetPreviewLayout;
        this.title = textView;
    }

    @NonNull
    public static ItemWidgetPageBinding bind(@NonNull View view) {
        // missingId tracks the id under test at each step. For example, when features and
        // guideline_preview_bottom are found but guideline_preview_end is not, the throw reports
        // guideline_preview_end.
        int missingId = R.id.features;
        LinearLayout linearLayout = (LinearLayout) MiscUtils.findViewByIdRecursive(R.id.features, view);
        if (linearLayout == null) {
        } else {
            // The four guidelines, preview_card and text_column are required but discarded; they
            // only make bind reject layouts that lack them.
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
                                    missingId = R.id.text_column;
                                    if (((NestedScrollView) MiscUtils.findViewByIdRecursive(R.id.text_column, view)) == null) {
                                    } else {
                                        missingId = R.id.title;
                                        TextView textView = (TextView) MiscUtils.findViewByIdRecursive(R.id.title, view);
                                        if (textView != null) {
                                            // The root cast happens only after every lookup
                                            // succeeds, so a root that is not a ConstraintLayout
                                            // throws ClassCastException at this point.
                                            // ItemWidgetPagePortraitBinding checks the same ids
                                            // except text_column and casts its root to
                                            // NestedScrollView instead.
                                            return new ItemWidgetPageBinding((ConstraintLayout) view, linearLayout, widgetPreviewLayout, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any branch whose lookup returned null. The message ends with
        // getResourceName(missingId), and the return below it never runs.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
