/*
 * Shows the calculator's title, worded for the pro or free tier, either horizontally or turned a
 * quarter turn for a vertical strip. The title TextView is inflated but never added as a child.
 * onLayout measures and lays it out by hand, and onDraw paints it onto this view's canvas. On
 * attach, updateTitle picks the string from the injected SupportBehavior, and a status observer
 * reruns it each time the shared status changes until detach removes the observer. supportBehavior
 * must be set, by injection or setSupportBehavior, before the first attach outside edit mode.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.CalculatorFeedbackSupport;
import unnamed.InjectableView;
import unnamed.LogoViewInjector;
import unnamed.StatusHolder;
import unnamed.SupportBehavior;
import unnamed.ActivityComponent;

public final class LogoView extends InjectableView {
    public static final int defaultFlag;
    public SupportBehavior supportBehavior;
    public final boolean rotated;
    public final TextView titleView;
    /**
     * Held in a field so the same instance is passed to observe and to removeObserver.
     */
    private final Observer statusObserver = status -> updateTitle();

    static {
        defaultFlag = 0;
    }

    public LogoView(Context context) {
        // Bits 2 and 4 of the mask make the delegating constructor replace attrs with null and
        // defStyleAttr with 0.
        this(context, null, 0, 6, null);
    }

    public LogoView(Context context, AttributeSet attrs) {
        this(context, attrs, defaultFlag, 4, null);
    }

    public LogoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View inflated;
        TypedArray typedArray;

        // The layout editor has no component to inject from, so injection is skipped in edit mode.
        // The injected flag keeps it to one run.
        if (!this.isInEditMode() && !injected) {
            injected = true;
            this.supportBehavior = (SupportBehavior) ((ActivityComponent) ((LogoViewInjector) this.generatedComponent())).appComponent.supportBehaviorProvider.get();
        }

        inflated = View.inflate(context, R.layout.view_logo, null);
        inflated.getClass();
        this.titleView = (TextView) inflated;
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.LogoView, 0, 0);
        // Reads attribute index 0 of R.styleable.LogoView. It defaults to false when the attribute
        // is absent.
        this.rotated = typedArray.getBoolean(0, false);
        typedArray.recycle();
        // Gravity 3 is LEFT and 8388613 is END. With the rotation in onDraw, LEFT puts the start
        // of the text at the bottom of the view.
        this.titleView.setGravity(this.rotated ? 3 : 8388613);
        this.titleView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        // Without this the framework may skip onDraw for this view, and the title, which is not a
        // child, would never be painted.
        this.setWillNotDraw(false);
    }

    public LogoView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void updateTitle() {
        int titleRes;
        SupportBehavior calculatorSupportBehavior = this.getSupportBehavior();
        calculatorSupportBehavior.getClass();

        // Any SupportBehavior other than CalculatorFeedbackSupport throws a ClassCastException here.
        if (((CalculatorFeedbackSupport) calculatorSupportBehavior).isPro()) {
            titleRes = R.string.app_title_calculator_plus_pro;
        }
        else {
            titleRes = R.string.app_title_calculator_plus_free;
        }

        this.titleView.setText(titleRes);
        // A new string can change the text's width, so a layout pass is requested to remeasure the
        // title in onLayout.
        this.requestLayout();
    }

    public final SupportBehavior getSupportBehavior() {
        SupportBehavior calculatorSupportBehavior = this.supportBehavior;

        if (calculatorSupportBehavior != null) {
            return calculatorSupportBehavior;
        }
        else {
            // Reading the property before injection or setSupportBehavior throws
            // UninitializedPropertyAccessException rather than returning null.
            Intrinsics.throwUninitializedPropertyAccessException("supportBehavior");
            throw null;
        }
    }

    public final void setSupportBehavior(SupportBehavior calculatorSupportBehavior) {
        calculatorSupportBehavior.getClass();
        this.supportBehavior = calculatorSupportBehavior;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (this.isInEditMode()) {
            return;
        }

        this.updateTitle();
        LifecycleOwner viewLifecycleOwner = ViewTreeLifecycleOwner.get(this);

        // Without a lifecycle owner in the view tree, the title is set once and does not follow
        // later status changes.
        if (viewLifecycleOwner == null) {
            return;
        }

        StatusHolder.Companion.getStatus().observe(viewLifecycleOwner, this.statusObserver);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Removing the observer here lets a detached view stop updating and lets the next attach
        // register it afresh.
        StatusHolder.Companion.getStatus().removeObserver(this.statusObserver);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);
        int saveCount = canvas.save();

        try {
            // The padding shifts the origin so the title is drawn inside the padded area, matching
            // the size used in onLayout.
            canvas.translate(this.getPaddingLeft(), this.getPaddingTop());
            TextView textView = this.titleView;

            // Vertical mode: draw the title rotated a quarter turn counter-clockwise.
            if (this.rotated) {
                canvas.rotate(-90.0f, 0.0f, 0.0f);
                // rotate maps (x, y) to (y, -x). Shifting by the measured width first puts the
                // text box at x from 0 to its height and y from 0 to its width. For example, a
                // title measured 200 by 40 fills a 40 wide, 200 tall area and reads from bottom to
                // top.
                canvas.translate(-((float) this.titleView.getMeasuredWidth()), 0.0f);
            }

            textView.draw(canvas);
        } finally {
            // Restoring to the saved count undoes the translate and rotate even if drawing throws.
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        TextView textView = this.titleView;
        int measuredWidth = this.getMeasuredWidth();
        int paddingLeft = this.getPaddingLeft();
        int width = measuredWidth - (paddingLeft + this.getPaddingRight());
        int measuredHeight = this.getMeasuredHeight();
        int paddingTop = this.getPaddingTop();
        int height = measuredHeight - (paddingTop + this.getPaddingBottom());
        // The longer side of the content area always becomes the title's width, so the same code
        // serves both modes. For example, a 60 by 240 content area measures the title 240 wide and
        // 60 high, and onDraw's rotation lays it along the 240 side.
        int largest = Math.max(width, height);
        int smallest = Math.min(width, height);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(largest, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(smallest, View.MeasureSpec.EXACTLY);
        textView.measure(widthSpec, heightSpec);
        // The title is laid out at its own origin because padding and rotation are applied in
        // onDraw.
        textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
    }
}
