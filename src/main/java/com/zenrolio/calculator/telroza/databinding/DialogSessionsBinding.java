/*
 * A view binding for a layout whose root view is itself a RecyclerView, so there are no child
 * lookups. bind casts the given view, throwing NullPointerException through
 * Intrinsics.throwJavaNpe when it is null and ClassCastException when it is not a RecyclerView.
 */
package com.zenrolio.calculator.telroza.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class DialogSessionsBinding implements ViewBinding {
    public final RecyclerView rootView;

    public DialogSessionsBinding(RecyclerView rootView) {
        this.rootView = rootView;
    }

    public static DialogSessionsBinding bind(View view) {
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            return new DialogSessionsBinding(recyclerView);
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }
}
