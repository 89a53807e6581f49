/*
 * Binds the input card layout: bind requires an EditText with id input and a TextView with id
 * label under the root, and keeps both with the root in public fields.
 */
package com.zenrolio.calculator.designshared.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewToolInputCardBinding implements ViewBinding {

    public final View root;
    public final EditText input;
    public final TextView label;

    public ViewToolInputCardBinding(View root, EditText input, TextView label) {
        this.root = root;
        this.input = input;
        this.label = label;
    }

    public static ViewToolInputCardBinding bind(View rootView) {
        // id follows the current lookup, so a missing label is reported by name even though input
        // was found.
        int id = R.id.input;
        EditText editText = (EditText) MiscUtils.findViewByIdRecursive(R.id.input, rootView);
        if (editText != null) {
            id = R.id.label;
            TextView textView = (TextView) MiscUtils.findViewByIdRecursive(R.id.label, rootView);
            if (textView != null) {
                // The root stays a plain View, so no cast can fail here.
                return new ViewToolInputCardBinding(rootView, editText, textView);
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
