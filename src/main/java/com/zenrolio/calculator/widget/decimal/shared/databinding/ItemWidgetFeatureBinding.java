/*
 * Binds a single-row view tree by finding the view with id text under the given root and pairing
 * it with that root, which must be a LinearLayout; getRoot returns the root.
 */
package com.zenrolio.calculator.widget.decimal.shared.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ItemWidgetFeatureBinding implements ViewBinding {


    @NonNull
    public final LinearLayout root;


    @NonNull
    public final TextView text;

    public ItemWidgetFeatureBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.root = linearLayout;
        this.text = textView;
    }

    @NonNull
    public static ItemWidgetFeatureBinding bind(@NonNull View view) {
        // Only one id is checked, so no missingId variable is needed and the throw names R.id.text
        // directly.
        TextView textView = (TextView) MiscUtils.findViewByIdRecursive(R.id.text, view);
        if (textView != null) {
            // The root is cast only after text is found. A root that is not a LinearLayout
            // therefore throws ClassCastException instead of the missing-view message.
            return new ItemWidgetFeatureBinding((LinearLayout) view, textView);
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text)));
        return null;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
