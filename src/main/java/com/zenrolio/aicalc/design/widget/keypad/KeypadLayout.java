/*
 * Calculator keypad that shows either a basic or a scientific key layout. Both layouts are
 * inflated, but only the scientific view tree is added. The basic one only supplies a
 * ConstraintSet, and switching modes applies one of the two sets to that single tree, with the
 * scientific-only keys GONE in basic mode. The mode is read from XML at construction, and
 * applyMode then applies its constraints and key inset, optionally animated. Key lists are built
 * lazily by KeypadButtonListFactory and serve click routing, decimal symbol updates and secondary
 * mode updates.
 */
package com.zenrolio.aicalc.design.widget.keypad;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.zenrolio.aicalc.design.databinding.IncludeKeypadBasicBinding;
import com.zenrolio.aicalc.design.databinding.IncludeKeypadScientificBinding;
import com.zenrolio.aicalc.design.widget.keypad.key.DecimalKeypadButton;
import com.zenrolio.calculator.freedecimal.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ClickRouter;
import unnamed.CollectionUtilsKt;
import unnamed.DecimalSymbol;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import unnamed.KeypadButtonListFactory;
import unnamed.KeypadKeyView;
import unnamed.KeypadMode;
import unnamed.KeypadStyleable;
import unnamed.KeypadTransition;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.RatingDebugPreferenceListener;
import unnamed.SecondaryModeButton;
import unnamed.Transition;
import unnamed.TransitionManager;
import unnamed.ViewUtils;

public final class KeypadLayout extends FrameLayout {
    /**
     * Key click callback, stored here and read through getOnKeyClick.
     */
    public Function1 onKeyClick;
    public final IncludeKeypadScientificBinding scientificBinding;
    public final ConstraintLayout scientificRoot;
    /**
     * SCIENTIFIC is the default when XML sets no mode; the value read in the constructor replaces
     * it.
     */
    public KeypadMode keypadMode = KeypadMode.SCIENTIFIC;
    /**
     * Keys hidden in the basic constraint set; a scientific key missing from this list stays
     * visible in basic mode.
     */
    public final List scientificKeyIds = CollectionUtilsKt.listOf(new Integer[]{Integer.valueOf(R.id.keypad_cbrt), Integer.valueOf(R.id.keypad_factorial), Integer.valueOf(R.id.keypad_x2), Integer.valueOf(R.id.keypad_invert), Integer.valueOf(R.id.keypad_ln), Integer.valueOf(R.id.keypad_pi), Integer.valueOf(R.id.keypad_sin), Integer.valueOf(R.id.keypad_2nd), Integer.valueOf(R.id.keypad_cos), Integer.valueOf(R.id.keypad_e), Integer.valueOf(R.id.keypad_log10), Integer.valueOf(R.id.keypad_xn), Integer.valueOf(R.id.keypad_x3), Integer.valueOf(R.id.keypad_sqrt), Integer.valueOf(R.id.keypad_tan), Integer.valueOf(R.id.keypad_sinh), Integer.valueOf(R.id.keypad_cosh), Integer.valueOf(R.id.keypad_tanh), Integer.valueOf(R.id.keypad_mc), Integer.valueOf(R.id.keypad_m_plus), Integer.valueOf(R.id.keypad_m_minus), Integer.valueOf(R.id.keypad_mr)});
    public final ConstraintSet basicConstraints = new ConstraintSet();
    public final ConstraintSet scientificConstraints = new ConstraintSet();
    /**
     * LazyThreadSafetyMode.NONE does no locking, so these lists are built on first access without
     * synchronization.
     */
    public final Lazy buttons = LazyKt.lazy(LazyThreadSafetyMode.NONE, new KeypadButtonListFactory(this, 0));
    public final Lazy secondaryModeAwareButtons = LazyKt.lazy(LazyThreadSafetyMode.NONE, new KeypadButtonListFactory(this, 1));
    public final Lazy decimalSymbolAwareButtons = LazyKt.lazy(LazyThreadSafetyMode.NONE, new KeypadButtonListFactory(this, 2));
    /**
     * Transition used when applyMode animates.
     */
    public final KeypadTransition layoutTransition = new KeypadTransition();

    public KeypadLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public KeypadLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public KeypadLayout(Context context, AttributeSet attributeSet, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i3 & 2) != 0 ? null : attributeSet, (i3 & 4) != 0 ? 0 : i2);
    }

    public KeypadLayout(Context context, AttributeSet attributeSet, int i2) {
        super(context, attributeSet, i2);
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        // Inflated only so its constraints can be copied; these views are never added.
        ConstraintLayout root = IncludeKeypadBasicBinding.bind(layoutInflaterFrom.inflate(R.layout.include_keypad_basic, null, false)).rootView;
        LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(context);
        IncludeKeypadScientificBinding includeKeypadScientificBindingBind = IncludeKeypadScientificBinding.bind(layoutInflaterFrom2.inflate(R.layout.include_keypad_scientific, null, false));
        this.scientificBinding = includeKeypadScientificBindingBind;
        ConstraintLayout root2 = this.scientificBinding.rootView;
        this.scientificRoot = root2;
        // The basic layout reuses the scientific keys but hides them
        this.basicConstraints.clone(root);
        Iterator it = this.scientificKeyIds.iterator();
        while (it.hasNext()) {
            // 8 is View.GONE, so the hidden keys take no space in basic mode.
            this.basicConstraints.setVisibility(((Number) it.next()).intValue(), 8);
        }
        this.scientificConstraints.clone(root2);
        // Fixed to left-to-right, so key positions don't mirror in right-to-left locales.
        setLayoutDirection(0);
        int[] attrs = KeypadStyleable.attrs;
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, attrs, 0, 0);
        // Attribute index 0 holds the mode as an integer, mapped through KeypadMode.byId; with no
        // value set, the current mode's ordinal is used.
        this.keypadMode = (KeypadMode) KeypadMode.byId.get(typedArrayObtainStyledAttributes.getInteger(0, this.keypadMode.ordinal()));
        typedArrayObtainStyledAttributes.recycle();
        // Only the scientific tree is attached, and it holds the keys for both modes.
        addView(root2);
        KeypadMode mode = this.keypadMode;
        this.keypadMode = mode;
        // The first apply is not animated.
        applyMode(false);
        // One shared router serves every key.
        ClickRouter clickRouter = new ClickRouter(this, 7);
        Iterator it2 = getButtons().iterator();
        while (it2.hasNext()) {
            ViewUtils.setOnClickListener((KeypadKeyView) it2.next(), clickRouter);
        }
    }

    private final List<KeypadKeyView> getButtons() {
        return (List) this.buttons.getValue();
    }

    private final List<DecimalKeypadButton> getDecimalSymbolAwareButtons() {
        return (List) this.decimalSymbolAwareButtons.getValue();
    }

    private final List<SecondaryModeButton> getSecondaryModeAwareButtons() {
        return (List) this.secondaryModeAwareButtons.getValue();
    }

    /**
     * Does not change keypadMode itself; it applies whichever mode the field holds.
     */
    public final void applyMode(boolean z2) {
        // End any transitions still running on this layout
        TransitionManager.pendingTransitions.remove(this);
        ArrayList runningTransitions = (ArrayList) TransitionManager.getRunningTransitions().get(this);
        if (runningTransitions != null && !runningTransitions.isEmpty()) {
            ArrayList transitions = new ArrayList<>(runningTransitions);
            // Ends transitions from a copy, last first, so changes to the shared running list
            // while ending do not disturb the loop.
            for (int i2 = transitions.size() - 1; i2 >= 0; i2--) {
                ((Transition) transitions.get(i2)).forceToEnd(this);
            }
        }
        if (z2) {
            // Started before the constraints change, so the transition records both the old and
            // the new layout.
            TransitionManager.beginDelayedTransition(this.layoutTransition, this);
        }
        int ordinal = this.keypadMode.ordinal();
        ConstraintLayout constraintLayout = this.scientificRoot;
        // Ordinal 0 is basic and 1 is scientific; any other ordinal hits failNoWhenBranch and
        // returns with nothing applied.
        if (ordinal == 0) {
            this.basicConstraints.applyTo(constraintLayout);
        } else {
            if (ordinal != 1) {
                RatingDebugPreferenceListener.failNoWhenBranch();
                return;
            }
            this.scientificConstraints.applyTo(constraintLayout);
        }
        int ordinal2 = this.keypadMode.ordinal();
        int dimensionPixelOffset;
        // Same mode split, here choosing the padding dimension that becomes the glyph inset.
        if (ordinal2 == 0) {
            dimensionPixelOffset = getContext().getResources().getDimensionPixelOffset(R.dimen.keypad_key_padding_basic);
        } else {
            if (ordinal2 != 1) {
                RatingDebugPreferenceListener.failNoWhenBranch();
                return;
            }
            dimensionPixelOffset = getContext().getResources().getDimensionPixelOffset(R.dimen.keypad_key_padding_scientific);
        }
        // Every key in the lazy button list gets the same inset for the current mode.
        float glyphInset = dimensionPixelOffset;
        Iterator it = getButtons().iterator();
        while (it.hasNext()) {
            ((KeypadKeyView) it.next()).setGlyphInset(glyphInset);
        }
    }

    public final Function1 getOnKeyClick() {
        return this.onKeyClick;
    }

    @Override // android.view.View
    public final void onVisibilityAggregated(boolean z2) {
        super.onVisibilityAggregated(z2);
        // Reapplies the current mode, unanimated, each time the view becomes visible.
        if (z2) {
            applyMode(false);
        }
    }

    public final void setDecimalSymbol(DecimalSymbol decimalSymbol) {
        // Only the DecimalKeypadButton list is updated; other keys are untouched.
        Iterator it = getDecimalSymbolAwareButtons().iterator();
        while (it.hasNext()) {
            ((DecimalKeypadButton) it.next()).setDecimalSymbol(decimalSymbol);
        }
    }

    public final void setOnKeyClick(Function1 function1) {
        this.onKeyClick = function1;
    }

    public final void setSecondaryMode(boolean z2) {
        // Only the SecondaryModeButton list receives the new flag.
        Iterator it = getSecondaryModeAwareButtons().iterator();
        while (it.hasNext()) {
            ((SecondaryModeButton) it.next()).setSecondaryMode(z2);
        }
    }
}
