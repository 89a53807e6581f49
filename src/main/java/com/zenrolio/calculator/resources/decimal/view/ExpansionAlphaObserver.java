/*
 * Reacts to every write of the expandable view's expansion fraction by fading and hiding parts of
 * the calculator fragment's views in step with how far the panel is open, then redraws the
 * expandable view. Without a coordinator only the redraw happens.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.view.View;

import androidx.core.view.ViewGroupKt;

import com.zenrolio.calculator.resources.decimal.calculator.CalculatorFragment;

import java.util.Iterator;

import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;
import kotlin.sequences.SequencesKt;
import unnamed.ClearExtraListener;
import unnamed.KeyViewFilter;
import kotlin.properties.ObservableProperty;

public final class ExpansionAlphaObserver extends ObservableProperty {
    public final ExpandableDisplayView view;

    public ExpansionAlphaObserver(Object initialValue, ExpandableDisplayView view) {
        super(initialValue);
        this.view = view;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        property.getClass();

        ExpandableDisplayView expandableView = view;
        ClearExtraListener expansionCoord = expandableView.getExpansionCoordinator();
        if (expansionCoord != null) {
            float v = ExpandableDisplayView.expansionOf(expandableView);

            CalculatorFragment calcFragment = expansionCoord.host;
            View secondaryDisplay = calcFragment.getBinding().displayContainer.previousDisplayContainer;
            if (secondaryDisplay != null) {
                // The previous display fades out over the first 5% of expansion, since 1 - v * 20
                // reaches 0 at v = 0.05; for example, v = 0.02 gives alpha 0.6.
                secondaryDisplay.setAlpha(RangesKt.coerceIn((1F - v * 20F), 0F, 1F));
            }

            if (secondaryDisplay != null) {
                // It also becomes invisible past 0.05, the point where its alpha has already
                // reached 0.
                int visibility = v > 0.05F ? View.INVISIBLE : View.VISIBLE;
                secondaryDisplay.setVisibility(visibility);
            }

            View primaryResultView = calcFragment.getBinding().displayContainer.displaySwipeHandle;
            if (primaryResultView != null) {
                // Hidden as soon as the panel leaves 0.
                primaryResultView.setVisibility(v > 0F ? View.INVISIBLE : View.VISIBLE);
            }

            // The history fades in between 0.05 and 0.10, taking over where the previous display
            // vanished; for example, v = 0.075 gives 0.5.
            calcFragment.getBinding().history.setAlpha(RangesKt.coerceIn((v - 0.05F) * 20F, 0F, 1F));
            // Dragger buttons appear only in the second half; for example, v = 0.75 gives 0.5.
            calcFragment.getBinding().draggerCollapse.setButtonsAlpha(RangesKt.coerceIn(2F * (v - 0.5F), 0F, 1F));

            // Key shadows fade linearly as the panel opens. The cast assumes KeyViewFilter lets
            // through only KeyView descendants.
            float shadowAlpha = 1F - v;
            KeypadView keypadView = calcFragment.getBinding().keypadContainer.keypad;
            keypadView.getClass();
            Iterator iterator = SequencesKt.filter(ViewGroupKt.getDescendants(keypadView), KeyViewFilter.INSTANCE).iterator();

            while (iterator.hasNext()) {
                KeyView keyView = (KeyView) iterator.next();
                keyView.setShadowAlpha(shadowAlpha);
            }
        }

        // Runs even without a coordinator, because dispatchDraw sizes the clipped panel from the
        // expansion.
        expandableView.invalidate();
    }
}
