package com.zenrolio.aicalc.feature.widgets.impl

import android.content.Context
import unnamed.AppComponent
import unnamed.AppLifecycleOwner
import unnamed.ApplicationScope
import unnamed.CommonExtensions
import unnamed.ComponentDefinition
import unnamed.EntryPointAccess
import unnamed.HistoryCalculatorController
import unnamed.TransformedFlow
import unnamed.TransformingFlow2
import unnamed.WidgetComponent
import unnamed.WidgetRefresher
import unnamed.WidgetUpdateAction

internal class WidgetsInitializer: ComponentDefinition {

    override fun dependencies(): List<Class<out ComponentDefinition>> {
        return listOf()
    }

    /**
     * Feeds the controller state, paired with the app lifecycle, into widget updates. It also
     * schedules a widget refresh when the app stops. Nothing reads the returned value.
     */
    override fun create(context: Context): Any {
        val lifecycle = AppLifecycleOwner.instance.registry
        val component = EntryPointAccess.fromApplication(context, WidgetComponent::class.java) as AppComponent
        val scope = component.scopeProvider.get() as ApplicationScope
        val state = (component.calculatorControllerProvider.get() as HistoryCalculatorController).state
        val widgetStates = TransformingFlow2(state, lifecycle)
        val updateAction = WidgetUpdateAction(context, null)
        // Collection runs in the application scope, so it lasts as long as that scope rather than
        // any single screen.
        CommonExtensions.launchIn(TransformedFlow(widgetStates, updateAction), scope)
        CommonExtensions.observe(lifecycle, onStop = WidgetRefresher(context, 2))
        return Unit
    }
}
