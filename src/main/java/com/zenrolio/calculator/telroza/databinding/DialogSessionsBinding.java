package com.zenrolio.calculator.telroza.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.RatingDebugPreferenceListener;
import unnamed.ViewBindingContract;

public final class DialogSessionsBinding implements ViewBindingContract {
    /**
     * The root must be a RecyclerView; any other view type throws ClassCastException. A null root
     * is reported as "rootView".
     */
    public static DialogSessionsBinding bind(View view) {
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            return new DialogSessionsBinding();
        }
        RatingDebugPreferenceListener.failNullPointer("rootView");
        return null;
    }
}
