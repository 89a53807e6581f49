/*
 * Binds a calculator's status display to its view model. The constructor subscribes six handlers
 * to view-model flows. Each flow is collected only while the lifecycle owner is at least STARTED
 * and stops when its lifecycle scope ends. Four flows feed StatusUpdater instances told apart by
 * an index, and two feed ScopedSuspendLambda instances. Reminder visibility is an observable
 * delegated property whose observer swaps the reminder and non-reminder views. updateGrandTotal
 * reads the current grand-total mode and value and shows at most one of the two grand-total views.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zenrolio.calculator.resources.decimal.databinding.DisplayStatusBinding;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DisplayStatusPresenter {

    /**
     * Reflection handle for the reminderVisible property, which is delegated to
     * reminderVisibleObserver.
     */
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(DisplayStatusPresenter.class, "reminderVisible", "getReminderVisible()Z", 0)};
    public final DisplayStatusBinding binding;
    public final StringProvider formatter;
    public final ReminderVisibleObserver reminderVisibleObserver;
    public final CalculatorViewModel viewModel;

    public DisplayStatusPresenter(DisplayStatusBinding displayStatusBinding, CalculatorViewModel displayViewModel, StringProvider displayFormatter, LifecycleOwner lifecycleOwner) {
        // Null checks: getClass throws NullPointerException on a null argument before any field is
        // assigned.
        displayStatusBinding.getClass();
        displayViewModel.getClass();
        displayFormatter.getClass();
        lifecycleOwner.getClass();
        this.binding = displayStatusBinding;
        this.viewModel = displayViewModel;
        this.formatter = displayFormatter;
        // Reminder visibility starts as false. afterChange runs only on later assignments, so the
        // views are not changed at construction.
        this.reminderVisibleObserver = new ReminderVisibleObserver(Boolean.FALSE, this);
        CalculatorViewModel calculatorViewModel = (CalculatorViewModel) displayViewModel;

        StateFlowAdapter stateFlowAdapter = calculatorViewModel.percentBaseProvider;
        // The last argument picks which update this StatusUpdater performs. Indices 0 to 3 go to
        // percentBaseProvider, taxRateProvider, reminderFlow and formattedDisplayFlow, in that
        // order.
        StatusUpdater statusUpdater = new StatusUpdater(this, null, 0);
        // onEach runs the handler on each emission. flowWithLifecycle stops collecting below
        // STARTED and restarts when the owner returns to STARTED. launchIn starts collection in
        // the owner's lifecycle scope, so it ends when that scope ends.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(stateFlowAdapter, statusUpdater), lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
        StateFlowAdapter stateFlowAdapter2 = calculatorViewModel.taxRateProvider;
        StatusUpdater statusUpdater2 = new StatusUpdater(this, null, 1);
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(stateFlowAdapter2, statusUpdater2), lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
        MutableStateFlow valueFlow = calculatorViewModel.reminderFlow;
        StatusUpdater statusUpdater3 = new StatusUpdater(this, null, 2);
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(valueFlow, statusUpdater3), lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
        MutableStateFlow valueFlow2 = calculatorViewModel.formattedDisplayFlow;
        StatusUpdater statusUpdater4 = new StatusUpdater(this, null, 3);
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(valueFlow2, statusUpdater4), lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
        StateFlowAdapter stateFlowAdapter3 = calculatorViewModel.timeProvider;
        // timeProvider and valueTextFlowAlias feed ScopedSuspendLambda 0 and 1. These are the same
        // two flows that updateGrandTotal reads.
        ScopedSuspendLambda scopedSuspendLambda = new ScopedSuspendLambda(this, null, 0);
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(stateFlowAdapter3, scopedSuspendLambda), lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
        MutableStateFlow valueFlow3 = calculatorViewModel.valueTextFlowAlias;
        ScopedSuspendLambda scopedSuspendLambda2 = new ScopedSuspendLambda(this, null, 1);
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(valueFlow3, scopedSuspendLambda2), lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
    }

    public final void updateGrandTotal() {
        CalculatorViewModel calculatorViewModel = (CalculatorViewModel) this.viewModel;
        GrandTotalMode mode = (GrandTotalMode) calculatorViewModel.timeProvider.getValue();
        NumberHolder value = (NumberHolder) calculatorViewModel.valueTextFlowAlias.getValue();
        boolean empty = value.isEmpty();
        // A value counts only if it is neither empty nor an error.
        boolean hasValue = !empty && !value.isError();
        // Example: mode WITHOUT_VALUE with value 12 shows gtSingleLabel and hides gtScrollView,
        // while WITH_VALUE does the reverse. An empty or error value hides both views whatever the
        // mode.
        this.binding.gtSingleLabel.setVisibility((!hasValue || mode != GrandTotalMode.WITHOUT_VALUE) ? View.GONE : View.VISIBLE);
        this.binding.gtScrollView.setVisibility((!hasValue || mode != GrandTotalMode.WITH_VALUE) ? View.GONE : View.VISIBLE);
        // The number is written only when a value exists, so a hidden view keeps the last number
        // it was given.
        if (hasValue) {
            this.binding.gtValue.setNumber((NumberHolder) value);
        }
    }
}
