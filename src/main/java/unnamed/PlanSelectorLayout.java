/*
 * Abstract ConstraintLayout for a three-plan picker: subclasses supply the three price buttons and
 * bind their PromotionStyle prices, while this class wires clicks and selection. On each attach
 * every button gets a PlanButtonClickListener holding this layout and the button's position, and
 * setSelectedPlanIndex marks the button matching a ProductPeriod. The onPlanSelected callback is
 * only stored and returned here.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import subscription.plans.PromotionStyle;

public abstract class PlanSelectorLayout extends ConstraintLayout {
    public SelectionCallback onPlanSelected;

    /**
     * Default-argument constructor: bit 2 of i2 replaces attributeSet with null and bit 4 replaces
     * i with 0; the one-argument constructor passes 6, so both defaults apply.
     */
    public PlanSelectorLayout(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public abstract void bindPrices(PromotionStyle priceInfo, PromotionStyle priceInfo2, PromotionStyle priceInfo3);

    public final SelectionCallback getOnPlanSelected() {
        return this.onPlanSelected;
    }

    public abstract SubscriptionPriceButton getPlanButton1();

    public abstract SubscriptionPriceButton getPlanButton2();

    public abstract SubscriptionPriceButton getPlanButton3();

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The subclass buttons must exist when the layout attaches; each attach replaces the
        // earlier listeners.
        getPlanButton1().setOnClickListener(new PlanButtonClickListener(this, 0));
        getPlanButton2().setOnClickListener(new PlanButtonClickListener(this, 1));
        getPlanButton3().setOnClickListener(new PlanButtonClickListener(this, 2));
    }

    public final void setOnPlanSelected(SelectionCallback selectionCallback) {
        this.onPlanSelected = selectionCallback;
    }

    public final void setSelectedPlanIndex(ProductPeriod productPeriod) {
        productPeriod.getClass();
        // Any ProductPeriod other than the three named ones leaves all three buttons unselected.
        getPlanButton1().setSelected(productPeriod == ProductPeriod.FIRST);
        getPlanButton2().setSelected(productPeriod == ProductPeriod.SECOND);
        getPlanButton3().setSelected(productPeriod == ProductPeriod.THIRD);
    }

    public PlanSelectorLayout(Context context) {
        this(Objects.requireNonNull(context), null, 0, 6, null);
    }

    public PlanSelectorLayout(Context context, AttributeSet attributeSet) {
        this(Objects.requireNonNull(context), attributeSet, 0, 4, null);
    }

    public PlanSelectorLayout(Context context, AttributeSet attributeSet, int i) {
        super(Objects.requireNonNull(context), attributeSet, i);
    }
}
