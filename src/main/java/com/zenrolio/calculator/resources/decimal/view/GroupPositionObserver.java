/*
 * Holds a history item's group position and, whenever a new value is set, tells the owning
 * HistoryItemBackgroundLayout to redraw its background shape.
 */
package com.zenrolio.calculator.resources.decimal.view;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class GroupPositionObserver extends ObservableProperty {
    public final HistoryItemBackgroundLayout backgroundLayout;

    public GroupPositionObserver(Object initialValue, HistoryItemBackgroundLayout historyItemBackgroundLayout) {
        super(initialValue);
        this.backgroundLayout = historyItemBackgroundLayout;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        property.getClass();
        // Runs on every set, even when the new value equals the old one.
        this.backgroundLayout.updateBackground();
    }
}
