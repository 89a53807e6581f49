/*
 * Status strip showing a memory label with "=" and a value, a GT label with "=" and a value, a
 * single GT label, and a calculation reminder. The binding is created lazily on first use.
 * onFinishInflate writes the fixed label texts. Each onMeasure resizes every text from the height
 * spec before the children are measured.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenrolio.calculator.resources.decimal.databinding.DisplayStatusBinding;
import com.zenrolio.calculator.resources.decimal.databinding.ViewCalculationReminderBinding;

import kotlin.text.StringsKt;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.SwitchInvoker;

public final class DisplayStatusView extends FrameLayout {
    public static final int DEFAULT_STATE = 0;

    public final Lazy binding;

    public DisplayStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Built by the SwitchInvoker on the first getBinding call, which happens in
        // onFinishInflate. LazyThreadSafetyMode.NONE adds no locking, so access must stay on one
        // thread.
        binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchInvoker(this, 11));
    }

    public DisplayStatusView(Context context) {
        this(context, null);
    }

    private final DisplayStatusBinding getBinding() {
        return (DisplayStatusBinding)this.binding.getValue();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.getBinding().memoryLabel.setText("m");
        this.getBinding().memoryEquals.setText(!StringsKt.isBlank("=") ? "\u2009=\u2009" : "=");
        this.getBinding().gtLabel.setText("GT");
        this.getBinding().gtEquals.setText(!StringsKt.isBlank("=") ? "\u2009=\u2009" : "=");
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // calculate label text height
        float labelHeight = (float)MeasureSpec.getSize(heightMeasureSpec) * 0.9F;

        // For example, a height spec of 40 gives labels 36 and "=" signs 32.4.
        this.getBinding().memoryLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelHeight);
        AppCompatTextView memoryEquals = this.getBinding().memoryEquals;
        float equalsSize = 0.9F * labelHeight;
        memoryEquals.setTextSize(TypedValue.COMPLEX_UNIT_PX, equalsSize);
        // The value and reminder number parts scale their exponent parts from this same size.
        this.getBinding().memoryValue.applyTextSize(labelHeight);
        this.getBinding().gtLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelHeight);
        this.getBinding().gtEquals.setTextSize(TypedValue.COMPLEX_UNIT_PX, equalsSize);
        this.getBinding().gtValue.applyTextSize(labelHeight);
        this.getBinding().gtSingleLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelHeight);
        // The reminder's own binding is reached directly so its five parts share the label size.
        ViewCalculationReminderBinding reminderBinding = this.getBinding().reminder.binding;
        reminderBinding.beginText.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelHeight);
        reminderBinding.firstNumber.applyTextSize(labelHeight);
        reminderBinding.middleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelHeight);
        reminderBinding.secondNumber.applyTextSize(labelHeight);
        reminderBinding.endText.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelHeight);
        // Called last, so the children are measured with the sizes set above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // Default-arguments constructor: bit 2 of mask marks an omitted attributeSet.
    public DisplayStatusView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
