/*
 * Shows a subscription feedback screen that opens and closes with fades. onCreate picks the
 * classic or modern theme from the application delegate before super.onCreate. It then routes taps
 * on the root and the close button to presenter.onCloseClick, and taps on the send button to
 * presenter.onSendClick. presenter and settings are lateinit, so they must be assigned before any
 * click arrives; otherwise reading them throws UninitializedPropertyAccessException.
 */
package com.zenrolio.calculator.resources.decimal.free.subscription

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenrolio.calculator.CalculatorApplicationDelegateShared
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.free.databinding.ActivitySubscriptionFeedbackBinding
import com.zenrolio.foundation.android.ApplicationDelegateBase
import common.isClassicTheme
import feedback.BaseFeedbackActivity
import presentation.FeedbackPresenter
import screens.SecondaryScreen
import settings.AppSettings

internal class SubscriptionFeedbackActivity : BaseFeedbackActivity(0), SecondaryScreen {

    override fun finish() {
        super.finish()
        // Fading on close matches the fades start() uses on open.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * The binding is resolved through the viewBinding delegate.
     */
    private val binding by viewBinding<ActivitySubscriptionFeedbackBinding>()

    override lateinit var presenter: FeedbackPresenter

    override lateinit var settings: AppSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate so that inflation uses it.
        setTheme(
            if (isClassicTheme((ApplicationDelegateBase.getInstance() as CalculatorApplicationDelegateShared).currentTheme())) {
                R.style.Theme_SubscriptionFeedback_Classic
            } else {
                R.style.Theme_SubscriptionFeedback_Modern
            }
        )

        super.onCreate(savedInstanceState)

        // A tap on the root that no child consumes counts as a close, just like the close button.
        binding.root.setOnClickListener { presenter.onCloseClick() }
        binding.close.setOnClickListener { presenter.onCloseClick() }
        binding.send.setOnClickListener { presenter.onSendClick() }
    }

    companion object {
        fun start(activity: Activity) {
            // The explicit component is the only target; the action and data are both null.
            activity.startActivity(Intent(null, null, activity, SubscriptionFeedbackActivity::class.java))
            // Overriding the transition right after startActivity replaces the default open
            // animation with a fade.
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }
}
