/*
 * Binds an attribution row whose FrameLayout root holds one TextView with the ID attribution. bind
 * returns the binding when that child exists and otherwise throws NullPointerException naming it.
 */
package com.zenrolio.photocalc.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenrolio.photocalc.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAttributionWolframBinding implements ViewBinding {

    public final TextView attribution;
    public final FrameLayout rootView;

    public ItemAttributionWolframBinding(FrameLayout frameLayout, TextView textView) {
        this.rootView = frameLayout;
        this.attribution = textView;
    }

    public static ItemAttributionWolframBinding bind(View view) {
        // With only one required child there is no id variable; the throw names R.id.attribution
        // directly. The root is cast to FrameLayout only after this lookup succeeds.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.attribution);
        if (textView != null) {
            return new ItemAttributionWolframBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.attribution)));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
