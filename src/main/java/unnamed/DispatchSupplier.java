/*
 * Supplies a value on invoke, chosen by switchId and computed from target. Depending on the id, it
 * returns a list view of an array, collapses the calculator display, reads a config from an
 * activity's intent, loads a background drawable, or builds and installs a rounded background on a
 * promo label. Each case casts target to its own type, so the id and the target must be paired
 * correctly or a ClassCastException is thrown. Ids with no case return null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.content.IntentCompat;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorFragment;
import com.zenrolio.foundation.android.userinteraction.congratulations.CongratulationsActivity;
import com.zenrolio.foundation.android.userinteraction.congratulations.CongratulationsConfig;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.view.ContentScrollView;
import com.zenrolio.foundation.android.userinteraction.subscription.view.plans.PromoLabelVertical;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DispatchSupplier implements Function0 {
    public final int switchId;
    public final Object target;

    /**
     * Takes the target first and the id second, the reverse of the field order.
     */
    public DispatchSupplier(Object target, int switchId) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int switchId = this.switchId;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object result = null;
        int scheme = 0;
        // Any id outside 0 to 28 falls through to the default case (kind 29 was the spring of
        // ViewTranslationAnimator, which nothing in the program creates).
        switch (switchId) {
            // Kotlin's asList wraps the array rather than copying it, so later writes to the array
            // show in the list.
            case 2:
                Object[] items = (Object[]) target;
                return ArraysKt.asList(items);
            case 4:
                // Collapses the display with DragMode.MENU_CLICK and returns Unit, since this case
                // produces no value.
                CalculatorFragment fragment = (CalculatorFragment) target;
                DragMode dragMode = DragMode.MENU_CLICK;
                fragment.getBinding().expandableDisplay.collapse(dragMode);
                return unit;
            case 5:
                CongratulationsActivity congratulationsActivity = (CongratulationsActivity) target;
                Intent congratulationsIntent = congratulationsActivity.getIntent();
                // getClass() throws a NullPointerException if the activity has no intent, before
                // the extra is read.
                congratulationsIntent.getClass();
                // The type-checked lookup returns null both when the KEY_CONFIG extra is absent
                // and when it is not a CongratulationsConfig.
                Parcelable congratulationsConfig = (Parcelable) IntentCompat.getParcelableExtra(
                        congratulationsIntent, "KEY_CONFIG", CongratulationsConfig.class
                );
                if (congratulationsConfig != null) {
                    result = (CongratulationsConfig) congratulationsConfig;
                } else {
                    // A missing config is passed to throwIllegalState, not returned as a value.
                    Intrinsics.throwIllegalState("Intent does not contain a parcelable value with the key: KEY_CONFIG.");
                }
                return result;
            case 6:
                ContentScrollView scrollView = (ContentScrollView) target;
                // Uses the resource id stored on the view, so it must name a drawable that the
                // view's context can resolve.
                int imageResId = scrollView.backgroundImageResId;
                Context scrollContext = scrollView.getContext();
                scrollContext.getClass();
                // ContextCompat.getDrawable resolves the drawable against the view's context theme
                // and may return null.
                Drawable drawable = ContextCompat.getDrawable(scrollContext, imageResId);
                if (drawable != null) {
                    result = drawable;
                } else {
                    Intrinsics.throwIllegalState("Required value was null.");
                }
                return result;
            case 10:
                FeedbackActivity feedbackActivity = (FeedbackActivity) target;
                FeedbackActivity.Launcher launcher = FeedbackActivity.companion;
                Intent feedbackIntent = feedbackActivity.getIntent();
                feedbackIntent.getClass();
                // Same lookup as the congratulations case, but typed to FeedbackConfig.
                Parcelable feedbackConfig = (Parcelable) IntentCompat.getParcelableExtra(
                        feedbackIntent, "KEY_CONFIG", FeedbackConfig.class
                );
                if (feedbackConfig != null) {
                    result = (FeedbackConfig) feedbackConfig;
                } else {
                    Intrinsics.throwIllegalState("Intent does not contain a parcelable value with the key: KEY_CONFIG.");
                }
                return result;
            case 20:
                PromoLabelVertical label = (PromoLabelVertical) target;
                int stability = PromoLabelVertical.defaultFlags;
                ShapeAppearanceModel shape = new ShapeAppearanceModel();
                // The corners are 4dp in pixels, taken from the system display
                // metrics rather than the label's context. At density 2.0 this gives 8px.
                MaterialShapeDrawable background = new MaterialShapeDrawable(
                        shape.withCornerSize(
                                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                        4.0f,
                                        Resources.getSystem().getDisplayMetrics())
                        )
                );
                // The same drawable is installed on the label and returned, so the caller holds
                // the instance the label draws with.
                label.setBackground(background);
                return background;
            // Ids without a case return null, the initial value of result.
            default:
                return result;
        }
    }
}
