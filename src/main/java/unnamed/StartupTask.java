/*
 * Suspend lambda body shared by nine separate coroutine blocks, chosen by stateId from 0 to 8.
 * create builds a fresh copy bound to a continuation; it keeps the captured value and stores the
 * first argument as the receiver. invoke calls create and then runs invokeSuspend once with the
 * unit value. invokeSuspend passes the result to MiscUtils.throwIfError and runs the block for its
 * stateId. The blocks handle user segments, drawer inflation, history updates, currency rate
 * loading, version comparison, lifecycle registration, a blocking wait on a dispatcher, a state
 * copy and night mode. Any throwable leaves through rethrow unchanged.
 */
package unnamed;

import android.app.UiModeManager;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity;
import com.zenrolio.calculator.resources.decimal.databinding.DrawerContentBinding;
import com.zenrolio.calculator.resources.decimal.segmentation.SurveyTrigger;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class StartupTask extends SuspendingBlock implements TwoArgFunction {
	/**
	 * Chooses which of the nine blocks create, invoke and invokeSuspend run; it is fixed at
	 * construction.
	 */
	public final int stateId;
	/**
	 * create sets this from its first argument. Block 1 is the exception: its constructor sets the
	 * activity here and create carries it over.
	 */
	public Object receiver;
	public final Object capturedValue;

	/**
	 * The arity of 2 passed to super matches invoke's two arguments, a receiver and a
	 * continuation.
	 */
	public StartupTask(Object capturedValue, Continuation2 continuation, int stateId) {
		super(2, continuation);
		this.stateId = stateId;
		this.capturedValue = capturedValue;
	}

	/**
	 * Block 1 constructor. The activity becomes the receiver and the scroll view the captured
	 * value, instead of the receiver coming from create's argument.
	 */
	public StartupTask(CalculatorActivity calculatorActivity, ScrollView scrollView, Continuation2 continuation) {
		super(2, continuation);
		this.stateId = 1;
		this.receiver = calculatorActivity;
		this.capturedValue = scrollView;
	}

	public final Continuation2 create(Object obj, Continuation2 continuation) {
		int stateId = this.stateId;
		Object capturedValue = this.capturedValue;
		// Every branch except block 1 stores obj as the receiver; block 1 ignores obj and reuses
		// its activity. The default branch handles 8 and any other value, always producing a copy
		// with stateId 8.
		switch (stateId) {
			case 0:
				StartupTask startupTask = new StartupTask((SurveyTrigger) capturedValue, continuation, 0);
				startupTask.receiver = obj;
				return startupTask;
			case 1:
				return new StartupTask((CalculatorActivity) this.receiver, (ScrollView) capturedValue, continuation);
			case 2:
				StartupTask startupTask2 = new StartupTask((HistoryCalculatorController) capturedValue, continuation, 2);
				startupTask2.receiver = obj;
				return startupTask2;
			case 3:
				StartupTask spinnerContainer = new StartupTask((SafeRunner) capturedValue, continuation, 3);
				spinnerContainer.receiver = obj;
				return spinnerContainer;
			case 4:
				StartupTask toSettings = new StartupTask((FlowValue) capturedValue, continuation, 4);
				toSettings.receiver = obj;
				return toSettings;
			case 5:
				StartupTask bindingProgramBox = new StartupTask((LifecycleCoroutineScopeImpl) capturedValue, continuation, 5);
				bindingProgramBox.receiver = obj;
				return bindingProgramBox;
			case 6:
				StartupTask withRefresh = new StartupTask((TwoArgFunction) capturedValue, continuation, 6);
				withRefresh.receiver = obj;
				return withRefresh;
			case 7:
				StartupTask eventWithSoftware = new StartupTask((Trigger) capturedValue, continuation, 7);
				eventWithSoftware.receiver = obj;
				return eventWithSoftware;
			default:
				StartupTask lambda = new StartupTask((NightModeApplier) capturedValue, continuation, 8);
				lambda.receiver = obj;
				return lambda;
		}
	}

	public final Object invoke(Object obj, Object obj2) {
		int stateId = this.stateId;
		UnitValue unit = UnitValue.INSTANCE;
		// Blocks 0, 2, 5 and the default discard invokeSuspend's value and return unit. Blocks 1,
		// 3, 4, 6 and 7 return that value; for example, block 1 yields the inflated drawer root
		// view.
		switch (stateId) {
			case 0:
				// The casts fix the argument type each block expects; a non-null argument of
				// another type throws ClassCastException before the block runs.
				StartupTask startupTask = (StartupTask) create((UserSegment) obj, (Continuation2) obj2);
				startupTask.invokeSuspend(unit);
				return unit;
			case 1:
				return ((StartupTask) create((SettingsProvider3) obj, (Continuation2) obj2)).invokeSuspend(unit);
			case 2:
				StartupTask scrollToCurrentDivision = (StartupTask) create((HistoryEntry) obj, (Continuation2) obj2);
				scrollToCurrentDivision.invokeSuspend(unit);
				return unit;
			case 3:
				return ((StartupTask) create((ProtoCurrencyRates) obj, (Continuation2) obj2)).invokeSuspend(unit);
			case 4:
				return ((StartupTask) create((FlowValue) obj, (Continuation2) obj2)).invokeSuspend(unit);
			case 5:
				StartupTask exportWhilePurchased = (StartupTask) create((SettingsProvider3) obj, (Continuation2) obj2);
				exportWhilePurchased.invokeSuspend(unit);
				return unit;
			case 6:
				return ((StartupTask) create((SettingsProvider3) obj, (Continuation2) obj2)).invokeSuspend(unit);
			case 7:
				return ((StartupTask) create((PersistentState) obj, (Continuation2) obj2)).invokeSuspend(unit);
			default:
				StartupTask toggleCard = (StartupTask) create((ThemeSettings) obj, (Continuation2) obj2);
				toggleCard.invokeSuspend(unit);
				return unit;
		}
	}

	public final Object invokeSuspend(Object result) {
		try {
			int stateId = this.stateId;
			UnitValue unit = UnitValue.INSTANCE;
			Object capturedValue = this.capturedValue;
			switch (stateId) {
				case 0: {
					SurveyTrigger surveyTrigger = (SurveyTrigger) capturedValue;
					UserSegment userSegment = (UserSegment) this.receiver;
					MiscUtils.throwIfError(result);
					// A null segment skips both tooltip suppression and the user_type property,
					// and the block simply returns unit.
					if (userSegment != null) {
						UserSegment.Companion.getClass();
						// Either returning segment marks every tooltip as already shown.
						if (userSegment == UserSegment.USER_RETURNING || userSegment == UserSegment.AUTO_RETURNING) {
							Log.v("UserSegmentationDelegate", "User is returning, skipping tooltips");
							TooltipStore tooltipStore = surveyTrigger.tooltipStore;
							EntryList entries = TooltipType.getEntries();
							IndexedIterator iterator = IteratorUtils.iteratorOf(entries, entries);
							while (iterator.hasNext()) {
								Object[] args = new Object[1];
								TooltipType tooltip = (TooltipType) iterator.next();
								PreferenceStore preferences = tooltipStore.preferences;
								args[0] = tooltip.getKey();
								// Each key is stored as true under tooltip_shown_ followed by the
								// tooltip's key; a tooltip key of x becomes tooltip_shown_x.
								preferences.putBoolean(String.format("tooltip_shown_%s", Arrays.copyOf(args, 1)), true);
							}
						}
					}
					if (userSegment != null) {
						UserPropertyTracker userProperties = surveyTrigger.userProperties;
						// Ordinal 0 maps to new, 1 to returning, 2 and 3 to other, and 4 to
						// restored. Any other ordinal calls Failures.noWhenBranchMatched, and if
						// that returns, the block returns null without setting the property.
						int ordinal = userSegment.ordinal();
						String userType;
						if (ordinal != 0) {
							if (ordinal != 1) {
								if (ordinal != 2 && ordinal != 3) {
									if (ordinal != 4) {
										Failures.noWhenBranchMatched();
										return null;
									}
									userType = "restored";
								} else {
									userType = "other";
								}
							} else {
								userType = "returning";
							}
						} else {
							userType = "new";
						}
						userProperties.setProperty("user_type", userType);
					}
					return unit;
				}
				case 1: {
					MiscUtils.throwIfError(result);
					CalculatorActivity activity = (CalculatorActivity) this.receiver;
					// Passing false inflates the drawer without attaching it; the scroll view only
					// supplies the parent used for layout parameters.
					DrawerContentBinding binding = DrawerContentBinding.bind(LayoutInflater.from(activity)
							.inflate(R.layout.drawer_content, (ScrollView) capturedValue, false));
					// With the AICALC kind, the header and the three standard views are hidden and
					// only the AI view shows; every other kind gets the reverse.
					boolean isAiCalc = activity.getCalculatorConfig().getKind() == CalculatorKind.AICALC;
					View standardHeader = binding.standardHeaderBinding.root;
					standardHeader.setVisibility(isAiCalc ? View.GONE : View.VISIBLE);
					binding.standardOptionsView.setVisibility(isAiCalc ? View.GONE : View.VISIBLE);
					binding.standardExtrasView.setVisibility(isAiCalc ? View.GONE : View.VISIBLE);
					binding.standardControlsView.setVisibility(isAiCalc ? View.GONE : View.VISIBLE);
					binding.aiCalcView.setVisibility(isAiCalc ? View.VISIBLE : View.GONE);
					return binding.root;
				}
				case 2: {
					HistoryEntry entry = (HistoryEntry) this.receiver;
					MiscUtils.throwIfError(result);
					StateHolder state = ((HistoryCalculatorController) capturedValue).state;
					Object value;
					// Compare-and-set retry loop: it reads the current screen state and builds a
					// copy whose first field is the entry. Mask 2046 sets bits 1 to 10, so the
					// other fields keep their current values. The loop retries until no other
					// writer has changed the state in between.
					while (!state.compareAndSet(value = state.getValue(),
							ScreenState.copy$default((ScreenState) value, entry, null, null, false, null, null, false, false,
									false, null, null, 2046))) {}
					return unit;
				}
				case 3: {
					ProtoCurrencyRates rates = (ProtoCurrencyRates) this.receiver;
					MiscUtils.throwIfError(result);
					Object currentRates = null;
					// Stored rates are used when their list is non-empty; an empty list falls back
					// to the bundled rates.csv asset.
					if (!((Collection) rates.rates).isEmpty()) {
						currentRates = rates;
					}
					if (currentRates == null) {
						InputStream stream = ((SafeRunner) capturedValue).context.getAssets().open("rates.csv");
						ProtoCurrencyRates bundledRates;
						try {
							Charset charset = TextCharsets.UTF_8;
							ArrayList lines = TextReader.readLines(new InputStreamReader(stream, charset));
							// The header's second comma-separated field is the update time; a
							// missing or non-numeric value gives 0. For example, a header of
							// a,1700 gives 1700.
							Long headerValue = StringToLong.toLongOrNull((String) BlankChecks.split(
									(CharSequence) CollectionUtils.first(lines), new String[]{","}, 0, 6).get(1));
							long updatedAt = headerValue != null ? headerValue.longValue() : 0L;
							// Each line after the header describes one currency as code,rate. A
							// row of USD,1.08 builds a rate from EUR, USD and 1.08, and an
							// unparsable rate becomes 0.0. A row without a comma throws when its
							// second field is read.
							Iterable rows = (Iterable) CollectionUtils.tail(lines);
							// The row count, or 10 when the count is not known in advance,
							// presizes the list of parsed rates.
							int capacity = IterableSizes.sizeOrDefault(rows, 10);
							ArrayList parsedRates = new ArrayList<>(capacity);
							for (String row : (Iterable<String>) rows) {
								List columns = BlankChecks.split(row, new String[]{","}, 0, 6);
								String currency = (String) columns.get(0);
								String rateText = (String) columns.get(1);
								Object rateCompanion = CurrencyRate.Companion;
								RateFormat.Companion.getClass();
								Double rate = StringToDouble.toDoubleOrNull(rateText);
								double rateValue = rate != null ? rate.doubleValue() : 0.0;
								parsedRates.add(new CurrencyRate("EUR", currency, rateValue, null, 8, null));
							}
							bundledRates = new ProtoCurrencyRates(updatedAt, parsedRates, null, 4, null);
						} catch (Throwable e) {
							try {
								throw e;
							} finally {
								RuntimeHelpers.closeFinally(stream, e);
							}
						}
						stream.close();
						currentRates = bundledRates;
					}
					// Whichever source supplied the rates, the block returns them wrapped in a
					// FixedCommandFlow.
					return new FixedCommandFlow(currentRates);
				}
				case 4: {
					MiscUtils.throwIfError(result);
					FlowValue value = (FlowValue) this.receiver;
					// True only for an EmitValue whose version is not newer than the captured
					// value's. Versions 3 against 5 give true; 6 against 5 give false.
					return value instanceof EmitValue && value.version <= ((FlowValue) capturedValue).version;
				}
				case 5: {
					MiscUtils.throwIfError(result);
					SettingsProvider3 scope = (SettingsProvider3) this.receiver;
					LifecycleCoroutineScopeImpl impl = (LifecycleCoroutineScopeImpl) capturedValue;
					AppLifecycle lifecycle = impl.lifecycle;
					// A lifecycle state at or after INITIALIZED registers the scope as an
					// observer. An earlier state instead cancels the job found in the receiver's
					// settings, if one is present.
					if (lifecycle.getCurrentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
						lifecycle.addObserver(impl);
					} else {
						CoroutineJob job = (CoroutineJob) scope.getSettings().get(ContextKeys.JOB);
						if (job != null) {
							job.cancel(null);
						}
					}
					return unit;
				}
				case 6: {
					MiscUtils.throwIfError(result);
					// The dispatcher comes from the receiver's interceptor entry; the cast throws
					// if that entry is not a TaskDispatcher.
					ContextElement element = ((SettingsProvider3) this.receiver).getSettings().get(ContextKeys.INTERCEPTOR);
					TaskDispatcher dispatcher = (TaskDispatcher) element;
					Object outcome = dispatcher;
					DeferredResult deferred = DeferredFactory.create();
					StartMode start = StartMode.UNDISPATCHED;
					TwoArgFunction block = (TwoArgFunction) capturedValue;
					CompletingBlock completingBlock = new CompletingBlock(deferred, block, null, 7);
					// The block is launched on that dispatcher in the global scope with
					// UNDISPATCHED start, wrapped in a CompletingBlock that is handed the deferred
					// result.
					RuntimeHelpers.launch(AppGlobalScope.INSTANCE, dispatcher, start, completingBlock);
					// While the deferred result is incomplete, runBlocking waits on it through
					// AwaitBlock and returns what it yields. An InterruptedException restarts the
					// loop, which reads the completed value directly if the result finished in the
					// meantime.
					while (!deferred.isCompleted()) {
						try {
							// Lets the InterruptedException handler below compile.
							if (false) {
								throw (InterruptedException) null;
							}
							outcome = BlockingRunner.runBlocking(dispatcher, new AwaitBlock(deferred, null, 6));
						} catch (InterruptedException e) {
							continue;
						}
						return outcome;
					}
					// Reached when the deferred result was already complete at the loop check, so
					// getCompleted returns its value without waiting.
					outcome = deferred.getCompleted();
					return outcome;
				}
				case 7: {
					PersistentState state = (PersistentState) this.receiver;
					MiscUtils.throwIfError(result);
					// Replaces only the state's first field with the captured trigger; mask 2046
					// keeps every other field as it is.
					return PersistentState.copy$default(state, (Trigger) capturedValue, null, null, null, false, null, false,
							null, false, null, null, 2046);
				}
				default: {
					ThemeSettings settings = (ThemeSettings) this.receiver;
					MiscUtils.throwIfError(result);
					NightModeApplier applier = (NightModeApplier) capturedValue;
					boolean darkMode = settings.darkMode;
					// Dark mode sets the app-wide default night mode to 2, and light mode sets it
					// to 1.
					ThemeDelegate.setDefaultNightMode(darkMode ? 2 : 1);
					// On API 31 and later, the system UiModeManager also receives the same choice
					// as the application night mode: 2 for dark and 1 for light.
					if (Build.VERSION.SDK_INT >= 31) {
						applier.context.getSystemService(UiModeManager.class).setApplicationNightMode(!darkMode ? 1 : 2);
					}
					return unit;
				}
			}
		} catch (Throwable undeclared) {
			// Any throwable, checked ones included, propagates from invokeSuspend unchanged.
			throw rethrow(undeclared);
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
