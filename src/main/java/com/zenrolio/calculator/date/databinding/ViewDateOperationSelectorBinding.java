/*
 * Binds the operation selector's layout by requiring two LinearLayout buttons, add and subtract,
 * under the given root and keeping them with the root in public fields.
 */
package com.zenrolio.calculator.date.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewDateOperationSelectorBinding implements ViewBinding {

    public final View root;
    public final LinearLayout add;
    public final LinearLayout subtract;

    public ViewDateOperationSelectorBinding(View root, LinearLayout add, LinearLayout subtract) {
        this.root = root;
        this.add = add;
        this.subtract = subtract;
    }

    public static ViewDateOperationSelectorBinding bind(View rootView) {
        // id tracks the lookup in progress, so a missing subtract is reported under its own
        // resource name.
        int id = R.id.add;
        LinearLayout linearLayout = (LinearLayout) MiscUtils.findViewByIdRecursive(R.id.add, rootView);
        if (linearLayout != null) {
            id = R.id.subtract;
            LinearLayout linearLayout2 = (LinearLayout) MiscUtils.findViewByIdRecursive(R.id.subtract, rootView);
            if (linearLayout2 != null) {
                // The root is kept as a plain View with no cast, so any container type works here;
                // DateOperationSelector passes itself.
                return new ViewDateOperationSelectorBinding(rootView, linearLayout, linearLayout2);
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
