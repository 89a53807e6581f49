/*
 * Shows a history number and, when a percentage is given, that percentage between an opening and a
 * closing label. It inflates a bound layout into this frame and applies the optional text color
 * and size attributes to all four parts. setNumbers fills in the numbers and shows or hides the
 * percentage group.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.databinding.ViewHistoryDecimalDisplayBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.NumberHolder;
import kotlin.text.StringsKt;

public final class HistoryDecimalDisplayView extends FrameLayout {

    public final ViewHistoryDecimalDisplayBinding binding;

    public HistoryDecimalDisplayView(Context context) {
        // Mask 2 makes the default-arguments constructor pass null attributes.
        this(context, null, 2, null);
    }

    public HistoryDecimalDisplayView(Context context, @Nullable AttributeSet attributes) {
        super(context, attributes);

        Context context2 = this.getContext();
        context2.getClass();
        LayoutInflater inflater = LayoutInflater.from(context2);
        inflater.getClass();

        // Inflated without attaching, then added with WRAP_CONTENT in both directions and gravity
        // 80 (Gravity.BOTTOM), so the row sits at the bottom of this frame.
        View inflatedView = inflater.inflate(R.layout.view_history_decimal_display, this, false);
        ViewHistoryDecimalDisplayBinding localBinding = ViewHistoryDecimalDisplayBinding.bind(inflatedView);
        LinearLayout root = localBinding.getRoot();
        TextView closeLabel = localBinding.close;
        TextView openLabel = localBinding.open;
        LayoutParams layoutParams = new LayoutParams(-2, -2, 80);
        this.addView(root, layoutParams);
        binding = localBinding;

        // Index 1 holds the text color and index 0 the text size within the
        // HistoryDecimalDisplayView styleable; each is applied only when set.
        TypedArray typedArray = context.obtainStyledAttributes(attributes, R.styleable.HistoryDecimalDisplayView, 0, 0);

        boolean hasTextColor = typedArray.hasValue(1);
        if (hasTextColor) {
            setTextColor(typedArray.getColor(1, -16777216));
        }

        boolean hasTextSize = typedArray.hasValue(0);
        if (hasTextSize) {
            // The size is in pixels and is passed to the labels with COMPLEX_UNIT_PX, so all four
            // parts get the same unscaled size.
            float textSize = typedArray.getDimension(0, 0f);
            binding.value.applyTextSize(textSize);
            openLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            binding.percent.applyTextSize(textSize);
            closeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        typedArray.recycle();

        // Turns " (" into a thin space followed by an opening parenthesis; the closing label holds
        // the percent sign and the closing parenthesis.
        openLabel.setText(StringsKt.replace(" (", " ", "\u2009", false));
        closeLabel.setText("%)");
    }

    // Default-arguments constructor: bits in the mask select the arguments that fall back to defaults.
    public HistoryDecimalDisplayView(Context context, AttributeSet attributes, int mask, DefaultConstructorMarker defaultMarker) {
        this(context, (mask & 2) != 0 ? null : attributes);
    }

    private final void setTextColor(@ColorInt int color) {
        ViewHistoryDecimalDisplayBinding binding = this.binding;
        binding.value.setTextColor$resourcesDecimalShared(color);
        binding.open.setTextColor(color);
        binding.percent.setTextColor$resourcesDecimalShared(color);
        binding.close.setTextColor(color);
    }

    /**
     * When percentage is null, the percent view keeps whatever number it showed before but is GONE
     * along with both labels, so it takes no space.
     */
    public final void setNumbers(@NonNull NumberHolder mainNumber, @Nullable NumberHolder percentage) {
        ViewHistoryDecimalDisplayBinding binding = this.binding;
        DecimalDisplayView valueView = binding.value;
        DecimalDisplayView percentView = binding.percent;

        valueView.setNumber(mainNumber);
        if (percentage != null) {
            percentView.setNumber(percentage);
        }

        boolean hasPercentage = percentage != null;
        binding.open.setVisibility(hasPercentage ? View.VISIBLE : View.GONE);
        percentView.setVisibility(hasPercentage ? View.VISIBLE : View.GONE);
        binding.close.setVisibility(hasPercentage ? View.VISIBLE : View.GONE);
    }
}
