/*
 * Static helpers with no link between them, grouped with mutable global flags and abstract members
 * for subclasses. They cover wrapping StateFlows in StateFlowAdapters, view and lifecycle lookup,
 * picking sizes and symbols from the device or settings, progression step alignment, and wrapping
 * and rethrowing Result failures. Apart from the static flags, the helpers share no state.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.zenrolio.calculator.freedecimal.R;

import currency.Currency;
import format.NumberFormatterConfig;
import keys.DecimalSymbol;

import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Result.Failure;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class MiscUtils {
    /**
     * Mutable global flags. Each starts false unless the static block below sets it true;
     * congratulationsOption starts true through its own initializer.
     */
    public static boolean isNightMode;
    public static boolean isRecording;
    public static boolean isAutoScrollEnabled;
    public static boolean isSoundEnabled;
    public static boolean isCompactLayout;
    public static boolean isKeyboardVisible;
    public static boolean isHapticEnabled;
    public static boolean isShowHints;
    public static boolean isDebugBuild;
    public static boolean isTestMode;
    public static boolean isLandscapeLocked;
    public static boolean isPrivacyMode;
    public static boolean isLargeText;
    public static boolean isHighContrast;
    /**
     * Null until some caller assigns it.
     */
    public static Function0 defaultLogger;
    public static boolean isTouchTracking;
    public static boolean isLocked;
    public static boolean isFirstRun;
    public static boolean isAnimationEnabled;
    // Confetti on the congratulations screen after a purchase.
    public static boolean congratulationsOption = true;

    static {
        isRecording = true;
        isAutoScrollEnabled = true;
        isSoundEnabled = true;
        isCompactLayout = true;
        isKeyboardVisible = true;
        isTestMode = true;
        isLandscapeLocked = true;
        isPrivacyMode = true;
        isLargeText = true;
        isLocked = true;
    }

    /**
     * Throws NullPointerException through the Intrinsics helper when a provider method yields
     * null.
     */
    public static void checkProvidesNotNull(Object obj) {
        if (obj == null) {
            Intrinsics.throwJavaNpe(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Pairs a CombineLambda over transform and both sources with FlowKt.combine of both sources
     * mapped by transform, and returns both inside a StateFlowAdapter. A null source fails at
     * getClass.
     */
    public static final StateFlowAdapter combineFlows(
            Function2 transform,
            StateFlow first,
            StateFlow second) {
        first.getClass();
        second.getClass();
        CombineLambda transformLambda
                = new CombineLambda(transform, first, second);
        SuspendTwoArgLambda mapper
                = new SuspendTwoArgLambda(transform, null);
        Flow combineFlow
                = FlowKt.combine(first, second, mapper);
        return new StateFlowAdapter(transformLambda, combineFlow);
    }

    /**
     * Wraps the throwable in a Result.Failure; a null throwable fails at getClass.
     */
    public static final Failure wrapFailure(Throwable throwable) {
        throwable.getClass();
        return new Failure(throwable);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewByIdRecursive(int viewId, View viewGroup) {
        if (!(viewGroup instanceof ViewGroup)) {
            return null;
        }

        ViewGroup group = (ViewGroup) viewGroup;
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View candidate = group.getChildAt(i).findViewById(viewId);
            if (candidate != null) {
                return (T) candidate;
            }
        }
        return null;
    }

    /**
     * Returns the LifecycleOwner that ViewTreeLifecycleOwner finds for the view tree, which may be
     * null.
     */
    public static final LifecycleOwner findFirstMatchingView(View view) {
        view.getClass();
        return ViewTreeLifecycleOwner.get(view);
    }

    /**
     * Chooses the small icon dimension when the screen aspect ratio is at most
     * ScreenAspectRatio.SIXTEEN_NINE, and the regular dimension otherwise.
     */
    public static int getBottomNavIconSize(Context context) {
        float aspectRatio = AppUtils.Companion.getAspectRatio(context);
        ScreenAspectRatio.Companion.getClass();
        if (Float.compare(aspectRatio, ScreenAspectRatio.SIXTEEN_NINE) <= 0) {
            return context.getResources().getDimensionPixelSize(R.dimen.bottom_navigation_icon_size_small);
        }
        return context.getResources().getDimensionPixelSize(R.dimen.bottom_navigation_icon_size);
    }

    public abstract void setDisplayLimit(int limit);

    /**
     * Returns the last element of a progression from value toward limit. For a positive step, this
     * is the largest number not above limit that differs from value by a multiple of step. For
     * example, value 1, limit 10, step 4 gives endMod 2, startMod 1, diff 1, result 9. For a
     * negative step, value 10, limit 1, step -4 gives startMod 2, limit remainder 1, diff 1,
     * result 2.
     */
    public static final int alignToStep(int value, int limit, int step) {
        if (step > 0) {
            if (value < limit) {
                int endRemainder = limit % step;
                // Adding step turns Java's negative remainder into a value from 0 up to step-1, so
                // negative inputs align correctly.
                int endMod = endRemainder < 0 ? endRemainder + step : endRemainder;
                int startRemainder = value % step;
                int diff = (endMod - (startRemainder < 0 ? startRemainder + step : startRemainder)) % step;
                return limit - (diff < 0 ? diff + step : diff);
            }
        } else {
            if (step >= 0) {
                // A zero step is rejected; 0 is returned only if the helper does not throw.
                Intrinsics.throwIllegalArgument("Step is zero.");
                return 0;
            }
            if (value > limit) {
                int divisor = -step;

                int startRemainder = value % divisor;
                int startMod = startRemainder < 0 ? startRemainder + divisor : startRemainder;

                int endRemainder = limit % divisor;
                int diff = (startMod - (endRemainder < 0 ? endRemainder + divisor : endRemainder)) % divisor;
                return limit + (diff < 0 ? diff + divisor : diff);
            }
        }

        return limit; // Empty range: the end is returned unchanged.
    }

    /**
     * Wraps one StateFlow: an ActivityCallback built from transform and holder, plus a
     * TransformingFlow of holder through transform, both handed to a StateFlowAdapter. A null
     * holder fails at getClass.
     */
    public static final StateFlowAdapter createFlow(
            StateFlow holder,
            Function1 transform
    ) {
        holder.getClass();
        ActivityCallback dispatchLambda
                = new ActivityCallback(1, transform, holder);
        TransformingFlow transformingFlow
                = new TransformingFlow(holder, transform);
        return new StateFlowAdapter(dispatchLambda, transformingFlow);
    }

    public abstract void refresh();

    public abstract void setIndex(int i);

    public abstract void reset();

    public abstract void setVisibleFlag(boolean flag);

    public abstract void setAnimated(boolean flag);

    public abstract boolean isEnabled();

    /**
     * On API 34 and later this uses TypedValue.deriveDimension for dip. Earlier versions divide by
     * density and return 0 when density is 0 instead of an infinite result; for example, 300 px at
     * density 2.0 gives 150 dp.
     */
    public static float pixelsToDp(float pixels, DisplayMetrics displayMetrics) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_DIP, pixels, displayMetrics);
        } else {
            float density = displayMetrics.density;
            if (density != 0.0f) {
                return pixels / density;
            } else {
                return 0.0f;
            }
        }
    }

    /**
     * Maps the decimal symbol by ordinal: 0 becomes Point and 1 becomes Comma. Any other ordinal
     * goes to the no-branch failure helper.
     */
    public static final DecimalSymbol getSeparator(NumberFormatterConfig settings) {
        settings.getClass();
        switch (settings.getDecimalSymbol().ordinal()) {
            case 0:
                return DecimalSymbol.Point;
            case 1:
                return DecimalSymbol.Comma;
            default:
                RatingDebugPreferenceListener.failNoWhenBranch();
                return null;
        }
    }

    /** The currency that the side the keys type into shows. */
    public static final Currency currencyOf(SettingsData state) {
        // TOP mode picks the top currency; any other mode picks the bottom one.
        return state.getMode() == CurrencyArgs.TOP ? state.getTopCurrency() : state.getBottomCurrency();
    }

    /** The currency that the side the keys do not type into shows. */
    public static final Currency getTargetCurrency(SettingsData state) {
        // This is the mirror of currencyOf, so the two always return opposite sides.
        return state.getMode() == CurrencyArgs.TOP ? state.getBottomCurrency() : state.getTopCurrency();
    }

    /**
     * Rethrows the exception held in a Result.Failure as it is, without wrapping. Any other value,
     * including a successful result, passes through silently.
     */
    public static final void throwIfError(Object obj) {
        try {
            if (obj instanceof Failure) {
                throw ((Failure) obj).exception;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
