package com.zenrolio.photocalc.databinding;

import views.ViewIds;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.photocalc.R;
import com.google.android.material.appbar.MaterialToolbar;

import bindings.Binding;

/**
 * Holds typed references to the solution screen's list and toolbar. The root must be a
 * ConstraintLayout.
 */
public final class ActivitySolutionBinding implements Binding {

    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ActivitySolutionBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.toolbar = materialToolbar;
    }

    /**
     * recycler_view is checked before toolbar. id is set before each lookup, so the exception
     * names the first one missing.
     */
    public static ActivitySolutionBinding bind(View view) {
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewIds.findChildViewById(R.id.recycler_view, view);
        if (recyclerView != null) {
            id = R.id.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewIds.findChildViewById(R.id.toolbar, view);
            if (materialToolbar != null) {
                // The cast throws ClassCastException if the root is another type.
                return new ActivitySolutionBinding((ConstraintLayout) view, recyclerView, materialToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
