/*
 * Ties the calculator's state to refreshes of the home-screen widget once the process lifecycle is
 * set up. create() takes a scope and the calculator controller from the Hilt entry point. It wraps
 * the controller's state together with the process lifecycle in LifecycleGatedFlow and sends one
 * update broadcast per emission. It also sends a broadcast whenever the process lifecycle stops.
 */
package com.zenrolio.aicalc.feature.widgets.impl

import android.content.Context
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.Initializer
import com.zenrolio.aicalc.feature.widgets.impl.calculator.CalculatorAppWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AppComponent
import dagger.hilt.android.EntryPointAccessors
import unnamed.WidgetComponent
import unnamed.HistoryCalculatorController
import unnamed.LifecycleGatedFlow
import utils.observeEvents

internal class WidgetsInitializer: Initializer<Any> {

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // The process lifecycle this follows is set up by its own initializer.
        return listOf(ProcessLifecycleInitializer::class.java)
    }

    override fun create(context: Context): Any {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // A component of a different type throws here at startup.
        val component = EntryPointAccessors.fromApplication(context, WidgetComponent::class.java) as AppComponent
        val scope = component.scopeProvider.get() as CoroutineScope
        val state = (component.calculatorControllerProvider.get() as HistoryCalculatorController).state
        val widgetStates = LifecycleGatedFlow(state, lifecycle)
        // The collection runs in the injected scope and ends only when that scope is cancelled.
        widgetStates.onEach { CalculatorAppWidget.sendUpdateBroadcast(context) }.launchIn(scope)
        lifecycle.observeEvents(onStop = { CalculatorAppWidget.sendUpdateBroadcast(context) })
        return Unit
    }
}
