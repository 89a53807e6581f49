/*
 * Shows a calculation as left number, operation and right number, or as an error text, inside an
 * inflated right-aligned layout. Setting calculation goes through a CalculationObserver that fills
 * the child views and refits the text. Text size follows the view height: without autoScale it is
 * 90% of the measured height; with autoScale, fitTextSize binary-searches for the largest size
 * whose layout stays narrower than the width from the lazily created exact-size provider.
 * onMeasure also fits the error text with its own binary search over font metrics, spans and word
 * wrapping before the normal frame measurement.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.databinding.ViewCalculationDisplayBinding;

import unnamed.AnchorViewProvider;
import unnamed.CalculationSize;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DisplayCalculation;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import unnamed.SwitchInvoker;
import unnamed.TextFitConfig;
import unnamed.TextMeasure;

public final class CalculationDisplayView extends FrameLayout implements AnchorViewProvider {

    /**
     * Property reference passed to the calculation delegate on every get and set.
     */
    public static final KProperty[] properties = {new MutablePropertyReference1Impl(CalculationDisplayView.class, "calculation", "getCalculation()Lcom/zenrolio/calculator/viewmodel/support/INumberCalculatorDisplay;", 0)};

    static {
        new Companion(null);
    }

    /**
     * Read from attribute index 1 in the constructor; it defaults to false.
     */
    public final boolean autoScale;
    public final CalculationObserver calculationDelegate;
    /**
     * Created on first use with LazyThreadSafetyMode.NONE, so it has no locking and must be used
     * from one thread.
     */
    public final Lazy exactSizeProvider;
    public final ViewCalculationDisplayBinding binding;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public CalculationDisplayView(Context context) {
        this(context, null, 2, null);
    }

    public CalculationDisplayView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    private final CalculationSize getExactCalculationSizeProvider() {
        return (CalculationSize) this.exactSizeProvider.getValue();
    }

    /**
     * Example: height 100 gives floor 90 and ceil 63, and the first probe is 76. Each probe either
     * moves ceil above a fitting size or drops floor to a too-wide one, until the two meet. The
     * bound floor is never probed, so the result lies between 63 and 89, and 63 is applied even if
     * nothing fits. Nothing changes when autoScale is off or the provider's width is zero or
     * negative.
     */
    public final void fitTextSize(int height) {
        if (this.autoScale) {
            int floor = (int) (float) Math.floor(height * 0.9f);
            int ceil = (int) (float) Math.ceil(0.7f * floor);
            Integer valueOf = Integer.valueOf(getExactCalculationSizeProvider().getCalculationSize().getWidth());
            if (valueOf.intValue() <= 0) {
                valueOf = null;
            }
            if (valueOf != null) {
                int intValue = valueOf.intValue();
                int bestSize = ceil;
                int lastFitting = ceil;
                // Binary search for the largest size whose content stays narrower than the exact calculation width
                while (ceil < floor) {
                    int middle = (ceil + floor) / 2;
                    applyTextSize(middle);
                    // Width is left unspecified so the root reports its natural width at this
                    // size, while the height is fixed to the given one.
                    this.binding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                    boolean tooWide = this.binding.getRoot().getMeasuredWidth() >= intValue;
                    if (tooWide) {
                        floor = middle;
                    } else if (!tooWide) {
                        ceil = middle + 1;
                        lastFitting = middle;
                        bestSize = lastFitting;
                    }
                }
                // Each probe leaves its own size applied, so the best size is set again at the
                // end.
                applyTextSize(bestSize);
            }
        }
    }

    /**
     * The color goes to all four parts, including the error text.
     */
    public final void setTextColor(int color) {
        ViewCalculationDisplayBinding viewCalculationDisplayBinding = this.binding;
        viewCalculationDisplayBinding.error.setTextColor(color);
        viewCalculationDisplayBinding.leftNumber.setTextColor$resourcesDecimalShared(color);
        viewCalculationDisplayBinding.operation.setTextColor(color);
        viewCalculationDisplayBinding.rightNumber.setTextColor$resourcesDecimalShared(color);
    }

    /**
     * Both numbers get the full size through their own applyTextSize, and the operation gets 90%
     * of it, in pixels.
     */
    public final void applyTextSize(float size) {
        ViewCalculationDisplayBinding viewCalculationDisplayBinding = this.binding;
        viewCalculationDisplayBinding.leftNumber.applyTextSize(size);
        viewCalculationDisplayBinding.operation.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * 0.9f);
        viewCalculationDisplayBinding.rightNumber.applyTextSize(size);
    }

    @Override
    public View getAnchorView() {
        return this.binding.rightNumber;
    }

    public final DisplayCalculation getCalculation() {
        KProperty kProperty = properties[0];
        return (DisplayCalculation) this.calculationDelegate.getValue(this, kProperty);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the height spec drives sizing; without autoScale, a 100 px height gives 90 px text.
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        if (!this.autoScale) {
            applyTextSize(((float) size) * 0.9f);
        } else {
            fitTextSize(size);
        }
        ViewCalculationDisplayBinding viewCalculationDisplayBinding = this.binding;
        TextView textView = viewCalculationDisplayBinding.error;
        // The error text is measured with the frame's own specs first, since its measured size
        // bounds the fit below.
        viewCalculationDisplayBinding.error.measure(widthMeasureSpec, heightMeasureSpec);
        TextFitConfig config = TextFitConfig.DEFAULT;
        float sizeScale = config.sizeScale;
        int maxLines = config.maxLines;
        boolean ignoreWidth = config.ignoreWidth;
        boolean ignoreBackgroundPadding = config.ignoreBackgroundPadding;
        boolean ignoreContentPadding = config.ignoreContentPadding;
        boolean ignoreSpans = config.ignoreSpans;
        Paint paint = TextMeasure.PAINT;
        paint.setTypeface(textView.getTypeface());
        CharSequence text = textView.getText();
        int measuredHeight = textView.getMeasuredHeight();
        // The search ceiling is twice the measured height, or the max_text_size dimension when the
        // error view has no height yet. The highest size tried is one below it.
        int maxSize = measuredHeight > 0 ? measuredHeight * 2
                : textView.getContext().getResources().getDimensionPixelOffset(R.dimen.max_text_size);
        // Padding to subtract from the measured size, depending on which paddings are ignored
        Rect padding;
        // Nothing is removed when both paddings are ignored, and the full compound padding when
        // neither is. Otherwise only the kept part is removed, with content padding taken as
        // compound padding less the background's padding.
        if (ignoreBackgroundPadding && ignoreContentPadding) {
            padding = new Rect();
        } else if (!ignoreBackgroundPadding && !ignoreContentPadding) {
            padding = new Rect(textView.getCompoundPaddingLeft(), textView.getCompoundPaddingTop(),
                    textView.getCompoundPaddingRight(), textView.getCompoundPaddingBottom());
        } else {
            padding = new Rect();
            if (!ignoreContentPadding) {
                Rect contentPadding = new Rect(textView.getCompoundPaddingLeft(), textView.getCompoundPaddingTop(),
                        textView.getCompoundPaddingRight(), textView.getCompoundPaddingBottom());
                Rect backgroundPadding = new Rect();
                if (textView.getBackground() != null) {
                    textView.getBackground().getPadding(backgroundPadding);
                }
                contentPadding.left -= backgroundPadding.left;
                contentPadding.top -= backgroundPadding.top;
                contentPadding.right -= backgroundPadding.right;
                contentPadding.bottom -= backgroundPadding.bottom;
                TextMeasure.addPadding(padding, contentPadding);
            }
            if (!ignoreBackgroundPadding) {
                Rect backgroundPadding = new Rect();
                if (textView.getBackground() != null) {
                    textView.getBackground().getPadding(backgroundPadding);
                }
                TextMeasure.addPadding(padding, backgroundPadding);
            }
        }
        int availableHeight = textView.getMeasuredHeight() - (padding.top + padding.bottom);
        int availableWidth = textView.getMeasuredWidth() - (padding.left + padding.right);
        float fittedSize;
        // With no width left the result is -1, which the final check skips, so the error text
        // keeps its size.
        if (availableWidth <= 0) {
            fittedSize = -1.0f;
        } else {
            Rect bounds = new Rect(0, 0, availableWidth, availableHeight);
            TextMeasure.Request request = new TextMeasure.Request(paint, text, maxLines, ignoreWidth, ignoreSpans);
            int high = maxSize - 1;
            int low = 0;
            int bestSize = 0;
            // Binary search for the largest text size that fits the bounds
            while (low <= high) {
                // The unsigned shift halves the sum; low and high stay non-negative here.
                int middle = (low + high) >>> 1;
                Paint requestPaint = request.paint;
                requestPaint.setTextSize(middle);
                CharSequence requestText = request.text;
                int textWidth = (int) Math.ceil(requestPaint.measureText(requestText.toString()));
                Paint.FontMetrics fontMetrics = requestPaint.getFontMetrics();
                // Ascent is negative, so descent minus ascent is the full glyph span.
                float lineHeight = fontMetrics.descent - fontMetrics.ascent;
                if (!request.ignoreSpans) {
                    // Extra height taken by superscript and subscript spans
                    float spanOffset;
                    if (!(requestText instanceof Spanned)) {
                        spanOffset = 0.0f;
                    } else {
                        Spanned spanned = (Spanned) requestText;
                        Object[] superscriptSpans = spanned.getSpans(0, spanned.length(), SuperscriptSpan.class);
                        int superscriptStart;
                        if (superscriptSpans.length > 0) {
                            superscriptStart = spanned.getSpanStart(superscriptSpans[0]);
                        } else {
                            superscriptStart = -1;
                        }
                        float superscriptOffset;
                        if (superscriptStart >= 0) {
                            RelativeSizeSpan[] sizeSpans = spanned.getSpans(superscriptStart, superscriptStart + 1,
                                    RelativeSizeSpan.class);
                            float sizeChange = sizeSpans.length > 0 ? sizeSpans[0].getSizeChange() : 1.0f;
                            float ascent = fontMetrics.ascent;
                            // Only the first superscript span counts. Example: ascent -20 with
                            // size change 1.0 gives -10 + 20 = 10 px extra, while a 0.5
                            // RelativeSizeSpan on its first character gives 0.
                            superscriptOffset = ascent / 2.0f - sizeChange * ascent + 0.0f;
                        } else {
                            superscriptOffset = 0.0f;
                        }
                        Object[] subscriptSpans = spanned.getSpans(0, spanned.length(), SubscriptSpan.class);
                        // A subscript anywhere adds half the ascent's magnitude, 10 px for ascent
                        // -20, on top of any superscript offset.
                        spanOffset = (subscriptSpans.length > 0 ? spanned.getSpanStart(subscriptSpans[0]) : -1) >= 0
                                ? superscriptOffset + -(fontMetrics.ascent / 2.0f) : superscriptOffset;
                    }
                    lineHeight += spanOffset;
                }
                int lines = request.maxLines;
                float linesFloat = lines;
                int textHeight = (int) Math.ceil(lineHeight * linesFloat);
                if (lines > 1) {
                    float topGap = -(fontMetrics.top - fontMetrics.ascent);
                    // With several lines, the gaps between top and ascent and between descent and
                    // bottom are added once per line.
                    textHeight = (int) ((fontMetrics.bottom - fontMetrics.descent + topGap) * linesFloat + textHeight);
                }
                int maxWidth = bounds.width() * lines;
                int boundsHeight = bounds.height();
                // Width is checked against the bounds width times the line count, as if the
                // wrapped text were one long line. Both checks are strict.
                boolean fitsWidth = request.ignoreWidth || textWidth < maxWidth;
                boolean fitsHeight = textHeight < boundsHeight;
                boolean fitsLines;
                if (lines != 1) {
                    // Count the lines needed when wrapping at spaces
                    int boundsWidth = bounds.width();
                    float spaceWidth = requestPaint.measureText(" ");
                    // Example: with bounds 100, a space of 5 and words 40 and 70 wide, the first
                    // word makes 45 and the second 120 > 100, so a second line starts at 70. The
                    // trailing check fires only when the last word that started a line is by
                    // itself wider than the bounds.
                    String[] words = requestText.toString().split(" ");
                    int neededLines = 1;
                    float lineWidth = 0.0f;
                    for (String word : words) {
                        float wordWidth = requestPaint.measureText(word);
                        lineWidth = wordWidth + spaceWidth + lineWidth;
                        if (lineWidth > boundsWidth) {
                            neededLines++;
                            lineWidth = wordWidth;
                        }
                    }
                    if (lineWidth > boundsWidth) {
                        neededLines++;
                    }
                    fitsLines = lines >= neededLines;
                } else {
                    fitsLines = true;
                }
                // A fitting size raises the lower bound and is remembered; otherwise the upper
                // bound drops. bestSize therefore ends as the largest fitting size, or 0 if none
                // fits.
                if (fitsWidth && fitsHeight && fitsLines) {
                    low = middle + 1;
                    bestSize = middle;
                } else {
                    high = middle - 1;
                }
            }
            // sizeScale comes from TextFitConfig.DEFAULT. A best size of 0 gives 0, which the
            // check below also skips.
            fittedSize = bestSize * sizeScale;
        }
        if (fittedSize > 0.0f) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fittedSize);
        }
        // The frame is measured last, after all text sizes are set, so the children are measured
        // at their final sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Refits to the new height; this does nothing unless autoScale is on.
        fitTextSize(h);
    }

    public final void setCalculation(DisplayCalculation calculationState) {
        calculationState.getClass();
        KProperty kProperty = properties[0];
        // Assigning through the delegate runs CalculationObserver.afterChange, which updates the
        // child views.
        this.calculationDelegate.setValue(this, kProperty, calculationState);
    }

    /**
     * The layout is inflated without attaching, then added with wrap-content width, full height
     * and right gravity so the content hugs the right edge. binding is assigned before the
     * delegate is created, since afterChange reads view.binding. The color attribute at index 0 is
     * applied only when present. The initial EMPTY value does not run afterChange, so the children
     * keep their inflated state until the first set.
     */
    public CalculationDisplayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        context.getClass();
        LayoutInflater from = LayoutInflater.from(context);
        from.getClass();
        ViewCalculationDisplayBinding bind = ViewCalculationDisplayBinding.bind(from.inflate(R.layout.view_calculation_display, this, false));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.RIGHT;
        addView(bind.getRoot(), layoutParams);
        this.binding = bind;
        this.exactSizeProvider = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchInvoker(this, 7));
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CalculationDisplayView, 0, 0);
        if (obtainStyledAttributes.hasValue(0)) {
            setTextColor(obtainStyledAttributes.getColor(0, -16777216));
        }
        this.autoScale = obtainStyledAttributes.getBoolean(1, false);
        obtainStyledAttributes.recycle();
        DisplayCalculation.Companion companion = DisplayCalculation.Companion;
        companion.getClass();
        DisplayCalculation displayCalculation = DisplayCalculation.EMPTY;
        this.calculationDelegate = new CalculationObserver(displayCalculation, this);
    }
}
