/*
 * Watches writes to the expandable view's state. Only when the value actually changes does it log
 * the change, pass the new state and the DragMode that caused it to each registered listener, and
 * refresh child visibility.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.util.Log;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;
import unnamed.ExpandState;
import unnamed.ExpandStateListener;
import kotlin.properties.ObservableProperty;

public final class StateChangeObserver extends ObservableProperty {
    public final ExpandableDisplayView view;

    public StateChangeObserver(Object initialValue, ExpandableDisplayView view) {
        super(initialValue);
        this.view = view;
    }

    @Override
    public final void afterChange(KProperty property, Object oldState, Object newState) {
        property.getClass();
        // Identity comparison of enum values: writing the same state again, for example calling
        // collapse while already COLLAPSING, notifies no one.
        if ((ExpandState) newState != (ExpandState) oldState) {
            Log.d("ExpandableDisplayView", "Expansion state: " +  ExpandableDisplayView.stateOf(this.view));
            // Iterate over a copy so listeners may unregister themselves.
            for (ExpandStateListener listener : (List<ExpandStateListener>) CollectionsKt.toList(this.view.listeners)) {
                listener.onStateChanged(ExpandableDisplayView.stateOf(this.view), this.view.transitionSource);
            }

            // Visibility is refreshed after all listeners have run, so they still see the children
            // as they were.
            this.view.updateChildVisibility();
        }
    }
}
