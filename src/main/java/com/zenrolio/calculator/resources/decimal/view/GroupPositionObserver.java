package com.zenrolio.calculator.resources.decimal.view;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class GroupPositionObserver extends ObservableProperty {
    public final HistoryItemBackgroundLayout backgroundLayout;

    public GroupPositionObserver(Object obj, HistoryItemBackgroundLayout historyItemBackgroundLayout) {
        super(obj);
        this.backgroundLayout = historyItemBackgroundLayout;
    }

    @Override
    public final void afterChange(KProperty property, Object obj, Object obj2) {
        // Throws NullPointerException if property is null.
        property.getClass();
        // Every position assigned through setHistoryGroupPosition refreshes the background.
        this.backgroundLayout.updateBackground();
    }
}
