/*
 * An education screen that lists lines from a string array in a two-column grid, logs when it is
 * shown, closed and tried, and on "try" asks for the camera permission. If the permission is
 * granted it opens CameraActivity; if it is denied and the system won't ask again, it shows
 * CameraPermissionPresenter. A purchase result arriving with request code 5928 sets appPurchased,
 * records the time and notifies SubscriptionBehavior. The flag survives recreation through the
 * saved state, and each finish returns it with RESULT_OK. Services come from the application
 * delegate's service locator in onCreate, so the lateinit fields and lazy values must not be read
 * before onCreate runs.
 */
package com.zenrolio.photocalc.education

import analytics.AnalyticsService
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.app.ActivityCompat
import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase
import com.zenrolio.foundation.android.ActivityStartHelper
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.BaseActivity
import com.zenrolio.photocalc.R
import com.zenrolio.photocalc.camera.CameraActivity
import config.PhotocalcConfig
import events.Events
import permissions.CameraPermissionPresenter
import preferences.ThemePreferences
import results.ActivityResultHandler
import screens.ScreenTracker
import subscription.PurchaseTimeStorage
import subscription.SubscriptionBehavior
import tracking.Tracker
import ui.ScreenMarker

class PhotocalcEducationActivity : BaseActivity(R.layout.activity_photocalc_education), ScreenMarker {

    /**
     * Suppresses lint's API-level check for this method.
     */
    @SuppressLint("NewApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result is forwarded to the shared handler first, whatever its code; only RESULT_OK
        // results go on to the cases below.
        ActivityResultHandler.getInstance().onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // An OK result for request 4899 closes this screen too, and finish reports the
                // purchase flag.
                4899 -> {
                    finish()
                }
                5928 -> {
                    // Null data or a missing extra counts as false, so only an explicit true marks
                    // the purchase.
                    if (
                        data?.getBooleanExtra(
                            "com.zenrolio.foundation.android.userinteraction.subscription.EXTRA_PURCHASED",
                            false
                        ) == true
                    ) {
                        appPurchased = true
                        // Stores the purchase moment in epoch milliseconds.
                        getService(PurchaseTimeStorage::class.java).savePurchaseTime(System.currentTimeMillis())
                        subscriptionBehavior.onPurchased(this)
                    }
                }
            }
        }
    }

    override fun finish() {
        // The result always carries the purchase flag, false unless a purchase result arrived or
        // it was restored as true.
        val result = Intent().putExtra(
            EXTRA_APP_PURCHASED,
            appPurchased
        )

        setResult(Activity.RESULT_OK, result)

        super.finish()
    }

    /**
     * Resolves from the delegate's service locator; onCreate starts the delegate first if it isn't
     * running.
     */
    private fun <T> getService(clazz: Class<T>): T {
        return ApplicationDelegateBase.getInstance().serviceLocator.resolve(clazz)
    }

    /**
     * Assigned in onCreate; reading any of these lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analytics: AnalyticsService
        private set

    lateinit var subscriptionBehavior: SubscriptionBehavior
        private set

    lateinit var themePreferences: ThemePreferences
        private set

    lateinit var screenTracker: ScreenTracker
        private set

    private val config by lazy {
        getService(PhotocalcConfig::class.java)
    }

    /**
     * Built on the first camera-permission denial, reading the dark-theme preference at that
     * moment, so later theme changes don't reach it.
     */
    private val presenter by lazy {
        CameraPermissionPresenter(
            this,
            config,
            themePreferences.isDarkTheme(),
        )
    }

    private var appPurchased: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Transparent system bars for a dark background are set before super.onCreate runs.
        enableEdgeToEdge(SystemBarStyle.dark(Color.TRANSPARENT))
        super.onCreate(savedInstanceState)

        // The cast throws ClassCastException if the delegate is not a
        // CalculatorApplicationDelegateBase. The delegate is started here, before any service is
        // resolved.
        val applicationDelegate = ApplicationDelegateBase.getInstance() as CalculatorApplicationDelegateBase
        if (!applicationDelegate.isRunning) {
            applicationDelegate.start(this)
        }

        analytics = getService(AnalyticsService::class.java)
        subscriptionBehavior = getService(SubscriptionBehavior::class.java)
        themePreferences = getService(ThemePreferences::class.java)
        screenTracker = getService(ScreenTracker::class.java)

        getService(ScreenTracker::class.java).onScreenOpened()

        // The Tracker's logger, named analyticsService here, logs every event on this screen; the
        // analytics field is not used for them.
        Tracker.getInstance().logger().let { analyticsService ->
            analyticsService.logEvent(Events.EDUCATION_SHOWN)

            findViewById<ImageButton>(R.id.close).setOnClickListener {
                analyticsService.logEvent(Events.EDUCATION_CLOSED)
                finish()
            }

            // Each array entry adds two cells, the shared format text and then the entry's text,
            // so three entries give six views in the grid.
            val linesContainer = findViewById<GridLayout>(R.id.lines_container)
            resources.getStringArray(R.array.photocalc_education_lines).also { lines ->
                val inflater = LayoutInflater.from(this)

                lines.forEach { lineText ->
                    val formatText = inflater.inflate(
                            R.layout.view_photocalc_education_line,
                            linesContainer,
                            false
                        ) as TextView
                    formatText.text = getString(R.string.photocalc_education_line_format)
                    linesContainer.addView(formatText)

                    val dataText = inflater.inflate(
                        R.layout.view_photocalc_education_line,
                        linesContainer,
                        false
                    ) as TextView
                    dataText.text = lineText
                    // Setting the TextView's width to 0 px means the text length plays no part in
                    // its width; the grid's layout params decide it.
                    dataText.width = 0
                    linesContainer.addView(dataText)
                }
            }

            findViewById<View>(R.id.try_button).setOnClickListener {
                analyticsService.logEvent(Events.EDUCATION_TRY_CLICKED)

                // The request code is 0, but the result handler matches on the permission array
                // and not on this code.
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 0)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only a result for exactly the camera permission is handled; grantResults[0] is its
        // answer.
        if (permissions.size == 1 && permissions[0] == Manifest.permission.CAMERA) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Tracker.getInstance().logger().logEvent(Events.CAMERA_PERMISSION_GRANTED)
                CameraActivity.start(this, themePreferences.isDarkTheme())
            } else {
                Tracker.getInstance().logger().logEvent(Events.CAMERA_PERMISSION_DENIED)
                // After a denial this is false when the system will no longer show the prompt, so
                // the presenter is shown only then.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    presenter.show()
                }
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Brings back a purchase recorded before recreation so finish still reports it.
        appPurchased = savedInstanceState.getBoolean(EXTRA_APP_PURCHASED)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(EXTRA_APP_PURCHASED, appPurchased)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val EXTRA_APP_PURCHASED = "EXTRA_APP_PURCHASED"

        fun start(activity: Activity) {
            val intent = Intent(activity, PhotocalcEducationActivity::class.java)
            // Passes the start helper's checkStartActivity value under "allow_start_activity".
            intent.putExtra("allow_start_activity", ActivityStartHelper.getInstance().checkStartActivity)
            // The caller receives this screen's result under request code 6928.
            activity.startActivityForResult(intent, 6928)
        }
    }
}
