/*
 * Binds the app_open_cross_promo_feature layout, whose root is itself an AccurateWidthTextView, so
 * no child views are looked up. inflate inflates the layout without attaching it, optionally adds
 * it to the given parent, and then wraps the root through bind.
 */
package com.zenrolio.foundation.advertising.inhouse.appopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrolio.foundation.advertising.inhouse.appopen.R;
import com.zenrolio.foundation.android.view.AccurateWidthTextView;

import androidx.viewbinding.ViewBinding;

public final class AppOpenLanviTecFeatureBinding implements ViewBinding {
    private final AccurateWidthTextView rootView;

    @Override // androidx.viewbinding.ViewBinding
    public AccurateWidthTextView getRoot() {
        return this.rootView;
    }

    private AppOpenLanviTecFeatureBinding(AccurateWidthTextView rootView) {
        this.rootView = rootView;
    }

    public static AppOpenLanviTecFeatureBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AppOpenLanviTecFeatureBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // As in the activity binding, attachToParent true with a null viewGroup throws
        // NullPointerException at addView.
        View viewInflate = layoutInflater.inflate(R.layout.app_open_cross_promo_feature, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public static AppOpenLanviTecFeatureBinding bind(View view) {
        if (view != null) {
            // A non-null view of any other type throws ClassCastException here, and a null view
            // throws NullPointerException with the message "rootView".
            return new AppOpenLanviTecFeatureBinding((AccurateWidthTextView) view);
        }
        throw new NullPointerException("rootView");
    }
}
