/*
 * Custom view that draws a state icon at its left edge and a single line of text right-aligned
 * after it, both colored by the current request state. Text and state live in observable
 * delegates, and every assignment calls requestLayout. onMeasure then ellipsizes the text to the
 * room left beside the icon and caches its width and height. onDraw paints the icon and the cached
 * text inside one alpha layer. Icons and the success color load lazily on first use.
 */
package com.zenrolio.calculator.currency.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.EmptyEvent;
import unnamed.FlowEvent;
import unnamed.FlowKt;
import unnamed.InitialState;
import unnamed.LoadingState;
import unnamed.MessageFormat;
import unnamed.RatingDebugPreferenceListener;
import unnamed.ReadyState;
import unnamed.Analytics;
import kotlin.Lazy;

public final class UpdateDateView extends View {

    /**
     * Each icon is loaded from its drawable resource only on the first getValue, then reused.
     */
    public final Lazy idleIcon;
    public final Lazy successIcon;
    public final Lazy failureIcon;
    /**
     * Color for text and icon in the initial, loading and empty states, read from a theme
     * attribute at construction.
     */
    public final int displayTextColor;
    public final Lazy successColor;
    /**
     * Gap in pixels between icon and text, counted only in the widths computed by onMeasure.
     */
    public final int iconSpacing;
    public final TextPaint textPaint;

    public final TextDelegate textDelegate;
    /**
     * Index 0 describes the text property and index 1 the state property; getters and setters pass
     * these to the delegates, so the order must match.
     */
    public static final KProperty[] PROPERTIES;

    public final StateDelegate stateDelegate;
    /**
     * Text after ellipsizing in onMeasure. drawText paints this value, not getText, so new text
     * shows only after the next measure pass.
     */
    public CharSequence displayText;

    public final Rect textBounds;
    /**
     * Line height and width of displayText in pixels, cached by onMeasure for use by drawText.
     */
    public float textHeight;
    public float textWidth;

    static {
        PROPERTIES = new KProperty[]{
                new PropertyReference1Impl(UpdateDateView.class, "text", "getText()Ljava/lang/CharSequence;", 0),
                new PropertyReference1Impl(UpdateDateView.class, "state", "getState()Lcom/zenrolio/calculator/currency/impl/RequestState;", 0)
        };
    }

    private final Drawable getFailureIcon() {
        return (Drawable) failureIcon.getValue();
    }

    private final Drawable getIdleIcon() {
        return (Drawable) idleIcon.getValue();
    }

    private final Drawable getSuccessIcon() {
        return (Drawable) successIcon.getValue();
    }

    private final int getColor() {
        // The empty state keeps the normal text color even though getIcon gives it the failure
        // icon; onDraw fades it instead.
        FlowEvent state = getState();
        if (Analytics.areEqual(state, InitialState.INSTANCE) || Analytics.areEqual(state, LoadingState.INSTANCE) || Analytics.areEqual(state, EmptyEvent.INSTANCE)) {
            return displayTextColor;
        } else if (Analytics.areEqual(state, ReadyState.INSTANCE)) {
            return getSuccessColor();
        } else {
            RatingDebugPreferenceListener.failNoWhenBranch();
            return 0;
        }
    }

    private final int getSuccessColor() {
        return ((Number) successColor.getValue()).intValue();
    }

    private final Drawable getIcon() {
        FlowEvent state = getState();
        // Initial and loading share the refresh icon, ready shows the check icon, and empty shows
        // the wifi-off icon.
        if (Analytics.areEqual(state, InitialState.INSTANCE) || Analytics.areEqual(state, LoadingState.INSTANCE)) {
            return getIdleIcon();
        } else if (Analytics.areEqual(state, ReadyState.INSTANCE)) {
            return getSuccessIcon();
        } else if (Analytics.areEqual(state, EmptyEvent.INSTANCE)) {
            return getFailureIcon();
        } else {
            RatingDebugPreferenceListener.failNoWhenBranch();
            return null;
        }
    }

    public UpdateDateView(Context context) {
        // Mask 6 sets bits 2 and 4, so the mask constructor passes a null attribute set and a
        // default style of 0.
        this(context, null, 0, 6, null);
    }

    public UpdateDateView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps attributeSet and only replaces defStyleAttr with 0.
        this(context, attributeSet, 0, 4, null);
    }

    public UpdateDateView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        idleIcon = LazyKt.lazy(new IdleIconProvider(context, R.drawable.ic_refresh));
        successIcon = LazyKt.lazy(new SuccessIconProvider(context, R.drawable.ic_check));
        failureIcon = LazyKt.lazy(new FailureIconProvider(context, R.drawable.ic_signal_wifi_off));
        displayTextColor = FlowKt.resolveColorAttr(context, R.attr.toolDisplayText);
        successColor = LazyKt.lazy(new ColorResolver(context, R.color.main_green));
        iconSpacing = MessageFormat.toPixels(4.0f, 1);

        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        TextPaint paint = new TextPaint(1);
        Resources resources = context.getResources();
        paint.setTextSize(resources.getDimension(R.dimen.update_date_text_size));
        textPaint = paint;

        // Both delegates must exist before the edit-mode branch below, because setText writes
        // through textDelegate.
        textDelegate = new TextDelegate("", this);
        stateDelegate = new StateDelegate(InitialState.INSTANCE, this);

        displayText = "";
        textBounds = new Rect();

        // In the layout editor preview, the current date and time, formatted with the given
        // DateUtils flags, are shown as sample text.
        if (isInEditMode()) {
            String dateTime = DateUtils.formatDateTime(context, System.currentTimeMillis(), 524305);
            dateTime.getClass();
            setText(dateTime);
        }
    }

    // Substitutes default values for the arguments flagged in mask.
    public UpdateDateView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void drawIcon(Canvas canvas) {
        float x = getPaddingLeft();
        // Centers the icon vertically: with a 48-pixel canvas and 24-pixel icon bounds, y is (48 -
        // 24) * 0.5 = 12. This relies on the bounds set in onMeasure.
        float y = (canvas.getHeight() - getIcon().getBounds().height()) * 0.5f;
        int save = canvas.save();
        canvas.translate(x, y);
        try {
            Drawable icon = getIcon();
            // The tint is reapplied on every draw, so a state change recolors the same icon
            // drawable.
            ColorStateList valueOf = ColorStateList.valueOf(getColor());
            valueOf.getClass();
            icon.setTintList(valueOf);
            getIcon().draw(canvas);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    public final void drawText(Canvas canvas) {
        TextPaint paint = textPaint;
        // Right-aligns the text: its left edge sits textWidth pixels before the right padding.
        float width = (canvas.getWidth() - getPaddingRight()) - textWidth;
        int height = canvas.getHeight();

        // Vertical center of the padded content area. For example, height 40 with 8 top and 8
        // bottom padding gives (40 - 16) * 0.5 + 8 = 20; the baseline then drops by a quarter of
        // textHeight.
        float y = (height - (getPaddingBottom() + getPaddingTop())) * 0.5f + getPaddingTop();
        int save = canvas.save();
        canvas.translate(width, y);
        try {
            paint.setColor(getColor());
            canvas.drawText(displayText.toString(), 0.0f, textHeight / 4.0f, paint);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    public final FlowEvent getState() {
        KProperty property = PROPERTIES[1];
        return (FlowEvent) stateDelegate.getValue(this, property);
    }

    public final CharSequence getText() {
        KProperty property = PROPERTIES[0];
        return (CharSequence) textDelegate.getValue(this, property);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        // An EmptyEvent state draws everything at alpha (int) (255 * 0.3) = 76; other states are
        // fully opaque. This test uses instanceof, while getColor and getIcon compare against
        // EmptyEvent.INSTANCE.
        int alpha = (int) (255.0f * (getState() instanceof EmptyEvent ? 0.3f : 1.0f));
        // Icon and text go into one layer so the alpha applies to both together; restoreToCount in
        // finally pops the layer even if drawing throws.
        int saveLayerAlpha = canvas.saveLayerAlpha(null, alpha);

        try {
            drawIcon(canvas);
            drawText(canvas);
        } finally {
            canvas.restoreToCount(saveLayerAlpha);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Rect bounds = getIcon().getBounds();
        // Keeps the icon's current left and top and sets right and bottom to its intrinsic width
        // and height, giving the size that drawIcon centers on.
        getIcon().setBounds(bounds.left, bounds.top, getIcon().getIntrinsicWidth(), getIcon().getIntrinsicHeight());

        // Room for the text. For a 300-pixel spec, 16 padding on each side, 10 spacing and a
        // 24-pixel icon, this is 300 - 32 - 10 - 24 = 234 pixels.
        int width = MeasureSpec.getSize(widthMeasureSpec)
                - (getPaddingRight() + getPaddingLeft())
                - iconSpacing
                - getIcon().getIntrinsicWidth();

        CharSequence text = getText();
        TextUtils.TruncateAt end = TextUtils.TruncateAt.END;
        TextPaint paint = textPaint;
        // Text wider than that room is cut and ends with an ellipsis.
        CharSequence ellipsize = TextUtils.ellipsize(text, paint, width, end);
        ellipsize.getClass();
        displayText = ellipsize;

        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Full font line height from top to bottom, so the measured height fits any glyph of the
        // font, not only this text.
        textHeight = metrics.bottom - metrics.top;
        textWidth = paint.measureText(displayText.toString());

        String asString = displayText.toString();
        Rect tempRect = textBounds;
        paint.getTextBounds(asString, 0, displayText.length(), tempRect);

        // Height is the taller of icon and text line plus vertical padding. Width adds the
        // ellipsized text width, spacing, icon width and horizontal padding.
        int maxHeight = Math.max(getIcon().getIntrinsicHeight(), (int) textHeight);
        int totalHeight = maxHeight + getPaddingTop() + getPaddingBottom();

        int w = ((int) textWidth) + iconSpacing + getPaddingRight() + getPaddingLeft();
        int measuredWidth = getIcon().getIntrinsicWidth() + w;

        setMeasuredDimension(measuredWidth, totalHeight);
    }

    public final void setState(FlowEvent value) {
        // A null state throws NullPointerException before the delegate is touched.
        value.getClass();
        KProperty property = PROPERTIES[1];
        // The assignment triggers StateDelegate.afterChange, which requests a new layout.
        stateDelegate.setValue(this, property, value);
    }

    public final void setText(CharSequence value) {
        value.getClass();
        KProperty property = PROPERTIES[0];
        // Goes through TextDelegate, so a re-measure follows and refreshes displayText.
        textDelegate.setValue(this, property, value);
    }
}
