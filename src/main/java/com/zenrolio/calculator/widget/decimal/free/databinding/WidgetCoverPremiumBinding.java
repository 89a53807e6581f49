/*
 * Binding for the premium cover layout that looks up eight views by id under the given view and
 * then keeps only the root FrameLayout. The lookups run in a fixed order, and the first one that
 * returns null ends the chain. That id is then named in the thrown exception.
 */
package com.zenrolio.calculator.widget.decimal.free.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrolio.calculator.freedecimal.R;

import androidx.viewbinding.ViewBinding;
import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetCoverPremiumBinding implements ViewBinding {
    /**
     * The only view the binding stores, because the other views are checked but not kept.
     */
    private FrameLayout root;

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static WidgetCoverPremiumBinding bind(View view) {
        // id always holds the current lookup, so the error message names the first view that was
        // not found.
        int id = R.id.continue_button;
        if (((TextView) MiscUtils.findViewByIdRecursive(id, view)) != null) {
            // The root must be a FrameLayout, or this cast throws.
            FrameLayout layout = (FrameLayout) view;
            id = R.id.gradient_bottom;
            if (((ImageView) MiscUtils.findViewByIdRecursive(id, view)) != null) {
                id = R.id.gradient_top;
                if (((ImageView) MiscUtils.findViewByIdRecursive(id, view)) != null) {
                    id = R.id.pro_label;
                    if (((ImageView) MiscUtils.findViewByIdRecursive(id, view)) != null) {
                        id = R.id.pro_text;
                        if (((TextView) MiscUtils.findViewByIdRecursive(id, view)) != null) {
                            id = R.id.pro_title;
                            if (((TextView) MiscUtils.findViewByIdRecursive(id, view)) != null) {
                                id = R.id.title_logo;
                                if (((TextView) MiscUtils.findViewByIdRecursive(id, view)) != null) {
                                    id = R.id.top;
                                    if (((FrameLayout) MiscUtils.findViewByIdRecursive(id, view)) != null) {
                                        // All eight views exist; the binding keeps only the
                                        // root.
                                        WidgetCoverPremiumBinding binding = new WidgetCoverPremiumBinding();
                                        binding.root = layout;
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null, and getResourceName turns the id into its
        // resource name for the message, so a missing pro_text gives a message ending with the
        // pro_text resource name.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
