/*
 * Binds the tax-rate input layout, whose root is a LinearLayout. bind requires an EditText with
 * android.R.id.edit and a TextView with R.id.percent, and keeps only the root. A missing view
 * throws NullPointerException naming its resource.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class DialogTaxRateInputLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;

    public DialogTaxRateInputLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static DialogTaxRateInputLayoutBinding bind(View view) {
        // id names the lookup in progress, so the error names whichever view was not found first.
        int id = android.R.id.edit;
        if (((EditText) MiscUtils.findViewByIdRecursive(android.R.id.edit, view)) != null) {
            id = R.id.percent;
            if (((TextView) MiscUtils.findViewByIdRecursive(R.id.percent, view)) != null) {
                // The cast only verifies the root view type
                LinearLayout rootView = (LinearLayout) view;
                return new DialogTaxRateInputLayoutBinding(rootView);
            }
        }
        // throwJavaNpe throws, so the return below is never reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
