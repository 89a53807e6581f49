/*
 * Kotlin observable-property delegate that holds a tooltip's arrow offset. After each assignment
 * it asks the owning TooltipView to rebuild its arrow path; the old and new values themselves go
 * unused.
 */
package com.zenrolio.calculator.resources.decimal.view;

import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class ArrowOffsetObserver extends ObservableProperty {

    public final TooltipView tooltipView;

    public ArrowOffsetObserver(Object initialValue, TooltipView tooltipView) {
        super(initialValue);
        this.tooltipView = tooltipView;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        property.getClass();
        Integer newOffset = (Integer) newValue;
        Integer oldOffset = (Integer) oldValue;
        this.tooltipView.updateArrowPath();
    }
}
