/*
 * A function that maps an Activity to a view for binding. A real id is looked up with
 * requireViewById on the passed activity, while -1 takes the first child of the content view of
 * the host given at construction, not of the passed activity.
 */
package com.zenrolio.foundation.android.userinteraction.congratulations;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import unnamed.BaseComponentActivity;
import kotlin.jvm.functions.Function1;
import unnamed.ViewLookup;

public final class ContentViewFinder implements Function1 {
    public final int id;
    public final BaseComponentActivity host;

    public ContentViewFinder(int j7, BaseComponentActivity host) {
        this.id = j7;
        this.host = host;
    }

    @Override
    public final Object invoke(Object o) {
        Activity activity = (Activity) o;
        // Null check on the activity before any lookup.
        activity.getClass();
        int j7 = this.id;
        if (j7 != -1) {
            View a5 = ViewLookup.requireViewById(activity, j7);
            a5.getClass();
            return a5;
        }
        // An id of -1 selects the first child of the activity's content view.
        View a8 = ViewLookup.requireViewById(this.host, 16908290);
        a8.getClass();
        // getChildAt returns null when the content view has no children yet.
        return ((ViewGroup) a8).getChildAt(0);
    }
}
