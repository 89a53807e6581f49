/*
 * Styles the drawer's four tool labels after inflation so each wraps to at most two balanced,
 * ellipsized lines, then sizes their text. On screens narrower than 600dp each label autosizes
 * between 10sp and the drawer item dimension, and all labels are then set to one shared size, the
 * smallest any of them reached. Wider screens use that dimension as a fixed size. If layout has
 * not run yet, a TextSizeSynchronizer over the same list is registered as a layout-change listener
 * in place of the equalizing step.
 */
package com.zenrolio.calculator.resources.decimal.view.drawer;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import com.zenrolio.calculator.freedecimal.R;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.TextSizeSynchronizer;

public final class ToolsContainer extends LinearLayout {
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // requireViewById throws if any of the four ids is missing from the inflated children, so
        // all four views must exist in the layout.
        List<TextView> views = CollectionsKt.listOf((TextView) ViewCompat.requireViewById(this, R.id.currency_text), (TextView) ViewCompat.requireViewById(this, R.id.units_text), (TextView) ViewCompat.requireViewById(this, R.id.dates_text), (TextView) ViewCompat.requireViewById(this, R.id.finance_text));
        int screenWidthDp = getResources().getConfiguration().screenWidthDp;
        for (TextView textView : views) {
            textView.setMaxLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE);
            textView.setBreakStrategy(Layout.BREAK_STRATEGY_BALANCED);
            textView.setIncludeFontPadding(false);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            if (screenWidthDp < 600) {
                // Lower autosize bound is 10sp converted to pixels and truncated; at a text scale
                // of 2.0 this is 20px.
                int minTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10.0f, getResources().getDisplayMetrics());
                Context context = getContext();
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.drawer_tool_item_text_size);
                // A step of 1 with unit PX lets autosize try every whole pixel size between the
                // two bounds.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, minTextSize, dimensionPixelSize, 1, TypedValue.COMPLEX_UNIT_PX);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.drawer_tool_item_text_size));
            }
        }
        if (screenWidthDp < 600) {
            // Autosized sizes are known only after a layout pass, so the minimum can be taken here
            // only when layout is already done.
            if (!isLaidOut() || isLayoutRequested()) {
                addOnLayoutChangeListener(new TextSizeSynchronizer(views));
                return;
            }
            Iterator<TextView> it = views.iterator();
            if (it.hasNext()) {
                // Takes the smallest current size; sizes of 30, 24, 28 and 26px give 24px for
                // every label.
                float textSize = it.next().getTextSize();
                while (it.hasNext()) {
                    textSize = Math.min(textSize, it.next().getTextSize());
                }
                Iterator<TextView> it2 = views.iterator();
                while (it2.hasNext()) {
                    TextView next = it2.next();
                    // Autosize is turned off first because TextView ignores setTextSize while
                    // autosizing is enabled.
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(next, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
                    next.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
                return;
            }
            throw new NoSuchElementException();
        }
    }

    public ToolsContainer(Context context) {
        this(context, null, 2, null);
    }

    public ToolsContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Set after super, so it overrides any orientation attribute from XML.
        setOrientation(LinearLayout.VERTICAL);
    }

    public ToolsContainer(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 replaces the attribute set with null; the one-argument constructor passes 2,
        // so it builds the view with no attributes.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
