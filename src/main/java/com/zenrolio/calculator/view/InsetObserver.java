/*
 * Observable int property that forwards a changed value to the container's insetListener.
 */
package com.zenrolio.calculator.view;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import unnamed.MultiCaseAction;

public final class InsetObserver extends ObservableProperty {
    public final BannerAwareFragmentContainerView container;

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        int intValue = ((Number) newValue).intValue();
        // When the old and new values are equal, for example 16 and 16, nothing is forwarded.
        if (((Number) oldValue).intValue() != intValue) {
            MultiCaseAction multiCaseAction = this.container.insetListener;
            // Until setupBanner assigns the listener, changes are dropped and not queued.
            if (multiCaseAction != null) {
                multiCaseAction.invoke(Integer.valueOf(intValue));
            }
        }
    }

    public InsetObserver(Object initialValue, BannerAwareFragmentContainerView bannerAwareFragmentContainerView) {
        super(initialValue);
        this.container = bannerAwareFragmentContainerView;
    }
}
