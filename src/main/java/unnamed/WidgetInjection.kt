/*
 * Sets the members that calculator and converter widgets need. It reads controllers and a
 * coroutine scope from the application's Hilt entry point and makes new analytics and toast
 * objects on each call. The widget's runtime type decides which fields are filled, and any other
 * BaseAppWidget is left untouched.
 */
package unnamed

import analytics.Analytics
import android.content.Context
import appwidget.BaseAppWidget
import com.zenrolio.aicalc.feature.widgets.impl.calculator.CalculatorAppWidget
import com.zenrolio.aicalc.feature.widgets.impl.converter.ConverterAppWidget
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import toast.ToastController

/** Fills the injected members of the new-theme widgets from the application's component. */
object WidgetInjection {
    /**
     * These fields must be set before the widget reads them. Calling this again replaces the
     * analytics and toast objects with new ones.
     */
    fun inject(widget: BaseAppWidget, context: Context) {
        val component = EntryPointAccessors.fromApplication(context, WidgetComponent::class.java)
        when (widget) {
            is CalculatorAppWidget -> {
                // The provider's result is cast to HistoryCalculatorController, so a controller of
                // any other class throws ClassCastException here.
                widget.calculatorController = component.calculatorControllerProvider.get() as HistoryCalculatorController
                widget.analytics = Analytics()
                widget.toastController = ToastController(context.applicationContext)
            }
            is ConverterAppWidget -> {
                widget.converterController = component.converterControllerProvider.get()
                widget.analytics = Analytics()
                widget.toastController = ToastController(context.applicationContext)
                // Only the converter widget gets a coroutine scope.
                widget.coroutineScope = component.scopeProvider.get() as CoroutineScope
            }
        }
    }
}
