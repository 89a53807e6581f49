package widgetslist

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenrolio.aicalc.feature.widgets.databinding.FragmentWidgetsBinding
import com.zenrolio.aicalc.feature.widgets.impl.calculator.CalculatorAppWidget
import com.zenrolio.aicalc.feature.widgets.impl.converter.ConverterAppWidget
import com.zenrolio.aicalc.feature.widgets.tutorial.WidgetsTutorialScreenKey
import com.zenrolio.calculator.freedecimal.R
import com.zhuinden.simplestack.navigator.Navigator

/**
 * The home screen widgets the app offers, each with a button that asks the launcher to place it,
 * and the way to the tutorial that tells how to place one by hand.
 */
class WidgetsScreenFragment : Fragment(R.layout.fragment_widgets) {
    private val binding by viewBinding(FragmentWidgetsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val backstack = Navigator.getBackstack(requireActivity())
        binding.toolbar.onNavigationClick = { backstack.goBack() }
        binding.calcWidget.addWidgetButton.setOnClickListener { requestPin(CalculatorAppWidget::class.java, 0) }
        binding.converterWidget.addWidgetButton.setOnClickListener { requestPin(ConverterAppWidget::class.java, 1) }
        binding.howToAddWidgetButton.setOnClickListener { backstack.goTo(WidgetsTutorialScreenKey) }
    }

    /**
     * Asks the launcher to place the widget; once placed, the widget hears ACTION_WIDGET_PINNED
     * and says so. A launcher that places no widgets for apps leaves the user to do it by hand.
     */
    private fun requestPin(provider: Class<out AppWidgetProvider>, requestCode: Int) {
        val context = requireContext()
        val manager = AppWidgetManager.getInstance(context)
        if (!manager.isRequestPinAppWidgetSupported) {
            Toast.makeText(context, R.string.ac_widgets_not_supported, Toast.LENGTH_LONG).show()
            return
        }
        // The launcher adds the new widget's id to the callback, so it must stay mutable.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0)
        val callback = PendingIntent.getBroadcast(
            context,
            requestCode,
            Intent(context, provider).setAction(ACTION_WIDGET_PINNED),
            flags,
        )
        manager.requestPinAppWidget(ComponentName(context, provider), null, callback)
    }

    companion object {
        const val ACTION_WIDGET_PINNED = "com.zenrolio.aicalc.feature.widgets.ACTION_WIDGET_PINNED"
    }
}
