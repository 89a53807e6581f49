/*
 * Measures the campaign text once, after the first layout pass that reaches this listener. It then
 * stores that text's top and bottom, relative to the owner's originTop, in two of the owner's
 * delegated properties. The listener unregisters itself first, so later layout passes never
 * recompute these offsets.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.IncludeAdvancedDiscountBinding;
import kotlin.reflect.KProperty;

public final class AdvancedDiscountLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final IncludeAdvancedDiscountBinding binding;

    public final View view;

    public final AdvancedDiscountLayout owner;

    public AdvancedDiscountLayoutListener(View view, AdvancedDiscountLayout advancedDiscountLayout, IncludeAdvancedDiscountBinding includeAdvancedDiscountBinding) {
        this.view = view;
        this.owner = advancedDiscountLayout;
        this.binding = includeAdvancedDiscountBinding;
    }

    @Override 
    public final void onGlobalLayout() {
        View view = this.view;
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // Removing itself here keeps the stored offsets fixed at the first measurement, even when
        // the layout reflows later.
        viewTreeObserver.removeOnGlobalLayoutListener(this);
        // This cast throws ClassCastException unless the observed view is an AppCompatTextView.
        AppCompatTextView textView = (AppCompatTextView) view;
        IncludeAdvancedDiscountBinding includeAdvancedDiscountBinding = this.binding;
        int top = includeAdvancedDiscountBinding.campaignText.getTop();
        AdvancedDiscountLayout advancedDiscountLayout = this.owner;
        // Offset is relative to the owner's originTop, e.g. getTop 120 with originTop 100 stores
        // 20.
        int top2 = top - advancedDiscountLayout.originTop;
        KProperty[] callbackMarkerArr = AdvancedDiscountLayout.properties;
        // Index 2 of the KProperty array is handed to the top delegate and index 0 to the bottom
        // delegate, so the order of that array must match these slots.
        advancedDiscountLayout.topProperty.setValue(advancedDiscountLayout, callbackMarkerArr[2], Integer.valueOf(top2));
        AdvancedDiscountLayout advancedDiscountLayout2 = this.owner;
        advancedDiscountLayout2.bottomProperty.setValue(advancedDiscountLayout2, callbackMarkerArr[0], Integer.valueOf(includeAdvancedDiscountBinding.campaignText.getBottom() - advancedDiscountLayout2.originTop));
    }
}
