/*
 * Shows a settings screen with a fragment, themed by the application and logged on open and close.
 * The root view, found through view binding, is padded for system bars, and the toolbar becomes
 * the action bar with an up arrow and a menu provider. Both lateinit fields must be assigned
 * before onCreate runs, or access throws UninitializedPropertyAccessException.
 * SettingsResultContract launches the screen and returns the raw result.
 */
package com.zenrolio.calculator.resources.decimal.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.analytics.AnalyticsEvents
import app.analytics.ComponentType
import app.extensions.viewBinding
import app.feedback.FeedbackController
import app.feedback.FeedbackHost
import app.feedback2.DarkThemeAware
import app.logging.UsageLogger
import com.zenrolio.calculator.CalculatorApplicationDelegateShared
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.CalculatorApplicationDelegateDecimalShared
import com.zenrolio.calculator.resources.decimal.databinding.ActivityPreferenceBinding
import viewbinding.ActivityViewBinder

internal class SettingsActivity : BaseSettingsActivity(0), DarkThemeAware, FeedbackHost {
  /**
   * Binds the first child of android.R.id.content, so it works only after the content view exists;
   * it is first read in onCreate after super.onCreate.
   */
  private val binding by ActivityViewBinder(ActivityPreferenceBinding::class.java) {
    (ActivityCompat.requireViewById<View>(this, android.R.id.content) as ViewGroup).getChildAt(0)
  }.let { viewBinder -> viewBinding(viewBinder::bind) }

  /**
   * Reads touchFeedback, so it throws if read before that field is assigned.
   */
  override val feedbackController: FeedbackController get() = touchFeedback

  override val isDarkTheme: Boolean get() = (application as CalculatorApplicationDelegateShared).theme.isDark

  lateinit var touchFeedback: FeedbackController
  lateinit var usageLogger: UsageLogger

  override fun onCreate(savedInstanceState: Bundle?) {
    // The theme is set before super.onCreate so views created there use it.
    setTheme((application as CalculatorApplicationDelegateDecimalShared).selectVariantIndex())
    super.onCreate(savedInstanceState)

    // Returning insets unconsumed lets child views still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
      val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
      insets
    }
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    setTitle(R.string.localization_settings)
    addMenuProvider(ToolbarMenuListener(this))

    // On recreation the fragment manager restores the existing fragment, so replacing again would
    // add a second copy.
    if (savedInstanceState == null) {
      // Display the fragment as the main content.
      supportFragmentManager
        .beginTransaction()
        .replace(
          R.id.fragment_container,
          DecimalSettingsFragment.newInstance(ComponentType.SETTINGS)
        )
        .commit()
    }

    usageLogger.logEvent(AnalyticsEvents.settingsScreenOpen)
  }

  override fun onDestroy() {
    super.onDestroy()

    // Like the open event, this fires on every destroy, including configuration changes.
    usageLogger.logEvent(AnalyticsEvents.settingsScreenClose)
  }

  class SettingsResultContract : ActivityResultContract<Unit, ActivityResult>() {
    override fun createIntent(context: Context, input: Unit): Intent = SettingsActivity.createIntent(context)

    /**
     * Passes the result code and intent through unchanged.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
  }

  companion object {
    fun createIntent(context: Context): Intent {
      return Intent(context, SettingsActivity::class.java)
    }
  }
}
