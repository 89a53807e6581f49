/*
 * Returns the view that a binding is built on. With an ID other than -1 it looks that ID up in the
 * activity passed to invoke. With -1 it takes the first child of the host activity's content
 * frame. A missing view throws in requireViewById, and a null child throws at the getClass check.
 */
package com.zenrolio.calculator.tutorial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.functions.Function1;

public final class ActivityViewFinder implements Function1 {
    public final int index;
    public final Activity host;

    public ActivityViewFinder(int index, Activity activityHost) {
        this.index = index;
        this.host = activityHost;
    }

    @Override
    public final Object invoke(Object it) {
        Activity thisRef = (Activity) it;
        thisRef.getClass();
        // The two branches use different activities: a real ID is searched in the argument, while
        // -1 is resolved against the host given to the constructor.
        if (this.index != -1) {
            return ActivityCompat.requireViewById(thisRef, this.index);
        }
        // -1 selects the root view set as the activity's content
        View view = ActivityCompat.requireViewById(this.host, android.R.id.content);
        view.getClass();
        // An empty content frame gives a null child here, and the getClass call below then throws
        // instead of returning null.
        View childAt = ((ViewGroup) view).getChildAt(0);
        childAt.getClass();
        return childAt;
    }
}
