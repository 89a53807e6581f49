/*
 * Plan-selection layout that inflates view_plans_horizontal into itself at construction. The view
 * binding is resolved through a BindingProperty delegate built from BindingFactory, keyed by the
 * property reference in the static array. The three plan-button getters are separate
 * unsynchronized lazies backed by PlanButtonLookup with indices 0, 1 and 2. Three static accessors
 * read the buttons from the binding. bindPrices shows or hides each promo label depending on
 * whether its matching ProductInfo is non-null, and styles the labels that are present.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPlansHorizontalBinding;
import com.zenrolio.foundation.android.userinteraction.subscription.view.plans.PlanButtonVertical;
import com.zenrolio.foundation.android.userinteraction.subscription.view.plans.PromoLabelVertical;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HorizontalPlansView extends PlanSelectorLayout {
    public static final PropertyReference1Impl[] delegatedProperties;
    public final BindingProperty bindingProperty;
    public final Lazy planButton1Lazy;
    public final Lazy planButton2Lazy;
    public final Lazy planButton3Lazy;

    static {
        final DelegatedPropertyRef bindingRef = new DelegatedPropertyRef(HorizontalPlansView.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/subscription/databinding/ViewPlansHorizontalBinding;", 0);
        // Index 0 holds the "binding" reference that getBinding hands to BindingProperty.
        delegatedProperties = new PropertyReference1Impl[]{bindingRef};
    }

    public HorizontalPlansView(final Context context) {
        // Mask 6 sets bits 2 and 4, so the delegating constructor defaults both the attribute set
        // to null and the style to 0.
        this(context, null, 0, 6, null);
    }

    public HorizontalPlansView(final Context context, final AttributeSet set) {
        // Mask 4 defaults only the style to 0 and keeps the given attribute set.
        this(context, set, 0, 4, null);
    }

    public HorizontalPlansView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);

        // The delegate and lazies are created before inflation but touch no views until first
        // read, so this order is harmless.
        this.bindingProperty = new BindingProperty(new BindingFactory(this));
        // NONE mode skips locking, so first access is expected on a single thread.
        this.planButton1Lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PlanButtonLookup(this, 0));
        this.planButton2Lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PlanButtonLookup(this, 1));
        this.planButton3Lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PlanButtonLookup(this, 2));
        final Context context2 = this.getContext();
        context2.getClass();
        final LayoutInflater from = LayoutInflater.from(context2);
        from.getClass();
        // attachToRoot true adds the layout's children directly to this view. A null result raises
        // IllegalStateException from throwIllegalState, and the following throw is never reached.
        if (from.inflate(R.layout.view_plans_horizontal, this, true) == null) {
            Intrinsics.throwIllegalState("Required value was null.");
            throw null;
        }
    }

    public HorizontalPlansView(final Context context, final AttributeSet set, final int n, final int mask, final DefaultConstructorMarker marker) {
        // Bit 2 replaces the attribute set with null, and bit 4 replaces the style with 0.
        this(context, (mask & 2) != 0 ? null : set, (mask & 4) != 0 ? 0 : n);
    }

    /**
     * Each call resolves the binding again through getBinding instead of caching it.
     */
    public static final PlanButtonVertical planButton1Of(final HorizontalPlansView view) {
        return view.getBinding().planButton1;
    }

    public static final PlanButtonVertical planButton2Of(final HorizontalPlansView view) {
        return view.getBinding().planButton2;
    }

    public static final PlanButtonVertical planButton3Of(final HorizontalPlansView view) {
        return view.getBinding().planButton3;
    }

    private final ViewPlansHorizontalBinding getBinding() {
        final PropertyReference1Impl property = HorizontalPlansView.delegatedProperties[0];
        return (ViewPlansHorizontalBinding) this.bindingProperty.getValue(this, property);
    }

    @Override
    public final void bindPrices(final ProductInfo productInfo, final ProductInfo productInfo2, final ProductInfo productInfo3) {
        final ViewPlansHorizontalBinding binding = this.getBinding();
        final View button1PromoLabel = binding.button1PromoLabel;
        final PromoLabelVertical button3PromoLabel = binding.button3PromoLabel;
        final PromoLabelVertical button2PromoLabel = binding.button2PromoLabel;
        // 0 and 8 are View.VISIBLE and View.GONE, so a missing product removes its label from the
        // layout.
        int visibility;
        if (productInfo != null) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        button1PromoLabel.setVisibility(visibility);
        if (productInfo != null) {
            // The local is typed only as View, so setStyle is reached through the binding field.
            binding.button1PromoLabel.setStyle(productInfo);
        }
        int visibility2;
        if (productInfo2 != null) {
            visibility2 = 0;
        }
        else {
            visibility2 = 8;
        }
        button2PromoLabel.setVisibility(visibility2);
        if (productInfo2 != null) {
            button2PromoLabel.setStyle(productInfo2);
        }
        int visibility3;
        if (productInfo3 != null) {
            visibility3 = 0;
        }
        else {
            visibility3 = 8;
        }
        button3PromoLabel.setVisibility(visibility3);
        // The third label is styled only when its product is present, mirroring the first two.
        if (productInfo3 == null) {
            return;
        }
        button3PromoLabel.setStyle(productInfo3);
    }

    @Override
    public PlanButtonVertical getPlanButton1() {
        // Resolved on first call and reused after that.
        return (PlanButtonVertical) this.planButton1Lazy.getValue();
    }

    @Override
    public PlanButtonVertical getPlanButton2() {
        return (PlanButtonVertical) this.planButton2Lazy.getValue();
    }

    @Override
    public PlanButtonVertical getPlanButton3() {
        return (PlanButtonVertical) this.planButton3Lazy.getValue();
    }
}
