/*
 * Typed view holder for one row of a reward-feature list: a ConstraintLayout root holding a check
 * image, a plain TextView and an AccurateWidthTextView. bind is the only factory, and it fails
 * fast when the row layout lacks any of the three.
 */
package com.zenrolio.foundation.android.userinteraction.rewarded.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.foundation.android.view.AccurateWidthTextView;
import com.zenrolio.foundation.android.userinteraction.rewarded.R;

public final class ItemRewardFeatureBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView checkImageView;

    public final TextView fakeTextView;

    public final AccurateWidthTextView featureTitle;

    private ItemRewardFeatureBinding(
            ConstraintLayout rootView,
            ImageView checkImageView,
            TextView fakeTextView,
            AccurateWidthTextView featureTitle) {
        this.rootView = rootView;
        this.checkImageView = checkImageView;
        this.fakeTextView = fakeTextView;
        this.featureTitle = featureTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order check_image_view, fake_text_view, feature_title. The first null
     * ends the chain and the exception names that ID, so a row missing only feature_title reports
     * feature_title after the other two succeed. A feature_title view that is a plain TextView
     * rather than an AccurateWidthTextView fails the cast instead.
     */
    public static ItemRewardFeatureBinding bind(View view) {
        int id;
        id = R.id.check_image_view;
        ImageView checkImageView = (ImageView) view.findViewById(id);
        if (checkImageView != null) {
            id = R.id.fake_text_view;
            TextView fakeTextView = (TextView) view.findViewById(id);
            if (fakeTextView != null) {
                id = R.id.feature_title;
                AccurateWidthTextView featureTitle = (AccurateWidthTextView) view.findViewById(id);
                if (featureTitle != null)
                    return new ItemRewardFeatureBinding((ConstraintLayout) view, checkImageView, fakeTextView, featureTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
