/*
 * Gives typed access to the memory indicator and the trig unit switch inside the status row
 * layout. bind looks both up under the given view, in that order, and builds the binding only when
 * both exist.
 */
package com.zenrolio.aicalc.feature.calculator.databinding;

import android.view.View;

import com.zenrolio.aicalc.feature.calculator.ui.widget.input.MemoryIndicator;
import com.zenrolio.aicalc.feature.calculator.ui.widget.input.TrigUnitSwitchView;
import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewDisplayStatusRowBinding implements ViewBinding {
    public final MemoryIndicator memoryIndicator;
    public final View rootView;
    public final TrigUnitSwitchView trigUnitSwitchView;

    /**
     * Unlike the screen binding, the root is kept as a plain View, so bind accepts any view type,
     * including the DisplayStatusRow that inflates this layout into itself.
     */
    public ViewDisplayStatusRowBinding(View view, MemoryIndicator memoryIndicator, TrigUnitSwitchView trigUnitSwitchView) {
        this.rootView = view;
        this.memoryIndicator = memoryIndicator;
        this.trigUnitSwitchView = trigUnitSwitchView;
    }

    public static ViewDisplayStatusRowBinding bind(View view) {
        int id = R.id.memory_indicator;
        MemoryIndicator memoryIndicator = (MemoryIndicator) MiscUtils.findViewByIdRecursive(R.id.memory_indicator, view);
        if (memoryIndicator != null) {
            id = R.id.trig_unit_switch_view;
            TrigUnitSwitchView trigUnitSwitchView = (TrigUnitSwitchView) MiscUtils.findViewByIdRecursive(R.id.trig_unit_switch_view, view);
            if (trigUnitSwitchView != null) {
                return new ViewDisplayStatusRowBinding(view, memoryIndicator, trigUnitSwitchView);
            }
        }
        // Reports the ID held in id, which is the first of the two lookups that returned null.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
