/*
 * Finds an activity's root view as a Kotlin function for view binding. With viewId -1 it returns
 * the first child of the host's content frame; with any other id it returns the view with that id
 * in the passed activity.
 */
package com.zenrolio.calculator.resources.decimal.settings;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.functions.Function1;

public final class ActivityViewFinder implements Function1 {

    public final int viewId;
    public final Activity host;

    public ActivityViewFinder(int viewId, Activity host) {
        this.viewId = viewId;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        activity.getClass();
        // -1 means: use the first child of the content view as the root
        if (this.viewId == -1) {
            // This branch reads the host, not the argument. getChildAt returns null on an empty
            // content frame, and the getClass check then throws a NullPointerException.
            View content = ActivityCompat.requireViewById(this.host, android.R.id.content);
            content.getClass();
            View childAt = ((ViewGroup) content).getChildAt(0);
            childAt.getClass();
            return childAt;
        }
        View view = ActivityCompat.requireViewById(activity, this.viewId);
        view.getClass();
        return view;
    }
}
