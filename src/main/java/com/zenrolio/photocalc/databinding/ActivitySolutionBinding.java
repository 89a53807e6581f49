/*
 * Binds a solution screen whose ConstraintLayout root holds a RecyclerView and a MaterialToolbar.
 * bind finds both children by ID and throws NullPointerException naming the first one missing.
 */
package com.zenrolio.photocalc.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.photocalc.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ActivitySolutionBinding implements ViewBinding {

    /**
     * Returned by getRoot. It holds the view passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ActivitySolutionBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.toolbar = materialToolbar;
    }

    public static ActivitySolutionBinding bind(View view) {
        // id moves forward before each lookup, so the message names recycler_view if both children
        // are missing and toolbar if only the toolbar is.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
        if (recyclerView != null) {
            id = R.id.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (materialToolbar != null) {
                // The root is cast only after both lookups succeed, so a missing child is reported
                // before a root of the wrong type.
                return new ActivitySolutionBinding((ConstraintLayout) view, recyclerView, materialToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
