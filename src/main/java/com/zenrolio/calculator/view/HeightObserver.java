/*
 * Observable int property whose afterChange passes each new value to every HeightListener in the
 * container's list, in list order.
 */
package com.zenrolio.calculator.view;

import java.util.Iterator;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import unnamed.HeightListener;

public final class HeightObserver extends ObservableProperty {
    public final BannerAwareFragmentContainerView container;

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        // Values are boxed, so newValue must be a Number.
        int intValue = ((Number) newValue).intValue();
        ((Number) oldValue).intValue();
        // There is no equality check here, so listeners are called on every set, and
        // updateBannerHeight is what filters out repeated heights.
        Iterator<HeightListener> it = this.container.heightListeners.iterator();
        while (it.hasNext()) {
            it.next().onHeightChanged(intValue);
        }
    }

    public HeightObserver(Object initialValue, BannerAwareFragmentContainerView bannerAwareFragmentContainerView) {
        super(initialValue);
        this.container = bannerAwareFragmentContainerView;
    }
}
