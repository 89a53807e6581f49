/*
 * Screen that shows the steps for adding a home-screen widget and closes when the user confirms.
 * onCreate applies the app theme, then wires the optional toolbar and back button. It pads the
 * root view for system bars and registers a menu provider. Next it fills stepsContainer from a
 * string array, adding two inflated views per step. The add-widget button records a user property
 * through the injected stepsController and then finishes. Injected fields are used only inside
 * onCreate, after super.onCreate.
 */
package com.zenrolio.calculator.tutorial

import activities.HiltTutorialActivity
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.extensions.viewBinding
import app.feedback.FeedbackController
import app.feedback2.DarkThemeAware
import app.logging.UsageLogger
import app.widget.Navigator
import com.zenrolio.calculator.CalculatorApplicationDelegateShared
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.CalculatorApplicationDelegateDecimalShared
import com.zenrolio.calculator.widget.decimal.shared.databinding.ActivityWidgetTutorialBinding
import com.zenrolio.calculator.widget.decimal.shared.databinding.ViewWidgetTutorialStepBinding
import javax.inject.Inject
import promo.SubscriptionBehavior
import settings2.ToolbarMenuListener
import viewbinding.ActivityViewBinder

class WidgetTutorialActivity : HiltTutorialActivity(), DarkThemeAware {

    companion object

    /**
     * Because rootViewId is fixed at -1, the else branch never runs and the binding always
     * attaches to the first child of android.R.id.content.
     */
    private val binding by viewBinding(
        this,
        (ActivityViewBinder(ActivityWidgetTutorialBinding::class.java) { activity: Activity ->
            val rootViewId = -1
            // -1 binds the first child of the content view
            if (rootViewId == -1) {
                val content = ActivityCompat.requireViewById<View>(this, android.R.id.content)
                (content as ViewGroup).getChildAt(0)
            } else {
                ActivityCompat.requireViewById<View>(activity, rootViewId)
            }
        })::bind
    )

    /**
     * This casts the Application to CalculatorApplicationDelegateShared, so it throws
     * ClassCastException if the app class is different.
     */
    override val isDarkTheme: Boolean
        get() = (application as CalculatorApplicationDelegateShared).getThemeSettings().isDark

    @Inject
    lateinit var themeManager: FeedbackController

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var stepsController: UsageLogger

    @Inject
    lateinit var toolbarController: SubscriptionBehavior

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so that views created afterwards use it.
        setTheme((application as CalculatorApplicationDelegateDecimalShared).getThemeResId())
        super.onCreate(savedInstanceState)

        // The toolbar binding is nullable. When it is absent, the action bar setup and the title
        // are skipped together.
        binding.toolbar?.let { toolbar ->
            setSupportActionBar(toolbar)
            supportActionBar?.m(true)

            setTitle(R.string.preferences_add_widget)
        }

        // The back button is also optional, and pressing it just finishes the activity without
        // recording anything.
        binding.backButton?.setOnClickListener {
            finish()
        }

        // Returning the insets unconsumed lets child views still receive them after the root has
        // been padded.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        addMenuProvider(ToolbarMenuListener(this, 1))

        val stepsContainer = binding.stepsContainer

        val steps = resources.getStringArray(R.array.widget_tutorial_steps)
        val inflater = LayoutInflater.from(this)

        // Each step adds a label view and then a text view, so three steps produce six children in
        // the order label 1, text 1, label 2, and so on.
        steps.forEachIndexed { index, step ->
            ViewWidgetTutorialStepBinding.bind(
                inflater.inflate(R.layout.view_widget_tutorial_step, stepsContainer, false)
            ).root.apply {
                // The step number is one-based, so index 0 is shown as 1.
                setText(getString(R.string.how_to_add_widget_step_format, index + 1))
                stepsContainer.addView(this)
            }

            ViewWidgetTutorialStepBinding.bind(
                inflater.inflate(R.layout.view_widget_tutorial_step, stepsContainer, false)
            ).root.apply {
                setText(step)
                setWidth(0)
                stepsContainer.addView(this)
            }
        }

        // The finished property is recorded only on this button, not when the user leaves through
        // back.
        binding.addWidgetButton.setOnClickListener {
            stepsController.addTutorialFinishedUserProperty()
            finish()
        }
    }
}
