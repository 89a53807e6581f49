package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.Preconditions2;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

import v1.ViewGroupBinding;

/**
 * Keeps only the root. The star image and the text are checked for presence but not exposed.
 */
public final class ViewProLabelBinding implements ViewGroupBinding {
    public final View rootView;

    public ViewProLabelBinding(
            View rootView) {
        this.rootView = rootView;
    }

    /**
     * Star is checked before text, so a layout missing both reports star.
     */
    public static ViewProLabelBinding bind(View rootView) {
        int id;
        id = R.id.star;
        AppCompatImageView star = Preconditions2.findChildView(id, rootView);
        if (star != null) {
            id = R.id.text;
            AppCompatTextView text = Preconditions2.findChildView(id, rootView);
            if (text != null) {
                return new ViewProLabelBinding(rootView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
