package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.TypedValue;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorFragment;
import com.zenrolio.foundation.android.userinteraction.congratulations.CongratulationsActivity;
import com.zenrolio.foundation.android.userinteraction.congratulations.CongratulationsConfig;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig;
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseActivity;
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionScreen;
import com.zenrolio.foundation.android.userinteraction.subscription.view.ContentScrollView;
import com.zenrolio.foundation.android.userinteraction.subscription.view.plans.PromoLabelVertical;
import com.zenrolio.foundation.android.userinteraction.survey.SurveyActivity;
import com.zenrolio.foundation.android.userinteraction.themes.ThemesActivity;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.inmobi.media.C0;
import com.inmobi.media.Ee;
import com.inmobi.media.Ej;
import com.inmobi.media.Fa;
import com.inmobi.media.H1;
import com.inmobi.media.Id;
import com.inmobi.media.J3;
import com.inmobi.media.N0;
import com.inmobi.media.Ol;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.Unit;

/**
 * Runs one of several small actions chosen by switchId. The target is cast to whatever type that
 * case expects, so pairing an id with a target of another type throws ClassCastException.
 */
public final class DispatchSupplier implements Function0 {
    public final int switchId;
    public final Object target;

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
        // Any id outside 0 to 28 falls through to the default case, which expects a
        // ViewTranslationAnimator target.
        switch (switchId) {
            case 0:
                Holder settingsHolder = (Holder) target;
                // A null target is allowed here: nothing is written, and Unit is still returned.
                if (settingsHolder != null) {
                    SettingsHolder settings = (SettingsHolder) settingsHolder.target;
                    int version = SettingsHolder.version;
                    settings.preferences.putBoolean("retention_ab_test_allowed", false);
                }
                return unit;
            case 1:
                WorkStateRequest request = (WorkStateRequest) target;
                QueueProvider factory = request.factory;
                String name = request.name;
                WorkState workState = factory.create(name);
                // getClass() serves as a null check, so a null result from create throws
                // NullPointerException before the cast.
                workState.getClass();
                WorkStateImpl stateImpl = (WorkStateImpl) workState;
                TransactionRunner transactionRunner = new TransactionRunner(stateImpl);
                return transactionRunner;
            case 2:
                Object[] items = (Object[]) target;
                return ColumnUtil.toList(items);
            case 3:
                return C0.b((C0) target);
            case 4:
                CalculatorFragment fragment = (CalculatorFragment) target;
                DragMode dragMode = DragMode.MENU_CLICK;
                fragment.getBinding().expandableDisplay.collapse(dragMode);
                return unit;
            case 5:
                CongratulationsActivity activity2 = (CongratulationsActivity) target;
                CongratulationsActivity.Launcher companion2 = CongratulationsActivity.Companion;
                Intent intent2 = activity2.getIntent();
                // The null check on the intent runs before the extra is read.
                intent2.getClass();
                Parcelable config2 = (Parcelable) Assertions.getParcelableExtra(
                        intent2, "KEY_CONFIG", CongratulationsConfig.class
                );
                // result is set only when KEY_CONFIG holds a CongratulationsConfig. Otherwise the
                // missing key goes to throwIllegalState.
                if (config2 != null) {
                    result = (CongratulationsConfig) config2;
                } else {
                    Intrinsics.throwIllegalState("Intent does not contain a parcelable value with the key: KEY_CONFIG.");
                }
                return result;
            case 6:
                ContentScrollView scrollView = (ContentScrollView) target;
                int imageResId = scrollView.backgroundImageResId;
                Context context2 = scrollView.getContext();
                context2.getClass();
                Drawable drawable1 = ContextHelper.getDrawable(context2, imageResId);
                // A resource id that yields no drawable goes to throwIllegalState instead of being
                // returned.
                if (drawable1 != null) {
                    result = (Drawable) drawable1;
                } else {
                    Intrinsics.throwIllegalState("Required value was null.");
                }
                return result;
            case 7:
                Ee dtbClient = (Ee) target;
                Object signals = Ee.a(dtbClient);
                return signals;
            case 8:
                String url = (String) target;
                Object loaded = Ej.m(url);
                return loaded;
            case 9:
                Object dispatcher = ((ValueHolder) target).value;
                return dispatcher;
            case 10:
                FeedbackActivity activity1 = (FeedbackActivity) target;
                FeedbackActivity.Launcher launcher = FeedbackActivity.companion;
                Intent intent1 = activity1.getIntent();
                intent1.getClass();
                Parcelable config1 = (Parcelable) Assertions.getParcelableExtra(
                        intent1, "KEY_CONFIG", FeedbackConfig.class
                );
                // This follows the same rule as case 5, but the config type is FeedbackConfig.
                if (config1 != null) {
                    result = (FeedbackConfig) config1;
                } else {
                    Intrinsics.throwIllegalState("Intent does not contain a parcelable value with the key: KEY_CONFIG.");
                }
                return result;
            case 11:
                PaintHolder paintHolder = (PaintHolder) target;
                Paint paint = paintHolder.paint;
                return paint.getFontMetrics();
            case 12:
                H1 videoAd = (H1) target;
                Object nativeShowStats = H1.a(videoAd);
                return nativeShowStats;
            case 13:
                Id adSessionContextInfo = (Id) target;
                Object info = Id.a(adSessionContextInfo);
                return info;
            case 14:
                com.inmobi.media.s3 adResourceModel = (com.inmobi.media.s3) target;
                Object videoEvents = J3.b(adResourceModel);
                return videoEvents;
            case 15:
                N0 awn = (N0) target;
                Object nativeDataModel = N0.a(awn);
                return nativeDataModel;
            case 16:
                Fa fa = (Fa) target;
                Object v3MobileData = Ol.a(fa);
                return v3MobileData;
            case 17:
                StateAnimations.StateAnimation stateAnimation = (StateAnimations.StateAnimation) target;
                return stateAnimation.progress;
            case 18:
                SerializerHolder holder = (SerializerHolder) target;
                // The descriptor has the fixed serial name "kotlinx.serialization.Polymorphic" and
                // no columns. Its elements come from DispatchingFunction2 id 21 over the same
                // holder.
                SerialDescriptor descriptor = ColumnUtil.buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic",
                        ObjectKind.INSTANCE,
                        new Column[0],
                        new DispatchingFunction2(holder, 21)
                );
                StableKeyed polymorphicClass = holder.kClass;
                // kClass must be non-null before the serializer is built.
                polymorphicClass.getClass();
                PolymorphicSerializer serializer = new PolymorphicSerializer(
                        descriptor,
                        polymorphicClass
                );
                return serializer;
            case 19:
                PricesComponentController controller = (PricesComponentController) target;
                Context context3 = controller.getAttachedContext();
                SubscriptionOptionMapper mapper = new SubscriptionOptionMapper(context3);
                return mapper;
            case 20:
                PromoLabelVertical label = (PromoLabelVertical) target;
                int stability = PromoLabelVertical.STABILITY;
                ShapeAppearanceModel shape = new ShapeAppearanceModel();
                // Unit 1 is dip, so the corners are 4dp in pixels, taken from the system display
                // metrics rather than the label's context. At density 2.0 this gives 8px.
                MaterialShapeDrawable background = new MaterialShapeDrawable(
                        shape.withCornerSize(
                                TypedValue.applyDimension(1,
                                        4.0f,
                                        Resources.getSystem().getDisplayMetrics())
                        )
                );
                // Invoking this also installs the drawable as the label's background, so each call
                // replaces the previous one.
                label.setBackground(background);
                return background;
            case 21:
                PurchaseActivity activity = (PurchaseActivity) target;
                KProperty[] delegatedProperties = PurchaseActivity.properties;
                Intent intent = activity.getIntent();
                intent.getClass();
                Parcelable config = (Parcelable) Assertions.getParcelableExtra(
                        intent, "KEY_CONFIG", PurchaseConfig.class
                );
                // This follows the same rule as case 5, but the config type is PurchaseConfig.
                if (config != null) {
                    result = (PurchaseConfig) config;
                } else {
                    Intrinsics.throwIllegalState("Intent does not contain a parcelable value with the key: KEY_CONFIG.");
                }
                return result;
            case 22:
                ReverseProtoWriter writer = (ReverseProtoWriter) target;
                byte[] bytes = ReverseProtoWriter.BYTES;
                // The buffer is taken through the lazy value, so the first invocation creates it.
                BufferHolder bufferHolder = (BufferHolder) writer.lazyValue.getValue();
                VarintWriter varintWriter = new VarintWriter(bufferHolder);
                return varintWriter;
            case 23:
                SegmentationSurveyFragment fragment2 = (SegmentationSurveyFragment) target;
                KProperty[] delegatedProperties2 = SegmentationSurveyFragment.properties;
                Resources resources = fragment2.getResources();
                int dimen = R.dimen.segmentation_survey_sheet_animation_distance;
                // getDimensionPixelOffset truncates to whole pixels, and the result is returned
                // boxed.
                Integer distance = Integer.valueOf(resources.getDimensionPixelOffset(dimen));
                return distance;
            case 24:
                SerialDescriptor serialDescriptor = (SerialDescriptor) target;
                Object hash = AndroidUtils.computeHashCode(
                        serialDescriptor,
                        serialDescriptor.typeParameters
                );
                return hash;
            case 25:
                ArrayList successes = (ArrayList) target;
                // Only the first entry is built. An empty list throws IndexOutOfBoundsException.
                VersionEntry entry = (VersionEntry) successes.get(0);
                Object build = entry.build();
                return build;
            case 26:
                StatusBarTracker tracker = (StatusBarTracker) target;
                SubscriptionScreen.Launcher subscriptionLauncher = SubscriptionScreen.Companion;
                // A null tracker is skipped, and Unit is returned either way.
                if (tracker != null) {
                    tracker.onScrollChanged(null);
                }
                return unit;
            case 27:
                SurveyActivity activity3 = (SurveyActivity) target;
                SurveyActivity.SurveyLauncher surveyLauncher = SurveyActivity.Companion;
                SurveyConfig config3 = activity3.getConfig();
                SurveyPresenter presenter = new SurveyPresenter(config3);
                return presenter;
            case 28:
                ThemesActivity activity4 = (ThemesActivity) target;
                int i = ThemesActivity.RESULT_NONE;
                ThemesInputModel input = activity4.getInput();
                ThemeRange range = input.range;
                // The listener receives the range's start and end. Both reads go through
                // getInput(), so they reflect the input current at this call.
                int start = range.start;
                input = activity4.getInput();
                range = input.range;
                scheme = range.end;
                ThemeChangeListener changeListener = new ThemeChangeListener(activity4, start, scheme);
                return changeListener;
            default:
                ViewTranslationAnimator animator = (ViewTranslationAnimator) target;
                return animator.offset;
        }
    }
}
