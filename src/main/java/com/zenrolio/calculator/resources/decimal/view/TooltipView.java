/*
 * Card-like FrameLayout that paints a filled rounded body below a top strip arrowHeight tall, plus
 * a triangular arrow in that strip. Assigning arrowOffset goes through ArrowOffsetObserver, which
 * calls updateArrowPath. onSizeChanged rebuilds both the path and the body rectangle, which onDraw
 * paints with one shared Paint. The view binding is created in onFinishInflate, so getBinding
 * throws if it is called before inflation completes. A nested outline provider covers only the
 * body, which shapes the elevation shadow.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.databinding.TooltipOnboardingBinding;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class TooltipView extends FrameLayout {

    /**
     * Property reference passed to the delegate's getValue and setValue in the arrowOffset
     * accessors.
     */
    public static final KProperty[] arrowOffsetProperties =
        new KProperty[] {
        (KProperty)(new PropertyReference1Impl(TooltipView.class, "arrowOffset", "getArrowOffset()Ljava/lang/Integer;", 0))
    };

    public final float cornerRadius;

    public final int arrowHeight;
    public final int fillColor;

    public final Paint paint;

    public final Path arrowPath;
    public final RectF bounds;

    /**
     * Starts at null, meaning a centred arrow; every set then rebuilds the path.
     */
    public final ArrowOffsetObserver arrowOffsetDelegate;

    public TooltipOnboardingBinding binding;

    public TooltipView(Context context) {
        // Mask 2 drops attrs, so the view is built without XML attributes.
        this(context, null, 2, null);
    }

    public TooltipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.cornerRadius = this.getResources().getDimension(R.dimen.tooltip_corner_radius);
        this.arrowHeight = this.getResources().getDimensionPixelSize(R.dimen.tooltip_arrow_height);
        this.arrowOffsetDelegate = new ArrowOffsetObserver(null, this);
        // FrameLayout skips onDraw by default; the body and the arrow are painted there.
        this.setWillNotDraw(false);
        // The top padding keeps the children below the strip where the arrow is drawn.
        this.setPadding(0, this.arrowHeight, 0, 0);
        this.setOutlineProvider((ViewOutlineProvider) (new RoundedOutlineProvider(this.arrowHeight, this.cornerRadius)));
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TooltipView, 0, 0);
        // Reads style attribute index 0, falling back to -1, which as an ARGB colour int is opaque
        // white.
        this.fillColor = array.getColor(0, -1);
        array.recycle();
        this.paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(this.fillColor);
        paint.setStyle(Paint.Style.FILL);
        this.arrowPath = new Path();
        this.bounds = new RectF();
    }

    // Default-argument constructor: bit 2 of mask drops attrs.
    public TooltipView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }


    /**
     * Throws until onFinishInflate or setBinding has stored a binding.
     */
    public final TooltipOnboardingBinding getBinding() {
        TooltipOnboardingBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return binding;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        // super.onDraw runs first and the children are drawn after onDraw, so the content sits on
        // top of the body and the arrow.
        super.onDraw(canvas);
        canvas.drawRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, this.paint);
        canvas.drawPath(this.arrowPath, this.paint);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        TooltipOnboardingBinding binding = TooltipOnboardingBinding.bind((View) this);
        binding.getClass();
        this.setBinding(binding);
        // The content child gets a background with the same radius and fill, so it blends into the
        // body drawn in onDraw.
        ShapeAppearanceModel model = ShapeAppearanceModel.builder().setAllCorners(0, this.cornerRadius).build();
        model.getClass();
        View content = this.getBinding().content;
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(model);
        ColorStateList fill = ColorStateList.valueOf(this.fillColor);
        fill.getClass();
        drawable.setFillColor(fill);
        content.setBackground(drawable);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.updateArrowPath();
        // The rectangle starts at arrowHeight, leaving the top strip to the arrow alone.
        this.bounds.set(0.0F, (float) this.arrowHeight, (float) this.getWidth(), (float) this.getHeight());
    }
    /**
     * Offset is the x where the arrow base starts. The base is 2*height wide and the tip is at
     * offset+height, y 0. With no offset the arrow is centred. Example: width 400, height 10,
     * radius 16 gives 190, inside [16, 364], so the tip is at 200.
     */
    public final void updateArrowPath() {
        Integer arrowOffset = this.getArrowOffset();
        int height = this.arrowHeight;
        int defaultOffset = arrowOffset != null ? arrowOffset : this.getWidth() / 2 - height;
        int inset = (int) this.cornerRadius;

        // Before layout, or narrower than 2 * (radius + height), the lower bound wins.
        float clampedOffset = RangesKt.coerceAtLeast(RangesKt.coerceAtMost(defaultOffset, this.getWidth() - inset - height * 2), inset);
        this.arrowPath.reset();
        this.arrowPath.moveTo(clampedOffset, (float) height);
        this.arrowPath.lineTo(clampedOffset + (float) height, 0.0F);
        this.arrowPath.lineTo(clampedOffset + (float) height * 2.0F, (float) height);
        this.arrowPath.close();
        // Needed because the observer can call this method outside a size change.
        this.invalidate();
    }

    /**
     * Null until layoutTooltip, or another caller, assigns a value.
     */
    public final Integer getArrowOffset() {
        KProperty property = arrowOffsetProperties[0];
        return (Integer) this.arrowOffsetDelegate.getValue(this, property);
    }

    public final void setArrowOffset(Integer offset) {
        KProperty property = arrowOffsetProperties[0];
        this.arrowOffsetDelegate.setValue(this, property, offset);
    }

    public final void setBinding(TooltipOnboardingBinding binding) {
        binding.getClass();
        this.binding = binding;
    }

    /**
     * Outline from topInset to the bottom with rounded corners, so the arrow strip casts no shadow
     * of its own.
     */
    public static final class RoundedOutlineProvider extends ViewOutlineProvider {

        public final int topInset;

        public final float cornerRadius;

        public RoundedOutlineProvider(int topInset, float cornerRadius) {
            this.topInset = topInset;
            this.cornerRadius = cornerRadius;
        }

        @Override
        public final void getOutline(View view, Outline outline) {
            view.getClass();
            outline.getClass();
            int width = view.getWidth();
            int height = view.getHeight();
            outline.setRoundRect(0, this.topInset, width, height, this.cornerRadius);
        }
    }
}
