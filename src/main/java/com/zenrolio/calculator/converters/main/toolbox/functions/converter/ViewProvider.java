/*
 * Supplies the root view for a view binding: with id -1 it returns the first child of the owner's
 * content frame, otherwise the view with that id in the passed activity.
 */
package com.zenrolio.calculator.converters.main.toolbox.functions.converter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import unnamed.HostActivity;
import kotlin.jvm.functions.Function1;
import unnamed.ViewLookup;

public final class ViewProvider implements Function1 {
    public final int id;
    public final HostActivity owner;

    public ViewProvider(int i, HostActivity owner) {
        this.id = i;
        this.owner = owner;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        activity.getClass();
        int i = this.id;
        if (i == -1) {
            // In this branch the view is looked up from owner, not from the activity argument.
            View view = ViewLookup.requireView(this.owner, android.R.id.content);
            view.getClass();
            // The content frame is cast to ViewGroup; getClass() throws if its first child is
            // null.
            View childAt = ((ViewGroup) view).getChildAt(0);
            childAt.getClass();
            return childAt;
        }
        View view2 = ViewLookup.requireView(activity, i);
        view2.getClass();
        return view2;
    }
}
