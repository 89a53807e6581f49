package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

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
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
