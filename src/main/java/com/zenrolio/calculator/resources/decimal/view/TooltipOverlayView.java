/*
 * Transparent overlay that shows one tracked onboarding tooltip pointing at an anchor view. show
 * inflates the tooltip, fills it from a TooltipConfig, ties a layout-change listener to the anchor
 * and adds the tooltip as a child. dismiss detaches that listener and either animates the tooltip
 * out or removes it at once. onMeasure sizes the tooltip, and layoutTooltip places it in screen
 * coordinates clamped to the side margins, then passes the arrow position to TooltipView.
 * Visibility and the show-state callback follow whether the tooltip field is set, and are
 * rechecked on every child add or remove.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.databinding.TooltipOnboardingBinding;
import com.google.android.material.button.MaterialButton;

import unnamed.ClickAction;
import unnamed.ClickDispatcher;
import unnamed.ClickRouter;
import unnamed.ColumnUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.HideAnimationListener;
import unnamed.InflaterFactory;
import unnamed.LayoutChangeDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ranges.RangesKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.MiscUtils;
import unnamed.OnboardingStep;
import unnamed.PreDrawOnceListener;
import unnamed.TaggedFunction;
import unnamed.TaggedValueBuilder;
import unnamed.TooltipAnimationStarter;
import unnamed.TooltipConfig;
import unnamed.TooltipShowCallback;

public final class TooltipOverlayView extends ViewGroup {

    public static final int STABILITY = 0;
    public static final int ANIM_NONE = STABILITY;

    /**
     * Created on first use, without locking, through the Lazy delegate; getInflater is the only
     * reader.
     */
    public final Lazy inflater$delegate;

    public final int showAnimRes;

    public final int hideAnimRes;

    /**
     * Upper bound for the tooltip's exact width in onMeasure.
     */
    public final int maxWidth;

    /**
     * Kept clear on both sides, both when the tooltip width is computed and when its left edge is
     * clamped.
     */
    public final int sideMargin;

    /**
     * Subtracted in layoutTooltip so that the arrow's tip, not its base start, lands on the
     * anchor's centre x.
     */
    public final int arrowHeight;

    public final float elevation;

    /**
     * Screen-space point read by onLayout, with y used as the tooltip top and x as the centre to
     * aim the arrow at.
     */
    public Point anchor;

    /**
     * Pixels added to the tooltip's top; show resets it from the config, or to 0 when the config
     * has no resource.
     */
    public int verticalOffset;

    /**
     * Holds the anchor and its layout listener so that dismiss can dispose of them; null while no
     * tooltip is shown.
     */
    public TaggedValueBuilder anchorWatcher;

    /**
     * The tooltip currently shown, or null; updateVisibility keys entirely off this field, not off
     * the child count.
     */
    public TooltipView tooltip;

    public Function0 dismissListener;

    public Function1 tooltipShowStateListener;

    public TooltipOverlayView(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public TooltipOverlayView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and only forces defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    public TooltipOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.inflater$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InflaterFactory(context, 2));
        this.showAnimRes = R.anim.grow_fade_in;
        this.hideAnimRes = R.anim.shrink_fade_out;
        this.maxWidth = this.getResources().getDimensionPixelSize(R.dimen.tooltip_max_width);
        this.sideMargin = this.getResources().getDimensionPixelOffset(R.dimen.tooltip_side_margin);
        this.arrowHeight = this.getResources().getDimensionPixelSize(R.dimen.tooltip_arrow_height);
        this.elevation = this.getResources().getDimension(R.dimen.tooltip_elevation);
        // With clipping off, the tooltip can draw past the overlay's bounds.
        this.setClipChildren(false);
        this.setClipToPadding(false);
        // The tooltip is still null here, so the overlay starts GONE.
        this.updateVisibility();
        this.setBackgroundColor(0);
        this.setOnClickListener(new ClickRouter(this, 8));
    }

    // Default-argument constructor: bit 2 of mask drops attrs, bit 4 drops defStyleAttr.
    public TooltipOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final LayoutInflater getInflater() {
        return (LayoutInflater)this.inflater$delegate.getValue();
    }

    /**
     * Places the measured tooltip so that it is centred on anchorCenterX, kept inside the
     * overlay's padding plus sideMargin. All bounds are computed in screen space and then shifted
     * by the overlay's screen position. Example: overlay at screen (0,100) and 1080 wide, margin
     * 32, tooltip 600 wide, anchor (1000,500), arrowHeight 10. Then top = 400, left = 700, and the
     * range is [32, 448], so left becomes 448 and the arrow offset is 1000 - 448 - 10 = 542.
     */
    public final void layoutTooltip(TooltipView tooltip, int anchorTop, int anchorCenterX) {
        // Before the overlay has a width the bounds are meaningless, so layout is skipped until a
        // later pass.
        if (this.getWidth() == 0) {
            return;
        } else {
            Point topLeft = ColumnUtil.getScreenPosition((View)this);
            int overlayLeft = topLeft.x;
            int overlayTop = topLeft.y;
            int tooltipWidth = tooltip.getMeasuredWidth();
            int top = anchorTop - overlayTop + this.verticalOffset;
            int bottom = tooltip.getMeasuredHeight() + top;
            int left = anchorCenterX - tooltipWidth / 2;
            int margin = this.sideMargin;
            int paddingLeft = this.getPaddingLeft();
            int marginLeft = overlayLeft + margin;
            int minLeft = paddingLeft + marginLeft;
            int maxLeft = this.getWidth() + overlayLeft - tooltipWidth - margin - this.getPaddingRight();
            // When the tooltip is wider than the free space the range inverts; pinning maxLeft to
            // minLeft makes the tooltip hug the left margin.
            if (maxLeft < minLeft) {
                maxLeft = minLeft;
            }

            left = RangesKt.coerceIn(left, minLeft, maxLeft) - overlayLeft;
            tooltip.layout(left, top, tooltipWidth + left, bottom);
            tooltip.setArrowOffset(anchorCenterX - left - this.arrowHeight - overlayLeft);
        }
    }

    /**
     * Called from the constructor, from onViewAdded and from onViewRemoved, so the listener can be
     * told the same state more than once.
     */
    public final void updateVisibility() {
        boolean isTooltipShown = this.tooltip != null;
        this.setVisibility(isTooltipShown ? View.VISIBLE : View.GONE);
        Function1 listener = this.tooltipShowStateListener;
        if (listener != null) {
            Boolean shown = isTooltipShown;
            listener.invoke(shown);
        }
    }

    /**
     * Clears the anchor watcher on every call. The tooltip work and dismissListener run only when
     * a tooltip is set.
     */
    public final void dismiss() {
        TaggedValueBuilder watcher = this.anchorWatcher;
        if (watcher != null) {
            watcher.dispose();
        }

        this.anchorWatcher = null;
        final TooltipView tooltip = this.tooltip;
        if (tooltip != null) {
            // Nulled before the removal, so the onViewRemoved triggered by removeView reports the
            // overlay as hidden.
            this.tooltip = null;
            if (MiscUtils.isHighContrast) {
                Animation animation = AnimationUtils.loadAnimation(this.getContext(), this.hideAnimRes);
                // In the animated path the view is not removed here; the tooltip and this overlay
                // are handed to HideAnimationListener.
                animation.setAnimationListener(new HideAnimationListener(tooltip, this));
                tooltip.startAnimation(animation);
            } else {
                tooltip.setVisibility(View.GONE);
                this.removeView((View)tooltip);
            }

            Function0 listener = this.dismissListener;
            if (listener != null) {
                listener.invoke();
            }
        }

    }

    /**
     * Replaces any current tooltip, so only one stays tracked. The tooltip field is assigned
     * before addView, so the onViewAdded that follows reports it as shown.
     */
    public final void show(final TooltipConfig data, final View anchor, final ClickAction secondaryAction, final TooltipShowCallback primaryAction) {
        data.getClass();
        anchor.getClass();
        if (tooltip != null) {
            dismiss();
        }

        LayoutInflater inflater = this.getInflater();
        View inflated = inflater.inflate(R.layout.tooltip_onboarding, (ViewGroup)this, false);
        inflated.getClass();
        final TooltipView tooltip = (TooltipView)inflated;
        this.tooltip = tooltip;
        // The vertical offset is optional: a null resource id means no shift.
        Number resId = data.getVerticalOffsetRes();
        int offset;
        if (resId != null) {
            int offsetRes = resId.intValue();
            Context context = this.getContext();
            context.getClass();
            offset = context.getResources().getDimensionPixelOffset(offsetRes);
        } else {
            offset = 0;
        }

        this.verticalOffset = offset;
        final TaggedFunction layoutUpdater = new TaggedFunction(anchor, this, tooltip, 2);
        // The updater runs once right away and is then wrapped as a layout-change listener on the
        // anchor, so later anchor layouts reach it.
        layoutUpdater.invoke(Boolean.TRUE);
        LayoutChangeDispatcher layoutListener = new LayoutChangeDispatcher(layoutUpdater, 1);
        anchor.addOnLayoutChangeListener(layoutListener);
        this.anchorWatcher = new TaggedValueBuilder(anchor, layoutListener);
        TooltipOnboardingBinding b = tooltip.getBinding();
        TextView title = b.title;
        MaterialButton actionButton = b.actionButton;
        title.setText(data.getTitle());
        b.subtitle.setText(data.getSubtitle());
        b.icon.setImageResource(data.getIconRes());
        // The action button is hidden only when the button state is NO; its text is changed only
        // when a text resource is given.
        actionButton.setVisibility(data.getButtonState() == OnboardingStep.NO ? View.GONE : View.VISIBLE);
        resId = data.getButtonTextRes();
        if (resId != null) {
            int textRes = resId.intValue();
            actionButton.setText(textRes);
        }

        actionButton.setOnClickListener(new ClickDispatcher(primaryAction, 19));
        b.closeButton.setOnClickListener(new ClickDispatcher(secondaryAction, 20));
        tooltip.setElevation(this.elevation);
        // A clickable tooltip consumes its own touches, so taps on it do not reach the overlay's
        // ClickRouter listener.
        tooltip.setClickable(true);
        // The entrance animation, like the exit one, runs only when MiscUtils.isHighContrast is
        // set, and is deferred to the tooltip's first pre-draw.
        if (MiscUtils.isHighContrast) {
            PreDrawOnceListener.addOnPreDraw((View)tooltip, new TooltipAnimationStarter(tooltip, this, tooltip));
        }

        this.addView((View)tooltip);
    }

    public final Function0 getOnDismissListener() {
        return this.dismissListener;
    }

    public final Function1 getTooltipShowStateListener() {
        return this.tooltipShowStateListener;
    }

    /**
     * Lays out the tooltip only when both the tooltip and the anchor point are set; the overlay's
     * own l/t/r/b are ignored.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        final TooltipView tooltip = this.tooltip;
        if (tooltip != null) {
            Point anchor = this.anchor;
            if (anchor != null) {
                int x = anchor.x;
                int y = anchor.y;
                this.layoutTooltip(tooltip, y, x);
            }
        }

    }

    /**
     * The tooltip gets an exact width of min(maxWidth, overlay width - 2 * sideMargin) and at most
     * the overlay's height. Example: 1080 wide with margin 32 leaves 1016, so a maxWidth of 600
     * wins.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View tooltip = this.tooltip;
        if (tooltip != null) {
            int availableWidth = this.getMeasuredWidth() - this.sideMargin * 2;
            int maxWidth = this.maxWidth;
            int widthSpec = MeasureSpec.makeMeasureSpec(Math.min(maxWidth, availableWidth), MeasureSpec.EXACTLY);
            int height = this.getMeasuredHeight();
            int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
            tooltip.measure(widthSpec, heightSpec);
        }

    }

    @Override
    public final void onViewAdded(View child) {
        super.onViewAdded(child);
        this.updateVisibility();
    }

    @Override
    public final void onViewRemoved(View child) {
        super.onViewRemoved(child);
        this.updateVisibility();
    }

    public final void setOnDismissListener(Function0 listener) {
        this.dismissListener = listener;
    }

    public final void setTooltipShowStateListener(Function1 listener) {
        this.tooltipShowStateListener = listener;
    }
}
