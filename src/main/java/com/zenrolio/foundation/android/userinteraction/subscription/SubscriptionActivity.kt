/*
 * Hosts the subscription screen. It reads its SubscriptionConfig from the launch intent and
 * applies night mode, theme and orientation from it before the base onCreate. On a fresh start it
 * posts Open on the EventBus and adds SubscriptionFragment to the container. The companion start
 * methods store the config under the key that ConfigExtractor reads, and finish posts the closing
 * events.
 */
package com.zenrolio.foundation.android.userinteraction.subscription

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.commit
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import unnamed.BaseLocaleActivity
import unnamed.Closed
import unnamed.EventBus
import unnamed.Finish
import unnamed.Open

class SubscriptionActivity : BaseLocaleActivity(R.layout.activity_subscription) {

    /**
     * Read from the intent on first access, which happens at the top of onCreate, so the intent
     * must already carry the config by then.
     */
    private val config: Lazy<SubscriptionConfig> = lazy(ConfigExtractor(this, KEY_CONFIG))

    override fun onCreate(savedInstanceState: Bundle?) {
        // A null darkTheme leaves the night mode unchanged; true forces night and false forces
        // day, for this activity only.
        config.value.darkTheme?.let { defaultUI ->
            val newMode = if (defaultUI) {
                AppCompatDelegate.MODE_NIGHT_YES
            } else {
                AppCompatDelegate.MODE_NIGHT_NO
            }
            delegate.setLocalNightMode(newMode)
        }
        setTheme(config.value.theme)

        if (config.value.forcePortraitOrientation) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        // Night mode, theme and orientation are set before this call so that the base onCreate
        // already sees them.
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the fragment itself, so the Open event
        // and the fragment add happen only on a fresh start and are not duplicated.
        if (savedInstanceState == null) {
            EventBus.events.post(Open(config.value.type))
            supportFragmentManager.commit {
                add(R.id.fragment_container, SubscriptionFragment.newInstance(config.value), null)
            }
        }
    }

    /**
     * Posts Closed and then Finish, in that order, before the activity closes.
     */
    override fun finish() {
        EventBus.events.post(Closed)
        EventBus.events.post(Finish)
        super.finish()
    }

    /**
     * Passes results on to whatever fragment sits in the container, so it can handle the request
     * codes it used.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val KEY_CONFIG = "KEY_CONFIG"
        private const val SUBSCRIPTION_REQUEST_CODE = 3596

        @JvmStatic
        fun start(activity: Activity, config: SubscriptionConfig) {
            val intent = Intent(activity, SubscriptionActivity::class.java)
            intent.putExtra(KEY_CONFIG, config)
            activity.startActivityForResult(intent, SUBSCRIPTION_REQUEST_CODE)
        }

        @JvmStatic
        fun startFromContext(context: Context, config: SubscriptionConfig) {
            if (context is Activity) {
                start(context, config)
            } else {
                val intent = Intent(context, SubscriptionActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(KEY_CONFIG, config)
                context.startActivity(intent)
            }
        }
    }
}
