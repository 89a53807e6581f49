/*
 * View binding for a bottom sheet layout. bind looks up six required children by id, keeps five of
 * them plus the root, and throws a NullPointerException naming the first id it cannot find. The
 * constructor takes only the children, so getRoot returns null unless the instance came from bind,
 * which sets the root afterwards.
 */
package com.zenrolio.calculator.promotion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.promotion.R;
import com.zenrolio.foundation.android.components.RedistButton;

public final class BottomSheetWhatsnewBinding implements ViewBinding {

    public final RedistButton button;
    public final ImageButton closeButton;
    public final ImageView icon;
    public final TextView message;
    public final TextView title;
    /**
     * Not final and not set by the constructor; only bind assigns it.
     */
    private ConstraintLayout rootView;

    public BottomSheetWhatsnewBinding(RedistButton button, ImageButton closeButton, ImageView icon, TextView message, TextView title) {
        this.button = button;
        this.closeButton = closeButton;
        this.icon = icon;
        this.message = message;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BottomSheetWhatsnewBinding bind(View view) {
        // id always holds the id being searched, so the exception below names the lookup that
        // failed.
        int id = R.id.button;
        RedistButton button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.close_button;
            ImageButton closeButton = ViewBindings.findChildViewById(view, id);
            if (closeButton != null) {
                id = R.id.icon;
                ImageView icon = ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    id = R.id.label_new;
                    // label_new must be present for binding to succeed, but it is not kept in the
                    // binding.
                    TextView label = ViewBindings.findChildViewById(view, id);
                    if (label != null) {
                        id = R.id.message;
                        TextView message = ViewBindings.findChildViewById(view, id);
                        if (message != null) {
                            id = R.id.title;
                            TextView title = ViewBindings.findChildViewById(view, id);
                            if (title != null) {
                                // Throws ClassCastException when the root is not a
                                // ConstraintLayout.
                                ConstraintLayout root = (ConstraintLayout) view;
                                BottomSheetWhatsnewBinding binding = new BottomSheetWhatsnewBinding(button, closeButton, icon, message, title);
                                binding.rootView = root;
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        // Example: if close_button is missing, id still holds R.id.close_button here and the
        // message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)));
    }
}
