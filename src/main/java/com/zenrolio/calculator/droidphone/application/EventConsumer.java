/*
 * Callback that switches on an integer tag to apply one of several unrelated updates to a target
 * object, using the accept argument as input. The branches register services into a
 * ModuleContainer, wire a history panel into a drawer's drag handling, fire a one-shot model
 * listener, redraw the current, grand-total and previous-calculation displays from expression
 * state, log a button click before opening a dialog, and close a session entry. The display
 * branches share a pattern. Each view update returns whether it changed anything, and the layout's
 * refresh runs only when at least one did. Non-short-circuit | keeps every update running.
 */
package com.zenrolio.calculator.droidphone.application;

import appcontext.BaseContextHolder;

import billing.BillingService;

import app.calculator.CalculationPair;
import app.calculator.CalculationsState;
import app.calculator.CurrentCalculationPanel;
import app.calculator.GrandTotalDisplayPanel;
import app.calculator.MemoryClearCell;
import app.calculator.PreviousDecimalCalculationDisplay;

import config.ConfigKey;

import di.ModuleContainer;

import display.GrandTotalLayout;
import app.calculator.views.PagingLayout;
import display.PreviousCalculationLayout;

import drag.DragListeners;

import draghandlers.DragListener;

import events.ActionRunnable;
import app.events.Callback;

import app.fraction.Expression;
import app.fraction.Expression2;
import expressions.Operand;

import history.HistoryAction;

import app.history.HistoryPanel;

import layout.ItemsLayout;
import app.layout3.OverlayLayout;
import app.layout3.Parent;
import app.layout3.Side;
import app.layout3.Visibility;

import logging.LogHandle;
import logging.LogProvider;

import app.model.AsyncCalculatorModel;

import privacy.PrivacyHandle;
import privacy.PrivacyProvider;

import app.provider.ProviderHandle;
import app.provider.ProviderHolder;

import purchases.BillingImplementation;

import registration.RegistrationHelper;

import services.AppServices;

import app.session2.SessionEntry;

import share.ShareHandle;
import share.ShareProvider;

import app.state.EmptyMarker;
import app.state.Marker;

import tax.TaxRateHandle;
import app.tax.TaxRateProvider;

import theme.ThemeHandle;
import theme.ThemeProvider;

import tracking.AnalyticsConstants;

import app.ui2.DrawerPresenter;
import app.ui2.PreferenceDialogLauncher;

import app.banner.ButtonView;
import widgets.DefaultConfigKey;
import app.banner.ImageRequestManager;

public final class EventConsumer implements Callback {

    /**
     * Selects the branch in accept. target and the argument must have the runtime types that
     * branch casts to, or a ClassCastException follows.
     */
    public final int tag;
    public final Object target;

    public EventConsumer(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void accept(Object p) {
        switch (tag) {
            case 0:
                ModuleContainer registry = (ModuleContainer) p;
                CalculatorApplicationDelegateBase delegate = (CalculatorApplicationDelegateBase) target;

                registry.register(BaseContextHolder.class)
                        .registerInstance(new BaseContextHolder(delegate.getBaseContext()));
                registry.register(ConfigKey.class).registerSingleton(DefaultConfigKey.class);
                registry.register(BillingService.class).registerForward(BillingImplementation.class);
                delegate.registerSettingsHandlers(registry);
                delegate.registerEventHandlers(registry);
                delegate.registerAnalyticsHandlers(registry);
                registry.register(Marker.class).registerSingleton(EmptyMarker.class);
                RegistrationHelper.registerAll(registry,
                        ProviderHandle.class,
                        ProviderHolder.class,
                        PrivacyProvider.class,
                        PrivacyHandle.class);
                RegistrationHelper.registerAll(registry,
                        TaxRateHandle.class,
                        TaxRateProvider.class,
                        ThemeProvider.class,
                        ThemeHandle.class);
                RegistrationHelper.registerAll(registry,
                        ShareProvider.class,
                        ShareHandle.class,
                        LogHandle.class,
                        LogProvider.class);

                break;
            case 1:
                DrawerPresenter presenter = (DrawerPresenter) target;

                HistoryPanel newHistory = (HistoryPanel) p;
                // The same panel becomes both the drawer host and the history panel.
                presenter.drawerHost = newHistory;
                presenter.historyPanel = newHistory;

                Parent panelView = (Parent) newHistory.getView();
                ImageRequestManager imageManager = (ImageRequestManager) presenter.imageManager;
                // attachDragHandler must leave a DragListeners on the panel view's backgroundTask,
                // and the view must be a ButtonView. A null handler raises
                // IllegalArgumentException before any listener is added.
                imageManager.attachDragHandler(panelView, newHistory);
                DragListeners listeners = ((ButtonView) panelView).backgroundTask;
                if (listeners == null) {
                    throw new IllegalArgumentException("Drag events handler wasn't attached");
                }
                DragListener pdl = new DragListener(presenter, newHistory);
                // A new DragListener linking presenter and panel is appended, so earlier listeners
                // on that view stay in place.
                listeners.listeners.add(pdl);

                break;
            case 2:
                AsyncCalculatorModel model = (AsyncCalculatorModel) target;
                ActionRunnable listener = model.listener;
                if (listener != null) {
                    // One-shot: the listener runs and is then cleared, so later calls do nothing
                    // until a new one is set. If Invoke throws, the field is not cleared.
                    listener.Invoke();
                    model.listener = null;
                }

                break;
            case 3:
                // Nothing is done for this kind
                break;
            case 4:
                Expression state4 = (Expression) p;
                Expression2 expression4 = (Expression2) state4;
                Operand first = expression4.firstOperand;
                Operand second = expression4.secondOperand;
                // LEFT only when the second operand is active and non-empty and the first is
                // empty. For example, first empty and an active second holding "5" gives LEFT.
                // Both filled, or an inactive second, gives RIGHT.
                Side calculation = second.isActive() && !second.isEmpty() && first.isEmpty()
                        ? Side.LEFT : Side.RIGHT;
                PagingLayout inner = ((CurrentCalculationPanel) target).calculationLayout;
                ((OverlayLayout) inner.overlay).side = calculation;
                // pendingPage is always replaced. refresh and rescale run only when the operand
                // group reports a change. The rescale factor is the viewport width over the full
                // width.
                boolean updated = inner.operandGroup.update(state4);
                if (updated) {
                    inner.refresh();
                }
                inner.pendingPage = state4;
                if (updated) {
                    inner.rescale(state4, inner.viewport.getSize().width / inner.fullSize.width);
                }
                break;
            case 5:
                CalculationsState state5 = (CalculationsState) p;
                // Set to false only when the hide path finds the list already empty, so clearing
                // existing rows alone is enough to force a refresh.
                boolean hasLines = true;
                // The panel is shown only when the state is flagged and holds at least one
                // calculation. Otherwise control falls through to the hide path below.
                if (state5.flagged) {
                    Expression[] calculations = state5.calculations;
                    if (calculations.length > 0) {
                        GrandTotalLayout shown = ((GrandTotalDisplayPanel) target).grandTotalLayout;
                        Expression selected = state5.selected;
                        shown.panel.setVisibility(Visibility.VISIBLE);
                        shown.calculationsList.showAll(calculations);
                        Expression2 selectedExpression = (Expression2) selected;
                        boolean labelChanged;
                        boolean resultChanged;
                        if (selectedExpression.isEmptyExpression()) {
                            // OR-ing with true makes labelChanged always true, so this branch
                            // always calls refresh. The | still runs updateText.
                            labelChanged = shown.equalsSign.updateText("") | true;
                            resultChanged = shown.resultView.clear();
                        } else {
                            labelChanged = shown.equalsSign.updateText("=") | true;
                            resultChanged = shown.resultView.show(selectedExpression);
                        }
                        if (labelChanged | resultChanged) {
                            shown.refresh();
                        }
                        // Leaves the switch so the hide path below does not undo what was just
                        // shown.
                        break;
                    }
                }
                GrandTotalLayout hidden = ((GrandTotalDisplayPanel) target).grandTotalLayout;
                hidden.panel.setVisibility(Visibility.GONE);
                ItemsLayout items = (ItemsLayout) hidden.calculationsList.adapter.layout;
                // Rows are cleared only when some exist, which avoids needless view work on an
                // already empty list.
                if (items.items.size() == 0) {
                    hasLines = false;
                } else {
                    items.itemsContainer.clearViews();
                    items.items.clear();
                }
                // All three operands are evaluated, so the equals sign and result are always reset
                // even when hasLines is already true.
                if (hidden.equalsSign.updateText("") | hasLines | hidden.resultView.clear()) {
                    hidden.refresh();
                }

                break;
            case 6:
                CalculationPair calculationSet = (CalculationPair) p;
                // An empty first expression blanks the expression, equals sign and result views.
                // Otherwise the expression is shown, and the second expression decides whether "="
                // and a result appear.
                if (((Expression2) calculationSet.first).isEmptyExpression()) {
                    PreviousCalculationLayout cleared = ((PreviousDecimalCalculationDisplay) target).layout;
                    if (cleared.expressionView.clear() | cleared.equalsSign.updateText("")
                            | cleared.resultView.clear()) {
                        cleared.refresh();
                    }
                } else {
                    PreviousCalculationLayout previous = ((PreviousDecimalCalculationDisplay) target).layout;
                    Expression firstExpression = calculationSet.first;
                    Expression secondExpression = calculationSet.second;
                    boolean expressionChanged = previous.expressionView.update(firstExpression);
                    Expression2 secondValue = (Expression2) secondExpression;
                    boolean labelChanged;
                    boolean resultChanged;
                    if (secondValue.isEmptyExpression()) {
                        // expressionChanged is folded into labelChanged so a change to the
                        // expression alone still triggers refresh.
                        labelChanged = previous.equalsSign.updateText("") | expressionChanged;
                        resultChanged = previous.resultView.clear();
                    } else {
                        labelChanged = previous.equalsSign.updateText("=") | expressionChanged;
                        resultChanged = previous.resultView.show(secondValue);
                    }
                    if (labelChanged | resultChanged) {
                        previous.refresh();
                    }
                }

                break;
            case 7:
                // The click is logged with source "button" before the dialog opens. clearAction
                // must be a PreferenceDialogLauncher.
                AppServices.get().getAnalytics().logEvent(AnalyticsConstants.clickEvent("button"));
                ((PreferenceDialogLauncher) ((MemoryClearCell) target).clearAction)
                        .showDialog("button");

                break;
            case 8:
                ((SessionEntry) target).close((HistoryAction) p);
                break;
            default:
                ((ActionRunnable) p).Invoke();
                break;
        }
    }
}
