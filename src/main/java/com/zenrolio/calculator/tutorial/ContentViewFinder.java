/*
 * Finds the root view for a view binding; with a real id, that view is required from the activity
 * passed to invoke.
 */
package com.zenrolio.calculator.tutorial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.functions.Function1;

public final class ContentViewFinder implements Function1 {
    public final int viewId;
    public final Activity host;

    public ContentViewFinder(int viewId, Activity viewHost) {
        this.viewId = viewId;
        this.host = viewHost;
    }

    @Override
    public final Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        // -1 means no id: the first child of the host's content frame is returned, read from the
        // stored host rather than from the argument.
        if (this.viewId != -1) {
            return ActivityCompat.requireViewById(activity, this.viewId);
        }
        View content = ActivityCompat.requireViewById(this.host, android.R.id.content);
        return ((ViewGroup) content).getChildAt(0);
    }
}
