/*
 * Confirms that a pro-label layout contains a star image and a text view, checked in that order,
 * and keeps only the root. bind throws with the resource name of the first one missing, so a
 * layout lacking both reports star.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

import androidx.viewbinding.ViewBinding;

public final class ViewProLabelBinding implements ViewBinding {
    public final View rootView;

    public ViewProLabelBinding(
            View rootView) {
        this.rootView = rootView;
    }

    public static ViewProLabelBinding bind(View rootView) {
        int id;
        id = R.id.star;
        AppCompatImageView star = ViewBindings.findChildViewById(rootView, id);
        if (star != null) {
            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                return new ViewProLabelBinding(rootView);
            }
        }
        // id still holds the failed lookup's id here: text if the star was found but the text was
        // not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
