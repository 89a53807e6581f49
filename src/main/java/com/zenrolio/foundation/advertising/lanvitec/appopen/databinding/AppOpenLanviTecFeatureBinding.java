/*
 * Binds the single-view app_open_cross_promo_feature layout, whose root is itself the text view,
 * so there are no child lookups to perform.
 */
package com.zenrolio.foundation.advertising.lanvitec.appopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrolio.foundation.advertising.lanvitec.appopen.R;
import com.zenrolio.foundation.android.view.AccurateWidthTextView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class AppOpenLanviTecFeatureBinding implements ViewBinding {
    private final AccurateWidthTextView rootView;

    private AppOpenLanviTecFeatureBinding(AccurateWidthTextView accurateWidthTextView) {
        this.rootView = accurateWidthTextView;
    }

    public AccurateWidthTextView getRoot() {
        return this.rootView;
    }

    public static AppOpenLanviTecFeatureBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AppOpenLanviTecFeatureBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // As in the activity binding, the parent only supplies layout params, and attachment
        // happens solely through the explicit addView when z is true.
        View inflate = layoutInflater.inflate(R.layout.app_open_cross_promo_feature, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AppOpenLanviTecFeatureBinding bind(View view) {
        // A null view fails fast with a NullPointerException naming rootView.
        if (view == null) {
            Intrinsics.throwJavaNpe("rootView");
            return null;
        }
        // The cast requires the layout root to be an AccurateWidthTextView; any other view type
        // throws ClassCastException.
        return new AppOpenLanviTecFeatureBinding((AccurateWidthTextView) view);
    }
}
