/*
 * Provides an abstract price-option button: a ConstraintLayout with a rounded 8dp shape behind a
 * ripple. Its fill, stroke and primary-view alpha move between normal and selected styles through
 * a spring animation. Subclasses supply the period, primary and progress views. setData swaps the
 * period text and loading indicator, and setSelected drives the animation toward 0 (normal) or 1
 * (selected). initialize builds the ripple layer and snaps the animation to the normal state, and
 * the animation object is created lazily on first use.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SubscriptionPriceButton extends ConstraintLayout {
    public static final int $stable = 0;
    /**
     * This one drawable is both the ripple's content and what applyStyle restyles, so style
     * changes show through the ripple layer.
     */
    public final MaterialShapeDrawable backgroundShape;
    public PlanUiModel data;
    /**
     * Created in NONE mode, without synchronization, so it must be reached from a single thread.
     */
    public final Lazy stateAnimationLazy;

    // Holds the per-state styles and drives the spring animation between them.
    public static final class StateAnimation {
        public float progress;
        public final float normalStrokeWidth;
        public final float selectedStrokeWidth;
        public final int normalStrokeColor;
        public final int tintColor;
        public final float normalAlpha;
        public final float selectedAlpha;
        public final int normalFillColor;
        public final int selectedFillColor;
        /**
         * pressedStyle is built from the same values as normalStyle.
         */
        public final StateStyle normalStyle;
        public final StateStyle selectedStyle;
        public final StateStyle pressedStyle;
        public final SpringAnimator animator;

        public static final class StateStyle {
            public float strokeWidth;
            public int strokeColor;
            public float alpha;
            public int fillColor;

            public StateStyle(float strokeWidth, int strokeColor, float alpha, int fillColor) {
                this.strokeWidth = strokeWidth;
                this.strokeColor = strokeColor;
                this.alpha = alpha;
                this.fillColor = fillColor;
            }
        }

        public StateAnimation(Context context, final Function1 onUpdate) {
            this.normalStrokeWidth = DimensionUtils.applyDimension(1.0f, 1);
            this.selectedStrokeWidth = DimensionUtils.applyDimension(2.0f, 1);
            this.normalStrokeColor = ContextCompat.getColor(context, R.color.subscription_price_button_stroke);
            this.tintColor = ThemeColors.resolve(context, R.attr.subscriptionPriceButtonTintColor);
            this.normalAlpha = 0.9f;
            this.selectedAlpha = 1.0f;
            int normalTint = ThemeColors.resolve(context, R.attr.subscriptionPriceButtonTintColor);
            // Keeps the tint's red, green and blue bytes and sets alpha to 0, so the normal fill
            // is fully transparent.
            this.normalFillColor = Color.argb(0, (normalTint >> 16) & 255, (normalTint >> 8) & 255, normalTint & 255);
            int selectedTint = ThemeColors.resolve(context, R.attr.subscriptionPriceButtonTintColor);
            // Alpha 30 of 255 gives about 12% opacity; for example, a tint of 0xFF2196F3 yields
            // 0x1E2196F3.
            this.selectedFillColor = Color.argb(30, (selectedTint >> 16) & 255, (selectedTint >> 8) & 255, selectedTint & 255);
            StateStyle stateStyle = new StateStyle(this.normalStrokeWidth, this.normalStrokeColor, 0.9f, this.normalFillColor);
            this.normalStyle = stateStyle;
            StateStyle selectedStateStyle = new StateStyle(this.selectedStrokeWidth, this.tintColor, 1.0f, this.selectedFillColor);
            this.selectedStyle = selectedStateStyle;
            this.pressedStyle = new StateStyle(this.normalStrokeWidth, this.normalStrokeColor, 0.9f, this.normalFillColor);
            SpringAnimator animator = ColumnUtil.springAnimationOf(new StateSupplier(this, 17), new DispatchingFunction2(this, 18));
            SpringSettings spring = animator.spring;
            // A missing spring configuration is created and attached before it is tuned.
            if (spring == null) {
                spring = new SpringSettings();
                animator.spring = spring;
            }
            // No bounce and a stiffness of 1000 give a quick transition without overshoot; the
            // minimum visible change is set to 0.01.
            spring.setNoBouncy();
            spring.setStiffness(1000.0f);
            animator.setMinimumVisibleChange(0.01f);
            // Each update notifies a listener that is given this object and the caller's onUpdate
            // callback.
            animator.addUpdateListener(new AnimationListener(this, onUpdate));
            this.animator = animator;
        }
    }

    public SubscriptionPriceButton(Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set falls back to null and the style
        // attribute to 0.
        this(context, null, 0, 6, null);
    }

    public SubscriptionPriceButton(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only the style attribute, to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public SubscriptionPriceButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Unit 1 is dip, so the corners measure 8dp using the system display metrics rather than
        // this context's.
        this.backgroundShape = new MaterialShapeDrawable(ShapeAppearanceModel.builder().setAllCornerSizes(TypedValue.applyDimension(1, 8.0f, Resources.getSystem().getDisplayMetrics())).build());
        this.stateAnimationLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DelegateAction(11, context, this));
    }

    private final StateAnimation getStateAnimation() {
        return (StateAnimation) this.stateAnimationLazy.getValue();
    }

    /**
     * Applies one style: fill, stroke width and stroke colour go to the shared background shape,
     * and alpha goes to the primary view.
     */
    public final void applyStyle(StateAnimation.StateStyle stateStyle) {
        this.backgroundShape.setFillColor(ColorStateList.valueOf(stateStyle.fillColor));
        this.backgroundShape.setStroke(stateStyle.strokeWidth, stateStyle.strokeColor);
        getPrimaryView().setAlpha(stateStyle.alpha);
    }

    public void initialize() {
        setClipToOutline(true);
        Context context = getContext();
        setBackgroundColor(ThemeColors.resolve(context, R.attr.subscriptionPriceButtonBackgroundColor));
        // The ripple layer is a plain child view. Its background draws the shared shape, with an
        // opaque white (−1) rounded mask bounding the ripple.
        View view = new View(getContext());
        Context viewContext = view.getContext();
        ColorStateList rippleColor = ContextCompat.getColorStateList(viewContext, R.color.subscription_price_button_ripple);
        if (rippleColor != null) {
            MaterialShapeDrawable rippleMask = new MaterialShapeDrawable(ShapeAppearanceModel.builder().setAllCornerSizes(TypedValue.applyDimension(1, 8.0f, Resources.getSystem().getDisplayMetrics())).build());
            rippleMask.setFillColor(ColorStateList.valueOf(-1));
            view.setBackground(new RippleDrawable(rippleColor, this.backgroundShape, rippleMask));
            ConstraintLayout.a layoutParams = new ConstraintLayout.a(0, 0);
            layoutParams.e = 0;
            layoutParams.h = 0;
            layoutParams.i = 0;
            layoutParams.l = 0;
            // Added at index 0, so it sits behind every existing child.
            addView(view, 0, layoutParams);
            // In the layout editor a style is picked at random for preview.
            if (isInEditMode()) {
                StateAnimation stateAnimation = getStateAnimation();
                applyStyle(RandomHolder.defaultRandom.getImpl().nextBoolean() ? stateAnimation.selectedStyle : stateAnimation.pressedStyle);
            }
            StateAnimation initialAnimation = getStateAnimation();
            PressState pressState = PressState.NORMAL;
            SpringAnimator springAnimator = initialAnimation.animator;
            // Targets progress 0 and jumps straight to it, so the button starts at the normal
            // state with no visible animation.
            springAnimator.animateTo(0.0f);
            springAnimator.skipToEnd();
            setClickable(true);
            return;
        }
        // Reached only when the ripple colour list cannot be resolved, and in that case no ripple
        // view is added.
        Intrinsics.throwIllegalState("Required value was null.");
    }

    public abstract TextView getPeriod();

    public abstract View getPrimaryView();

    public abstract View getProgress();

    public void setData(PlanUiModel data) {
        boolean loading = data.loading;
        // Equal data does no work, which avoids a needless transition.
        if (Analytics.areEqual(this.data, data)) {
            return;
        }
        this.data = data;
        ViewTransitions.beginDelayedTransition(null, this);
        // While loading, the period is hidden (8, GONE) and the progress is shown (0, VISIBLE).
        // The period text is updated either way.
        getPeriod().setVisibility(loading ? 8 : 0);
        getProgress().setVisibility(loading ? 0 : 8);
        getPeriod().setText(data.period);
    }

    @Override // android.view.View
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        PressState pressState = selected ? PressState.SELECTED : PressState.NORMAL;
        // Selected animates toward 1 and anything else toward 0; the animation object is created
        // here if it does not exist yet.
        getStateAnimation().animator.animateTo(pressState == PressState.NORMAL ? 0.0f : 1.0f);
    }

    public SubscriptionPriceButton(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask drops the attribute set and bit 4 drops the style attribute, replacing
        // them with null and 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
