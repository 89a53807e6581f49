/*
 * Shows a message screen built from a string array resource and logs that it was shown. It has two
 * buttons: one only closes the screen, and the other passes the instance id to the notifications
 * factory's unsubscribe and then closes. Before super.onCreate it registers a lifecycle tracker on
 * the application delegate if none is registered yet, and it applies the theme setting as the
 * local night mode. The companion start method launches the screen from any FragmentActivity with
 * a boolean extra set.
 */
package com.zenrolio.calculator.droidphone.photocalc

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase
import com.zenrolio.calculator.droidphone.freecalculatorplusresources.R
import com.zenrolio.foundation.android.ActivityStarter
import com.zenrolio.foundation.android.ApplicationDelegate
import com.zenrolio.foundation.android.BaseActivity
import events.Events
import instanceid.InstanceIdProvider
import logging.UsageLoggerProvider
import notifications.NotificationsFactory
import screens.ScreenMarker
import services.ActivityService
import theme.ThemeSettings

public class PhotocalcSunsetActivity : BaseActivity(R.layout.activity_photocalc_sunset), ScreenMarker {

    private val lazyService by lazy {
        ApplicationDelegate.getInstance().container.resolve(ActivityService::class.java)
    }

    private val reporter by lazy {
        UsageLoggerProvider.getInstance().getUsageLogger()
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        val applicationDelegate = ApplicationDelegate.getInstance() as CalculatorApplicationDelegateBase
        // The flag check stops later creations of this screen from registering the tracker again.
        if (!applicationDelegate.isActivitiesLifecycleTrackerRegistered) {
            applicationDelegate.registerActivitiesLifecycleTracker(this)
        }

        val config = ApplicationDelegate.getInstance().container.resolve(ThemeSettings::class.java)
        val nightMode = when (config.isDarkTheme()) {
            true -> AppCompatDelegate.MODE_NIGHT_YES
            false -> AppCompatDelegate.MODE_NIGHT_NO
        }

        // This is set before super.onCreate, so the night mode is in place before the base class
        // creates the activity.
        delegate.localNightMode = nightMode

        super.onCreate(savedInstanceState)

        reporter.logEvent(Events.photocalcSunsetShown)

        val messages = resources.getStringArray(R.array.photocalc_sunset_message)

        val textView = findViewById<TextView>(R.id.message)
        // Each entry is trimmed, and the entries are joined with a blank line between them; for
        // example, [" A ", "B"] gives "A\n\nB".
        val messageText = messages.joinToString(separator = "\n\n") {
            it.trim()
        }
        textView.text = messageText

        findViewById<View>(R.id.button_later).setOnClickListener {
            finish()
        }

        val notificationsFactory = ApplicationDelegate.getInstance().container.resolve(NotificationsFactory::class.java)

        // The id is resolved once, at creation, and the unsubscribe click reuses this value.
        val instanceId = ApplicationDelegate.getInstance().container.resolve(InstanceIdProvider::class.java)
            .getInstanceId()

        findViewById<View>(R.id.button_unsubscribe).setOnClickListener {
            val instanceUniqueID = instanceId
            notificationsFactory.unsubscribe(instanceUniqueID)

            finish()
        }
    }

    public companion object {

        @JvmStatic
        public fun start(activity: FragmentActivity) {
            val intent = Intent(activity, PhotocalcSunsetActivity::class.java)
            ActivityStarter.getInstance()
            // The extra is added before startActivity so that it is part of the intent the new
            // activity receives.
            intent.putExtra("allow_start_activity", true)

            activity.startActivity(intent)
        }
    }
}
