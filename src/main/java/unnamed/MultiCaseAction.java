package unnamed;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.datastore.core.CorruptionException;

import com.zenrolio.aicalc.feature.calculator.ui.widget.input.ExpressionInputField;
import com.zenrolio.aicalc.feature.calculator.ui.widget.input.ResultInputField;
import com.zenrolio.calculator.resources.decimal.segmentation.SurveyTrigger;
import com.zenrolio.calculator.view.BannerAwareFragmentContainerView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.google.firebase.sessions.SessionDataSerializer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * One callback type for many unrelated actions: kind selects the case and target is the object
 * that case works on. Most cases return Unit.a. Kinds 8, 11 and 14 return a computed value, and
 * kind 15 can return null.
 */
public final class MultiCaseAction implements Function1 {
    public final int kind;
    public final Object target;

    public MultiCaseAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any kind outside 0 to 15 falls through to the default case, which clears an
        // AutoClearedValue.
        switch (kind) {
            case 0: {
                RatingScreenTracker tracker = (RatingScreenTracker) target;
                // A missing RATING_SCREEN_DISPLAYED key reads as false, so the flag stays false
                // until the key is written.
                tracker.ratingScreenDisplayed = new SettingsReader(((AppComponent) tracker.appComponent).getSettings().store)
                        .preferences.getBoolean("RATING_SCREEN_DISPLAYED", false);
                return Unit.a;
            }

            case 1: {
                // Walk up the view parents to the nearest banner-aware container.
                View view = (ViewGroup) target;
                BannerAwareFragmentContainerView container = null;
                // The starting view is checked first. The walk stops at the first match, or when a
                // parent is not a View, such as above the root. In that case container stays null
                // and no inset changes.
                while (view != null) {
                    if (view instanceof BannerAwareFragmentContainerView) {
                        container = (BannerAwareFragmentContainerView) view;
                        break;
                    }
                    ViewParent parent = view.getParent();
                    view = parent instanceof View ? (View) parent : null;
                }
                if (container != null) {
                    container.setBannerStartInset(0);
                }
                return Unit.a;
            }

            case 2:
                ((View) target).requestApplyInsets();
                return Unit.a;

            case 3:
                ((Handler) ((SurveyTrigger) target).handler.getValue()).removeCallbacksAndMessages(null);
                return Unit.a;

            case 4: {
                ResultStateHolder holder = (ResultStateHolder) target;
                // holder.state is assigned before the flow is updated, so holder.state and
                // stateFlow hold the same state. Only the Double argument is passed as a new
                // value.
                ResultStateHolder.State state = holder.state = ResultStateHolder.State.copy(holder.state, null, null, false, null, false, false, (Double) arg, 63);
                holder.stateFlow.update(state);
                return Unit.a;
            }

            case 5: {
                ScreenHost host = (ScreenHost) target;
                View view = (View) arg;
                // Non-subscribers get GONE rather than INVISIBLE, so the view takes no layout
                // space.
                view.setVisibility(!((PurchaseStateImpl) host.purchaseState).isSubscribed() ? View.GONE : View.VISIBLE);
                return Unit.a;
            }

            case 6: {
                View v = (View) arg;
                // getClass() only forces a NullPointerException when the clicked view is null. The
                // view is not used otherwise.
                v.getClass();
                ExpressionInputField field = (ExpressionInputField) target;
                Function0 menuCallback = field.onMenuShowRequest;
                // The menu callback is optional. With none set, the click does nothing.
                if (menuCallback != null) {
                    menuCallback.invoke();
                }
                return Unit.a;
            }

            case 7: {
                RemoteConfigOptions options = (RemoteConfigOptions) target;
                FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder) arg;
                long interval;
                if (DebugSettings.isEnabled()) {
                    // With debug settings on, allow a fetch every 10 seconds.
                    interval = DurationMath.toUnits(CommonExtensions.toDuration(10, TimeScale.SECONDS), TimeScale.SECONDS);
                } else {
                    // The configured interval is converted to whole seconds, the unit
                    // setMinimumFetchIntervalInSeconds takes.
                    interval = DurationMath.toUnits(options.fetchInterval, TimeScale.SECONDS);
                }
                builder.setMinimumFetchIntervalInSeconds(interval);
                return Unit.a;
            }

            case 8:
                // This returns the Companion result for the corruption, not Unit.
                return FirebaseSessionsComponent.MainModule.Companion.d((SessionDataSerializer) target,
                        (CorruptionException) arg);

            case 9: {
                String installationId = (String) arg;
                // This rejects a null installation ID before it is set as the fb_id user property.
                installationId.getClass();
                FirebaseLogger logger = (FirebaseLogger) target;
                logger.setUserProperty("fb_id", installationId);
                DebugSettings.addAction(DebugSettings.LOGGING_CATEGORY, "Copy Firebase installation ID", "Set as fb_id user property", new CopyTextAction(installationId));
                return Unit.a;
            }

            case 10: {
                LifecycleOwner owner = (LifecycleOwner) arg;
                PurchaseDispatcher.Companion.getInstance().addListener(owner, new PurchaseListenerAdapter((ProStateHolder) target, 1));
                return Unit.a;
            }

            case 11: {
                boolean allowed = (Boolean) arg;
                // arg must be a non-null Boolean, because unboxing it throws otherwise. The result
                // is true only when purchased and allowed.
                return ((PurchaseStateImpl) (PurchaseState) target).isPurchased()
                        && allowed;
            }

            case 12: {
                View view = (View) arg;
                view.getClass();
                ResultInputField field = (ResultInputField) target;
                Function0 actionCallback = field.onMenuShowRequest;
                if (actionCallback != null) {
                    actionCallback.invoke();
                }
                return Unit.a;
            }

            case 13: {
                RequestParameters requestParams = (RequestParameters) arg;
                RequestParametersHolder holder = (RequestParametersHolder) target;
                // This null check ensures holder.parameters is never set to null here.
                requestParams.getClass();
                holder.parameters = requestParams;
                return Unit.a;
            }

            case 14: {
                Function0 callback = (Function0) target;
                // The callback's own result is passed through unchanged.
                return callback.invoke();
            }

            case 15: {
                RetentionVariant config = (RetentionVariant) arg;
                // config is only null-checked. The variant actually used is read from
                // abTest.variantSource.
                config.getClass();
                RetentionAbTest abTest = (RetentionAbTest) ((RetentionTestHost) target).abTest;
                // The flag defaults to true. Once eligibility fails, false is stored, so later
                // calls skip both the eligibility check and the fetch.
                if (!abTest.preferences.getBoolean("retention_ab_test_allowed", true)) {
                    Log.w("RetentionAbTest", "AB Test disabled, skipping fetch");
                } else if (!CommonUtils.isRetentionTestEligible()) {
                    abTest.preferences.putBoolean("retention_ab_test_allowed", false);
                    Log.w("RetentionAbTest", "AB Test disabled, skipping fetch");
                } else {
                    RetentionVariant variant = abTest.variantSource.get();
                    // A null variant maps to -1, which leads to no fetch.
                    int index = variant == null ? -1 : RetentionVariantMappings.$SwitchMap$unnamed$fm3[variant.ordinal()];
                    RetentionRequest request = null;
                    // Index 1 uses the primary request, and 2 or 5 use the secondary one. Indexes
                    // -1, 3 and 4 fetch nothing. Any other index reports no matching branch and
                    // returns null instead of Unit.
                    if (index == 1) {
                        request = PrimaryRetentionRequest.INSTANCE;
                    } else if (index == 2 || index == 5) {
                        request = SecondaryRetentionRequest.INSTANCE;
                    } else if (index != -1 && index != 3 && index != 4) {
                        Errors.noBranchMatched();
                        return null;
                    }
                    if (request != null) {
                        RetentionFetcher fetcher = new RetentionFetcher(abTest.context);
                        // Each fetch is given a 30 second timeout.
                        fetcher.setTimeout(CommonExtensions.toDuration(30, TimeScale.SECONDS));
                        fetcher.setCallback(new RetentionCallback(abTest, 4));
                        fetcher.fetch(request);
                    }
                }
                return Unit.a;
            }

            default: {
                AutoClearedValue cleared = (AutoClearedValue) target;
                cleared.value = null;
                return Unit.a;
            }
        }
    }
}
