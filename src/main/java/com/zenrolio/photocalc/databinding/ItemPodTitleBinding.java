/*
 * Binds a pod title row: a FrameLayout root holding one TextView, found by R.id.title and exposed
 * as the title field.
 */
package com.zenrolio.photocalc.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenrolio.photocalc.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPodTitleBinding implements ViewBinding {

    public final TextView title;
    public final FrameLayout rootView;

    public ItemPodTitleBinding(FrameLayout frameLayout, TextView textView) {
        this.rootView = frameLayout;
        this.title = textView;
    }

    public static ItemPodTitleBinding bind(View view) {
        // Only the title lookup can fail here, so the exception always names R.id.title. The root
        // cast to FrameLayout runs only after that lookup succeeds.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
        if (textView != null) {
            return new ItemPodTitleBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title)));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
