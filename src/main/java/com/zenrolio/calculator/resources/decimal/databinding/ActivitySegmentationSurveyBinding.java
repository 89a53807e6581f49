package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import unnamed.RatingDebugPreferenceListener;
import unnamed.ViewBinding;

public final class ActivitySegmentationSurveyBinding implements ViewBinding {
    /**
     * Stores no views; bind only checks that the root is non-null and a FragmentContainerView.
     */
    public static ActivitySegmentationSurveyBinding bind(View view) {
        if (view != null) {
            // The cast only verifies the root view type
            FragmentContainerView rootView = (FragmentContainerView) view;
            return new ActivitySegmentationSurveyBinding();
        }
        RatingDebugPreferenceListener.failNullPointer("rootView");
        return null;
    }
}
