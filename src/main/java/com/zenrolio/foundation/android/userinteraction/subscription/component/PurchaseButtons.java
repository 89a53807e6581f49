/*
 * A RelativeLayout that inflates the purchase buttons layout into itself and exposes its purchase
 * button as a TextView. Every constructor ends in the three-argument one, which sets up the
 * binding delegate, inflates the layout and then builds the plan listener, in that order. Callers
 * pass a selected plan number to onPlanSelectedListener. That listener reaches the button through
 * getBinding and swaps its label for a string resource. The binding delegate and the listener are
 * final fields fixed at construction.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.component.RoundedButtonRedist;
import com.zenrolio.foundation.android.userinteraction.subscription.R$layout;
import com.zenrolio.foundation.android.userinteraction.subscription.R$string;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPurchaseButtonsBinding;

import h4.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import w7.a_2;

public final class PurchaseButtons extends RelativeLayout {
    /**
     * Property metadata handed to the binding delegate on every read; entry 0 describes binding,
     * the only delegated property.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(PurchaseButtons.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/subscription/databinding/ViewPurchaseButtonsBinding;", 0))};
    public final ReadOnlyProperty binding$delegate;
    public final Function1<Integer, Unit> onPlanSelectedListener;

    /**
     * Default-argument bridge: bit 2 of the mask replaces attrs with null and bit 4 replaces the
     * style with 0, so the mask of 6 from the one-argument constructor yields (context, null, 0).
     */
    public PurchaseButtons(Context context, AttributeSet attrs, int i, int i9, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i9 & 2) != 0 ? null : attrs, (i9 & 4) != 0 ? 0 : i);
    }

    private final ViewPurchaseButtonsBinding getBinding() {
        return (ViewPurchaseButtonsBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final Function1<Integer, Unit> getOnPlanSelectedListener() {
        return this.onPlanSelectedListener;
    }

    public final TextView getPurchase() {
        RoundedButtonRedist roundedButtonRedist = getBinding().purchaseButton;
        return roundedButtonRedist;
    }

    public PurchaseButtons(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        // The delegate is handed a function that builds the binding from this view; getBinding
        // reads through it with the metadata above.
        this.binding$delegate = n_2.t(this, new Function1<ViewGroup, ViewPurchaseButtonsBinding>() {
            @Override
            public final ViewPurchaseButtonsBinding invoke(ViewGroup viewGroup) {
                // Binds to this view itself; the passed-in group is not used.
                return new a_2<>(ViewPurchaseButtonsBinding.class).a(PurchaseButtons.this);
            }
        });
        // Attaching to this view puts purchase_button among its children, which is where the
        // binding lookup expects to find it.
        LayoutInflater.from(getContext()).inflate(R$layout.view_purchase_buttons, this, true);
        final class PlanSelectedListener extends Lambda<Unit> implements Function1<Integer, Unit> {
            PlanSelectedListener() {
                super(1);
            }

            @Override
            public Unit invoke(Integer num) {
                // Unboxes the plan number, so a null argument throws NullPointerException before
                // any text changes.
                invoke(num.intValue());
                return Unit.INSTANCE;
            }

            // -1 clears the label; plan 2 gets the "forever" label.
            public final void invoke(int option) {
                String string;
                TextView purchase = PurchaseButtons.this.getPurchase();
                if (option != -1) {
                    if (option == 2) {
                        string = context.getString(R$string.subscription_button_forever);
                    } else {
                        // Any other plan, such as 0 or 1, gets the standard label.
                        string = context.getString(R$string.subscription_button);
                    }
                } else {
                    string = "";
                }
                purchase.setText(string);
            }
        }
        this.onPlanSelectedListener = new PlanSelectedListener();
    }

    public PurchaseButtons(Context context) {
        this(context, null, 0, 6, null);
    }

    public PurchaseButtons(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
}
