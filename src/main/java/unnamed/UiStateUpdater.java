/*
 * Routes a two-argument callback to one of six screen handlers chosen by variant, casting the
 * receiver held by the base function reference to the fragment that the branch expects. Variants 0
 * and 1 react to commands and effects on MainFragment, and 2 and 3 hand them to a
 * BaseViewModelFragment. Variant 4 renders calculator state into its bindings, 5 renders
 * currency-converter state, and any other value switches tabs on TabsFragment. Each branch returns
 * Unit, except paths that reach failNoWhenBranch, which return null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenrolio.aicalc.design.widget.keypad.KeypadLayout;
import com.zenrolio.aicalc.feature.calculator.databinding.FragmentCalculatorAicalcBinding;
import com.zenrolio.aicalc.feature.calculator.ui.widget.input.DisplayStatusRow;
import com.zenrolio.aicalc.feature.calculator.ui.widget.input.InputLayout;
import com.zenrolio.calculator.currency.CurrencyConverterFragment;
import com.zenrolio.calculator.currency.databinding.FragmentConverterBinding;
import com.zenrolio.calculator.currency.databinding.IncludeCurrencyRatesBinding;
import com.zenrolio.calculator.currency.ui.widget.UpdateDateView;
import com.zenrolio.calculator.freedecimal.R;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.reflect.KProperty;

public final class UiStateUpdater extends FunctionReferenceBase implements Function2 {
    public final int variant;

    /**
     * The first six arguments pass unchanged to FunctionReferenceBase; only i3 is kept here, as
     * variant.
     */
    public UiStateUpdater(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.variant = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Each branch casts this bound receiver to its own fragment type, so pairing a variant
        // with the wrong receiver fails with ClassCastException.
        Object obj3 = this.receiver;
        boolean z = true;
        int i2 = 0;
        switch (this.variant) {
            case 0: {
                UiCommand command = (UiCommand) obj;
                Continuation2 continuation = (Continuation2) obj2;
                MainFragment mainFragment = (MainFragment) obj3;
                MainFragment.Companion companion = MainFragment.Companion;
                // Only a FinishCommand has an effect: it finishes the host activity. Any other
                // command is ignored.
                if (command instanceof FinishCommand) {
                    mainFragment.requireActivity().finish();
                    break;
                }
                break;
            }
            case 1: {
                ScreenEffect effect = (ScreenEffect) obj;
                Continuation2 continuation = (Continuation2) obj2;
                MainFragment mainFragment2 = (MainFragment) obj3;
                MainFragment.Companion companion2 = MainFragment.Companion;
                // Primary and secondary button effects each post their own singleton action to
                // AppEventBus.main; any other effect does nothing.
                if (effect instanceof PrimaryButtonEffect) {
                    mainFragment2.getViewModel();
                    PrimaryAction action = PrimaryAction.INSTANCE;
                    AppEventBus.main.post(action);
                    break;
                } else if (effect instanceof SecondaryButtonEffect) {
                    mainFragment2.getViewModel();
                    SecondaryAction action = SecondaryAction.INSTANCE;
                    AppEventBus.main.post(action);
                    break;
                }
                break;
            }
            // Variants 2 and 3 pass the command or effect straight to the fragment's onConfigure
            // and onAfterSetup hooks.
            case 2: {
                UiCommand command = (UiCommand) obj;
                Continuation2 continuation = (Continuation2) obj2;
                ((BaseViewModelFragment) obj3).onConfigure(command);
                break;
            }
            case 3: {
                ScreenEffect effect = (ScreenEffect) obj;
                Continuation2 continuation = (Continuation2) obj2;
                ((BaseViewModelFragment) obj3).onAfterSetup(effect);
                break;
            }
            case 4: {
                CalculatorUiState state = (CalculatorUiState) obj;
                Continuation2 continuation = (Continuation2) obj2;
                CalculatorFragment calculatorFragment = (CalculatorFragment) obj3;
                KProperty[] callbackMarkerArr = CalculatorFragment.bindingProperties;
                FragmentCalculatorAicalcBinding binding = calculatorFragment.getBinding();
                binding.toolbar.setKeypadMode(state.keypadMode);
                KeypadLayout keypadLayout = binding.keypadLayout;
                KeypadMode mode = state.keypadMode;
                // applyMode gets true unless a refresh was pending. pendingRefresh is cleared
                // right after, so only the first state after it was set gets applyMode(false).
                boolean z2 = !calculatorFragment.pendingRefresh;
                keypadLayout.keypadMode = mode;
                keypadLayout.applyMode(z2);
                calculatorFragment.pendingRefresh = false;
                keypadLayout.setSecondaryMode(state.secondaryMode);
                keypadLayout.setDecimalSymbol(state.decimalSymbol);
                InputLayout inputLayout = binding.inputLayout;
                inputLayout.setInputMode(state.inputMode);
                inputLayout.setExpression(state.expression);
                inputLayout.setResult(state.result);
                inputLayout.setResultCopyable(state.resultCopyable);
                // If the status row is absent, the trig-unit and memory updates are skipped, but
                // the toolbar, keypad and input layout have already been updated.
                DisplayStatusRow displayStatusRow = calculatorFragment.statusRow;
                if (displayStatusRow != null) {
                    displayStatusRow.setTrigUnit(state.trigUnit);
                    displayStatusRow.setTrigUnitVisible(state.trigUnitVisible);
                    // Memory shows only when the state asks for it and the keypad is in SCIENTIFIC
                    // mode; for example, memoryVisible true in the basic mode still hides it.
                    if (!state.memoryVisible || mode != KeypadMode.SCIENTIFIC) {
                        z = false;
                    }
                    displayStatusRow.setMemoryVisible(z);
                    displayStatusRow.setMemoryValue(state.memoryValue);
                    break;
                }
                break;
            }
            case 5: {
                ConverterUiState state = (ConverterUiState) obj;
                Continuation2 continuation = (Continuation2) obj2;
                CurrencyConverterFragment currencyConverterFragment = (CurrencyConverterFragment) obj3;
                CurrencyConverterFragment.Companion companion3 = CurrencyConverterFragment.Companion;
                FragmentConverterBinding binding2 = currencyConverterFragment.getBinding();
                IncludeCurrencyRatesBinding includeCurrencyRatesBinding = binding2.currenciesLayout;
                KeypadLayout keypadLayout2 = binding2.keypadLayout;
                View view = includeCurrencyRatesBinding.currencyRate;
                UpdateDateView updateDateView = includeCurrencyRatesBinding.updateDate;
                ViewPropertyAnimator animate = view.animate();
                FlowEvent flowEvent = state.refreshState;
                String str = state.updateDateText;
                LoadingState loadingState = LoadingState.INSTANCE;
                // While refreshState equals LoadingState, the rate and the update date fade to
                // alpha 0 and the root's refreshing flag is set. Any other state fades both back
                // to 1 and clears the flag.
                animate.alpha(flowEvent.equals(loadingState) ? 0.0f : 1.0f);
                includeCurrencyRatesBinding.currencyRate.setText(state.rateText);
                updateDateView.setText(str);
                updateDateView.setState(flowEvent);
                // An empty update-date text sets View.INVISIBLE (4), which hides the view but
                // keeps its space in the layout; any other text sets View.VISIBLE (0).
                updateDateView.setVisibility(str.length() != 0 ? 0 : 4);
                updateDateView.animate().alpha(flowEvent.equals(loadingState) ? 0.0f : 1.0f);
                includeCurrencyRatesBinding.currencyTop.setCurrencyState(state.topCurrencyState);
                includeCurrencyRatesBinding.currencyBottom.setCurrencyState(state.bottomCurrencyState);
                keypadLayout2.setDecimalSymbol(state.decimalSymbol);
                // A new key-click handler bound to the view model's onKeyClicked is installed on
                // every state update, replacing the previous one.
                keypadLayout2.setOnKeyClick(new MethodReferenceAdapter(1, currencyConverterFragment.getViewModel(), ScopeHolder.class, "onKeyClicked", "onKeyClicked(Lcom/zenrolio/aicalc/design/widget/keypad/Key;)V", 0, 2));
                binding2.root.setRefreshing(flowEvent.equals(loadingState));
                break;
            }
            default: {
                TabsUiState state = (TabsUiState) obj;
                Continuation2 continuation = (Continuation2) obj2;
                TabsFragment tabsFragment = (TabsFragment) obj3;
                KProperty[] callbackMarkerArr2 = TabsFragment.properties;
                TabNavigator navigator = tabsFragment.childNavigator;
                // The tab navigator must be assigned before states arrive; if it is null, the
                // error is reported under the name navigationController and the branch throws.
                if (navigator == null) {
                    Analytics.throwUninitialized("navigationController");
                    throw null;
                }
                Tab tab = state.tab;
                FragmentManager fragmentManager = navigator.fragmentManager;
                String name = tab.name();
                // Comparing tab names makes a repeated state for the current tab skip the fragment
                // transaction, so only an actual tab change rebuilds the fragment set.
                if (!Analytics.areEqual(name, navigator.currentTabName)) {
                    navigator.currentTabName = name;
                    int ordinal = tab.ordinal();
                    Fragment fragment;
                    // Each tab's fragment is made by createFragment on first selection and cached
                    // in its own navigator field, so later switches back reuse the same instance.
                    if (ordinal == 0) {
                        fragment = navigator.calculatorFragment;
                        if (fragment == null) {
                            fragment = navigator.createFragment(tab);
                            navigator.calculatorFragment = fragment;
                        }
                    } else if (ordinal == 1) {
                        fragment = navigator.converterFragment;
                        if (fragment == null) {
                            fragment = navigator.createFragment(tab);
                            navigator.converterFragment = fragment;
                        }
                    } else if (ordinal == 2) {
                        fragment = navigator.unitFragment;
                        if (fragment == null) {
                            fragment = navigator.createFragment(tab);
                            navigator.unitFragment = fragment;
                        }
                    } else if (ordinal == 3) {
                        fragment = navigator.dateFragment;
                        if (fragment == null) {
                            fragment = navigator.createFragment(tab);
                            navigator.dateFragment = fragment;
                        }
                    } else if (ordinal == 4) {
                        fragment = navigator.financeFragment;
                        if (fragment == null) {
                            fragment = navigator.createFragment(tab);
                            navigator.financeFragment = fragment;
                        }
                    } else {
                        RatingDebugPreferenceListener.failNoWhenBranch();
                        return null;
                    }
                    androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
                    // The chosen fragment is the only one paired with LifecycleState.RESUMED;
                    // every other fragment in the manager is paired with STARTED. The whole
                    // transaction is built before h is called once after the loop.
                    for (Fragment next : (List<Fragment>) fragmentManager.c.f()) {
                        if (!Analytics.areEqual(next, fragment)) {
                            transaction.l(next);
                            transaction.n(next, LifecycleState.STARTED);
                        } else {
                            transaction.o(next);
                            transaction.n(next, LifecycleState.RESUMED);
                        }
                    }
                    transaction.h();
                }
                int ordinal2 = tab.ordinal();
                NavigationItem item;
                // The highlighted navigation item is recomputed from the tab on every update, even
                // when the tab did not change, so the selection is reapplied each time.
                if (ordinal2 == 0) {
                    item = NavigationItem.CALCULATOR;
                } else if (ordinal2 == 1) {
                    item = NavigationItem.CONVERTER;
                } else if (ordinal2 == 2) {
                    item = NavigationItem.UNIT;
                } else if (ordinal2 == 3) {
                    item = NavigationItem.DATE;
                } else if (ordinal2 == 4) {
                    item = NavigationItem.FINANCE;
                } else {
                    RatingDebugPreferenceListener.failNoWhenBranch();
                    return null;
                }
                // Each item view's selected flag is set to whether its key is the chosen item, so
                // at most one view ends up selected.
                for (Map.Entry entry : (Set<Map.Entry>) tabsFragment.getNavigationView().itemViews.entrySet()) {
                    NavigationItem key = (NavigationItem) entry.getKey();
                    ((View) entry.getValue()).setSelected(key == item);
                }
                // Without a binding, the background step is skipped and Unit is returned early.
                if (tabsFragment.getBinding() == null) {
                    return unit;
                }
                int ordinal3 = tab.ordinal();
                // Ordinals 0 to 2 set i2 to 1 and later use bottomBackground, while 3 and 4 keep
                // i2 at 0 and use toolScreenBackground; for example, the date tab, ordinal 3, gets
                // toolScreenBackground.
                if (!(ordinal3 == 0 || ordinal3 == 1 || ordinal3 == 2)) {
                    if (!(ordinal3 == 3 || ordinal3 == 4)) {
                        RatingDebugPreferenceListener.failNoWhenBranch();
                        return null;
                    }
                } else {
                    i2 = 1;
                }
                int i3 = R.attr.toolScreenBackground;
                if (i2 == 1) {
                    i3 = R.attr.bottomBackground;
                } else if (i2 != 0) {
                    RatingDebugPreferenceListener.failNoWhenBranch();
                    return null;
                }
                View contentContainer = tabsFragment.getContentContainer();
                Context requireContext = tabsFragment.requireContext();
                requireContext.getClass();
                // The chosen theme attribute is resolved to a color against the fragment's
                // context, then applied as the content container's background.
                contentContainer.setBackgroundColor(ThemeColors.resolveColor(requireContext, i3));
                break;
            }
        }
        return unit;
    }
}
