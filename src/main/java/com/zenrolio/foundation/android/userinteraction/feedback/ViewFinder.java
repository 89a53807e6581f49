/*
 * A function that locates the view a binding is made from. With resId -1 it returns the first
 * child of the host's android.R.id.content container; otherwise it returns the view with resId in
 * the activity passed as argument.
 */
package com.zenrolio.foundation.android.userinteraction.feedback;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.functions.Function1;

public final class ViewFinder implements Function1 {
    public final int resId;
    public final Activity host;

    public ViewFinder(int resId, Activity host) {
        this.resId = resId;
        this.host = host;
    }

    @Override
    public final Object invoke(Object object0) {
        Activity activity = (Activity)object0;
        activity.getClass();
        // In the -1 branch the lookup uses the stored host rather than the argument, and
        // requireViewById throws if the view is missing.
        return this.resId == -1 ? ((ViewGroup)ActivityCompat.requireViewById(this.host, android.R.id.content)).getChildAt(0) : ActivityCompat.requireViewById(activity, this.resId);
    }
}
