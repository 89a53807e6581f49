package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ActivitySegmentationSurveyBinding implements ViewBinding {
    public final FragmentContainerView rootView;

    public ActivitySegmentationSurveyBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    /**
     * Keeps only the root; bind checks that it is non-null and a FragmentContainerView.
     */
    public static ActivitySegmentationSurveyBinding bind(View view) {
        if (view != null) {
            // The cast only verifies the root view type
            FragmentContainerView rootView = (FragmentContainerView) view;
            return new ActivitySegmentationSurveyBinding(rootView);
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }
}
