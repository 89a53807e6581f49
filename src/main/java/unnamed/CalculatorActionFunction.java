/*
 * Acts as a callable function reference whose invoke runs one of several actions on its receiver,
 * chosen by actionId. The receiver's type depends on that id: a CalculatorScreenKey for 0, a
 * SavedStateViewModel for 1 to 7, an OnBackPressedDispatcher for 8 and 9, and a ServiceBinder for
 * anything else. A receiver of the wrong type fails with ClassCastException when invoked.
 * Side-effect actions return Unit, id 0 returns a fragment, and an unmatched enum ordinal leads to
 * failNoWhenBranch, after which null is returned if control comes back.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.text.SpannedString;

import androidx.activity.OnBackPressedDispatcher;

import com.zenrolio.aicalc.core.formatter.ExpressionFormatter;
import com.zenrolio.aicalc.feature.calculator.CalculatorScreenKey;
import com.zenrolio.calculator.freedecimal.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CalculatorActionFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * Selects the switch branch in invoke, and must agree with the type of the receiver passed to
     * the superclass.
     */
    public final int $actionId;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps the receiver that
     * invoke later casts.
     */
    public CalculatorActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int actionId) {
        super(arity, receiver, owner, name, signature, flags);
        this.$actionId = actionId;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$actionId) {
            case 0:
                // This is the only branch that returns something other than Unit: the fragment
                // built by the screen key.
                return ((CalculatorScreenKey) this.receiver).toFragment();
            case 1: {
                SavedStateViewModel savedStateViewModel = (SavedStateViewModel) this.receiver;
                SettingsScreenKey settingsScreenKey = SettingsScreenKey.INSTANCE;
                savedStateViewModel.navigator.navigate(settingsScreenKey);
                return unit;
            }
            case 2: {
                SavedStateViewModel savedStateViewModel2 = (SavedStateViewModel) this.receiver;
                ((EventDispatcher) savedStateViewModel2.analytics).post(AnalyticsEvents.historyOpen);
                HistoryScreenKey historyScreenKey = HistoryScreenKey.INSTANCE;
                savedStateViewModel2.navigator.navigate(historyScreenKey);
                return unit;
            }
            case 3: {
                SavedStateViewModel savedStateViewModel3 = (SavedStateViewModel) this.receiver;
                int i = ((CalculatorModeState) savedStateViewModel3.calculatorState.getValue()).mode.ordinal();
                CalculatorMode targetMode;
                // The mode toggles: ordinal 0 switches to SCIENTIFIC and ordinal 1 switches to
                // BASIC.
                if (i != 0) {
                    if (i != 1) {
                        RatingDebugPreferenceListener.failNoWhenBranch();
                        return null;
                    }
                    targetMode = CalculatorMode.BASIC;
                } else {
                    targetMode = CalculatorMode.SCIENTIFIC;
                }
                AnalyticsLogger analyticsLogger = savedStateViewModel3.analytics;
                EventDispatcher eventDispatcher = (EventDispatcher) analyticsLogger;
                AnalyticsEvent eventName = AnalyticsEvents.memoryClearClick;
                String modeName = CalculatorModeNames.getModeName(targetMode);
                // The logged mode is the target mode, not the current one.
                eventDispatcher.post(new AnalyticsEvent("CalculatorModeSwitch", new LogParam[]{new LogParam("mode", modeName)}));
                HistoryCalculatorController historyCalculatorController = savedStateViewModel3.calculatorController;
                // The mode change runs as a coroutine on the controller's scope, so invoke returns
                // before the switch is applied. The mask 3 makes launch use its default context
                // and start.
                BuildersKt.launch$default(historyCalculatorController.scope, null, null, new HistoryCalculatorController$selectMode$1(historyCalculatorController, targetMode, null, 3), 3, null);
                return unit;
            }
            case 4: {
                CalculatorState calculatorState = ((SavedStateViewModel) this.receiver).calculatorController.calculatorState;
                CalculatorState.Snapshot snapshot = calculatorState.snapshot;
                int i2 = snapshot.angleUnit.ordinal();
                AngleUnit angleUnit;
                // The angle unit toggles: ordinal 0 becomes RADIANS and ordinal 1 becomes DEGREES.
                if (i2 != 0) {
                    if (i2 != 1) {
                        RatingDebugPreferenceListener.failNoWhenBranch();
                        return null;
                    }
                    angleUnit = AngleUnit.DEGREES;
                } else {
                    angleUnit = AngleUnit.RADIANS;
                }
                // 119: default-argument mask, only the angle unit is replaced
                CalculatorState.Snapshot updatedSnapshot = CalculatorState.Snapshot.copy$default(snapshot, null, null, false, angleUnit, false, false, null, 119);
                // The new snapshot is stored in the field and published to the flow before
                // refresh(true), so readers of either see the same state.
                calculatorState.snapshot = updatedSnapshot;
                calculatorState.stateFlow.setValue(updatedSnapshot);
                calculatorState.refresh(true);
                return unit;
            }
            case 5: {
                SavedStateViewModel savedStateViewModel4 = (SavedStateViewModel) this.receiver;
                DisplayResult displayResult = savedStateViewModel4.calculatorController.calculatorState.snapshot.display;
                ScientificNumber displayNumber;
                // An empty display is copied as the number 0.0, so the copy always has text. Any
                // other display kind reaches failNoWhenBranch.
                if (displayResult instanceof DisplayResult.Number) {
                    displayNumber = ScientificNumber.toScientificNumber(((DisplayResult.Number) displayResult).value, 9, false);
                } else {
                    if (!(displayResult instanceof DisplayResult.Empty)) {
                        RatingDebugPreferenceListener.failNoWhenBranch();
                        return null;
                    }
                    displayNumber = ScientificNumber.toScientificNumber(0.0d, 9, false);
                }
                // The formatted text is used both for the clipboard and for the logged result, so
                // the two always match.
                SpannedString copyToClipboard = ((ExpressionFormatter) savedStateViewModel4.mathInputFormatter).format(displayNumber, null);
                ((ClipboardCopier) savedStateViewModel4.clipboardController).copyToClipboard(copyToClipboard);
                AnalyticsLogger analyticsLogger2 = savedStateViewModel4.analytics;
                EventDispatcher eventDispatcher3 = (EventDispatcher) analyticsLogger2;
                AnalyticsEvent eventName2 = AnalyticsEvents.memoryClearClick;
                String charSequence = copyToClipboard.toString();
                eventDispatcher3.post(new AnalyticsEvent("DisplayClickCopy", new LogParam[]{new LogParam("result", charSequence)}));
                return unit;
            }
            case 6: {
                SavedStateViewModel savedStateViewModel6 = (SavedStateViewModel) this.receiver;
                // The whole current expression is copied, not the result, but it is logged under
                // the same "DisplayClickCopy" event.
                Iterable expression = savedStateViewModel6.calculatorController.calculatorState.snapshot.expression;
                SpannedString copyToClipboard2 = ((ExpressionFormatter) savedStateViewModel6.mathInputFormatter).format(expression, null);
                ((ClipboardCopier) savedStateViewModel6.clipboardController).copyToClipboard(copyToClipboard2);
                AnalyticsLogger analyticsLogger3 = savedStateViewModel6.analytics;
                EventDispatcher eventDispatcher5 = (EventDispatcher) analyticsLogger3;
                AnalyticsEvent eventName3 = AnalyticsEvents.memoryClearClick;
                String charSequence2 = copyToClipboard2.toString();
                eventDispatcher5.post(new AnalyticsEvent("DisplayClickCopy", new LogParam[]{new LogParam("result", charSequence2)}));
                return unit;
            }
            case 7: {
                SavedStateViewModel savedStateViewModel5 = (SavedStateViewModel) this.receiver;
                ((EventDispatcher) savedStateViewModel5.analytics).post(AnalyticsEvents.displayClickPaste);
                ClipboardCopier clipboardCopier = (ClipboardCopier) savedStateViewModel5.clipboardController;
                ClipboardManager clipboardManager = clipboardCopier.clipboardManager;
                boolean hasPrimaryClip = clipboardManager.hasPrimaryClip();
                ClipboardText clipboardText = null;
                if (hasPrimaryClip) {
                    ClipDescription primaryClipDescription = clipboardManager.getPrimaryClipDescription();
                    if (primaryClipDescription == null) {
                        // A missing description is replaced by an empty one. That matches neither
                        // MIME type, so the paste does nothing.
                        primaryClipDescription = new ClipDescription((CharSequence) null, new String[0]);
                    }
                    if (primaryClipDescription.hasMimeType("text/plain") || primaryClipDescription.hasMimeType("text/html")) {
                        ClipData primaryClip = clipboardManager.getPrimaryClip();
                        if (primaryClip != null) {
                            // Only the first clip item is read, and a null text becomes an empty
                            // string.
                            CharSequence text = primaryClip.getItemAt(0).getText();
                            String obj2 = (text == null ? "" : text).toString();
                            // z stays true only for a clip labelled with this app's name
                            boolean z = true;
                            if (primaryClipDescription.getLabel() == null || !Intrinsics.areEqual(primaryClipDescription.getLabel(), clipboardCopier.context.getString(R.string.ac_app_name))) {
                                z = false;
                            }
                            // The second argument is true when the clip's label is missing or
                            // differs from the app's name.
                            clipboardText = new ClipboardText(obj2, !z);
                        }
                    } else {
                        clipboardText = null;
                    }
                }
                if (clipboardText != null) {
                    ScientificNumber numberOrNull = clipboardText.toNumberOrNull();
                    // The parsed number is added to history and the display refreshed only when it
                    // has at least one part. Otherwise the paste is ignored.
                    if (!numberOrNull.parts.isEmpty()) {
                        CalculatorState calculatorState2 = savedStateViewModel5.calculatorController.calculatorState;
                        calculatorState2.history.add(numberOrNull);
                        calculatorState2.refresh(true);
                    }
                }
                return unit;
            }
            case 8:
                ((OnBackPressedDispatcher) this.receiver).f();
                return unit;
            case 9:
                ((OnBackPressedDispatcher) this.receiver).f();
                return unit;
            default: {
                ServiceBinder serviceBinder = (ServiceBinder) this.receiver;
                int coroutineContext = ServiceBinder.instanceCount;
                CoroutineScope coroutineScope = serviceBinder.scope;
                // A scope that was never assigned throws UninitializedPropertyAccessException, so
                // the later teardown steps do not run.
                if (coroutineScope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                }
                // Teardown order: cancel the coroutine scope, unbind the binding's callback if one
                // exists, then close the connection.
                CoroutineScopeKt.cancel(coroutineScope, null);
                InvalidationServiceClient invalidationServiceClient = serviceBinder.getBinding().callback;
                if (invalidationServiceClient != null) {
                    invalidationServiceClient.unbind();
                }
                ConnectionManager connectionManager = serviceBinder.connectionManager;
                if (connectionManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                    throw null;
                }
                connectionManager.connection.close();
                return unit;
            }
        }
    }
}
