/*
 * Finds the root view for binding. When viewId is -1, it takes the view with id 16908290 from the
 * host and returns that view's first child. Otherwise it returns the view with viewId from the
 * given activity.
 */
package com.zenrolio.calculator.converters.main.toolbox.functions.currency;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import unnamed.i60;
import unnamed.l5;
import unnamed.rg1;

public final class ViewFinder implements rg1 {
    public final i60 host;
    public final int viewId;

    public ViewFinder(int viewId, i60 host) {
        this.viewId = viewId;
        this.host = host;
    }

    @Override
    public final Object invoke(Object o) {
        Activity activity = (Activity) o;
        activity.getClass();
        // The -1 branch reads from host rather than from the passed activity. It fails if that
        // view is not a ViewGroup or has no children.
        if (this.viewId == -1) {
            View content = l5.f(this.host, 16908290);
            content.getClass();
            View childAt = ((ViewGroup) content).getChildAt(0);
            childAt.getClass();
            return childAt;
        }
        View view = l5.f(activity, this.viewId);
        view.getClass();
        return view;
    }
}
