/*
 * The calculator keypad. Its rows come from a lazily created KeypadBinding, and a boolean
 * pro-buttons property held in a ProButtonsObserver decides which optional pro views show and
 * which row weights apply. onFinishInflate and every set of that property run
 * updateProButtonsVisibility and then updateWeights. updateWeights pushes the tall and short
 * weights into the pager adapter, the row layout params, every KeyView under this view and the
 * tagged spacers. Views a given layout lacks come back null from the binding and are skipped.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewGroupKt;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.databinding.KeypadBinding;
import com.zenrolio.calculator.resources.decimal.databinding.KeypadRowAdvmathPortraitBinding;
import com.zenrolio.calculator.resources.decimal.databinding.KeypadRowMemoryPortraitBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.KeypadBaseView;
import unnamed.KeypadComponent;
import unnamed.KeypadPagerAdapter;
import unnamed.KeyViewFilter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.sequences.SequencesKt;
import unnamed.SwitchInvoker;
import unnamed.WeightSpec;

public final class KeypadView extends KeypadBaseView {
    /**
     * Built on the first getBinding call with no locking (LazyThreadSafetyMode.NONE), so it must
     * be reached from a single thread.
     */
    public final Lazy bindingLazy;
    public final ProButtonsObserver proButtonsDelegate;
    /**
     * Shared helper whose setWeight writes a LinearLayout weight into a view's layout params.
     */
    public static final WeightHelper weights = new WeightHelper(null);
    public static final KProperty[] properties = {new PropertyReference1Impl(KeypadView.class, "proButtonsVisible", "getProButtonsVisible()Z", 0)};
    public final WeightSpec keypadDimens;

    public static final class WeightHelper {
        public WeightHelper(DefaultConstructorMarker marker) {
        }

        /**
         * The view's layout params must be LinearLayout.LayoutParams. Other params throw
         * ClassCastException, and missing params throw NullPointerException. Only the params
         * object is changed here.
         */
        public static void setWeight(float weight, View view) {
            view.getClass();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.getClass();
            ((LinearLayout.LayoutParams) layoutParams).weight = weight;
        }
    }

    public KeypadView(Context context) {
        this(context, null, 2, null);
    }

    public KeypadView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Inject dependencies once, but not inside the layout editor
        if (!isInEditMode() && !this.injected) {
            // The flag is set before the component lookup, so the injection runs at most once per
            // instance.
            this.injected = true;
            ((KeypadComponent) generatedComponent()).getClass();
        }
        // The binding is not built here; SwitchInvoker supplies it on first access.
        this.bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchInvoker(this, 15));
        // Pro buttons start hidden. The observer does not run for this initial value, so
        // onFinishInflate applies it.
        ProButtonsObserver proButtonsObserver = new ProButtonsObserver(Boolean.FALSE, this);
        this.proButtonsDelegate = proButtonsObserver;
        this.keypadDimens = WeightSpec.DISTANCE;
    }

    public KeypadView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    private final KeypadBinding getBinding() {
        Object value = this.bindingLazy.getValue();
        // A null binding throws NullPointerException here rather than later.
        value.getClass();
        return (KeypadBinding) value;
    }

    public final boolean getProButtonsVisible() {
        return ((Boolean) this.proButtonsDelegate.getValue(this, properties[0])).booleanValue();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Visibility is applied first and weights second, the same order ProButtonsObserver uses.
        updateProButtonsVisibility();
        updateWeights();
    }

    public final void setProButtonsVisible(boolean visible) {
        this.proButtonsDelegate.setValue(this, properties[0], Boolean.valueOf(visible));
    }

    public final void updateProButtonsVisibility() {
        View view;
        KeypadBinding binding = getBinding();
        PortraitKeyRow portraitKeyRow = binding.proFunctionsRow;
        // Each view is optional and is skipped when the layout lacks it.
        int visibility = View.VISIBLE;
        if (portraitKeyRow != null) {
            // The row and the spacer use GONE, so they give up their space when hidden.
            portraitKeyRow.setVisibility(getProButtonsVisible() ? View.VISIBLE : View.GONE);
        }
        View spacer = binding.proFunctionsSpacer;
        if (spacer != null) {
            spacer.setVisibility(getProButtonsVisible() ? View.VISIBLE : View.GONE);
        }
        View column = binding.proFunctionsColumn;
        if (column != null) {
            // The column instead becomes INVISIBLE when hidden, which keeps its space in the
            // layout.
            if (getProButtonsVisible()) {
                view = column;
            } else {
                view = null;
            }
            if (view == null) {
                visibility = View.INVISIBLE;
            }
            column.setVisibility(visibility);
        }
    }

    // Applies the tall and short row weights to the keypad rows, keys and spacers
    public final void updateWeights() {
        // Layouts without the swipeable pager get no weight changes at all.
        if (getBinding().swipeablePager != null) {
            WeightSpec weightSpec;
            if (getProButtonsVisible()) {
                weightSpec = WeightSpec.PRO_BUTTONS;
            } else {
                weightSpec = WeightSpec.STANDARD;
            }
            KeypadBinding binding = getBinding();
            Resources resources = getResources();
            resources.getClass();
            // The spec only names two float resources; both weights are read from them here.
            float tallWeight = ResourcesCompat.getFloat(resources, weightSpec.getTallWeightDimen());
            float shortWeight = ResourcesCompat.getFloat(resources, weightSpec.getShortWeightDimen());
            ViewPager2 swipeablePager = binding.swipeablePager;
            RecyclerView.Adapter adapter = swipeablePager != null ? swipeablePager.getAdapter() : null;
            KeypadPagerAdapter keypadPagerAdapter = adapter instanceof KeypadPagerAdapter ? (KeypadPagerAdapter) adapter : null;
            if (keypadPagerAdapter != null) {
                keypadPagerAdapter.tallWeight = tallWeight;
                keypadPagerAdapter.shortWeight = shortWeight;
                // The pager's pages are bound again after the adapter's weights change.
                keypadPagerAdapter.notifyDataSetChanged();
            }
            PortraitKeyRow proFunctionsRow = binding.proFunctionsRow;
            KeypadRowMemoryPortraitBinding keypadRowMemoryPortraitBinding = binding.memoryRowBinding;
            PortraitKeyRow memoryRow = keypadRowMemoryPortraitBinding != null ? keypadRowMemoryPortraitBinding.getRoot() : null;
            KeypadRowAdvmathPortraitBinding keypadRowAdvmathPortraitBinding = binding.advMathRowBinding;
            PortraitKeyRow advMathRow = keypadRowAdvmathPortraitBinding != null ? keypadRowAdvmathPortraitBinding.getRoot() : null;
            // The pager and the pro, memory and advanced-math rows share the short weight; missing
            // ones are dropped by filterNotNull.
            List groups = ArraysKt.filterNotNull(new ViewGroup[]{swipeablePager, proFunctionsRow, memoryRow, advMathRow});
            for (Object view : groups) {
                WeightHelper.setWeight(shortWeight, (ViewGroup) view);
            }
            // The five digit rows take the tall weight. With short 1 and tall 1.5, each digit row
            // gets one and a half times a short row's share of the space divided by weight.
            List digitRows = ArraysKt.filterNotNull(new PortraitKeyRow[]{binding.digitsRow1, binding.digitsRow2, binding.digitsRow3, binding.digitsRow4, binding.digitsRow5});
            for (Object row : digitRows) {
                WeightHelper.setWeight(tallWeight, (PortraitKeyRow) row);
            }
            // Walks all descendants, not just direct children, so keys nested inside rows are
            // reached. Each key recomputes its glyph square from the new ratio.
            Iterator keyViews = SequencesKt.filter(ViewGroupKt.getDescendants(this), KeyViewFilter.INSTANCE).iterator();
            while (keyViews.hasNext()) {
                KeyView keyView = (KeyView) keyViews.next();
                keyView.tallWeight = tallWeight;
                keyView.shortWeight = shortWeight;
                keyView.updateBounds();
                keyView.invalidate();
            }
            // Only direct children that are Space views carrying this tag string get the vertical
            // spacer weight; untagged spaces keep theirs.
            String string = getContext().getString(R.string.tag_changes_weight);
            string.getClass();
            this.keypadDimens.getClass();
            float spaceWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_keypad_distance_vertical_weight);
            Iterator spaces = SequencesKt.filter(SequencesKt.filter(ViewGroupKt.getChildren(this), (Function1) view -> view instanceof Space), (Function1) view -> string.equals(((View) view).getTag())).iterator();
            while (spaces.hasNext()) {
                Space space = (Space) spaces.next();
                WeightHelper.setWeight(spaceWeight, space);
            }
        }
    }
}
