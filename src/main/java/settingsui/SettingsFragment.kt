/*
 * Binds each settings row to AppSettings. The switch rows start from the stored value and write
 * every change back, and keep-screen-on also updates the activity window at once. The separator
 * and widget rows push their screen keys onto the activity's backstack, which the toolbar's back
 * button also goes back on. The rate, feedback and privacy rows build view or sendto intents. The
 * subscription banner asks the app's subscription behaviour to open with the settings placement.
 */
package settingsui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenrolio.aicalc.feature.settings.databinding.FragmentSettingsBinding
import com.zenrolio.calculator.freedecimal.R
import com.zhuinden.simplestack.navigator.Navigator
import dagger.hilt.EntryPoints
import promo.SubscriptionBehavior
import subscription.SubscriptionPlacement
import unnamed.AppEntryComponent
import unnamed.AppSettings
import unnamed.WidgetComponent
import com.zenrolio.aicalc.feature.widgets.WidgetsScreenKey
import com.zenrolio.aicalc.feature.settings.separators.SeparatorsScreenKey

/**
 * The new-theme settings: keypad haptics and sounds, keeping the screen on, the number separators,
 * the home screen widgets, and the links to rate the app, send feedback and read the privacy policy.
 */
class SettingsFragment : Fragment(R.layout.fragment_settings) {
    private val binding by viewBinding(FragmentSettingsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val settings = AppSettings(requireContext())
        binding.toolbar.onNavigationClick = { Navigator.getBackstack(requireActivity()).goBack() }

        // The rows' switches share one id: their states come from the settings, not from the view
        // state saved when the screen was left.
        for (row in listOf(binding.hapticsButton, binding.soundEffectsButton, binding.keepScreenOnButton)) {
            row.isSaveFromParentEnabled = false
        }
        // Each initial state is set before its listener is assigned, so loading it writes nothing
        // back.
        binding.hapticsButton.setCheckedWithoutAnimation(settings.haptics)
        binding.hapticsButton.onCheckedChangeListener = { settings.haptics = it }
        binding.soundEffectsButton.setCheckedWithoutAnimation(settings.sounds)
        binding.soundEffectsButton.onCheckedChangeListener = { settings.sounds = it }
        binding.keepScreenOnButton.setCheckedWithoutAnimation(settings.keepScreenOn)
        // A change is stored and also applied to the window flag right away, so the current screen
        // follows it without a restart.
        binding.keepScreenOnButton.onCheckedChangeListener = {
            settings.keepScreenOn = it
            applyKeepScreenOn(it)
        }

        binding.separatorButton.setOnClickListener {
            Navigator.getBackstack(requireActivity()).goTo(SeparatorsScreenKey)
        }

        binding.widgetsButton.setOnClickListener {
            Navigator.getBackstack(requireActivity()).goTo(WidgetsScreenKey)
        }

        // The banner offers the subscription, from the settings placement.
        binding.subscriptionBanner.setOnClickListener {
            // The application's entry point is cast to WidgetComponent to reach the provider of
            // the subscription behaviour.
            val app = EntryPoints.get(requireActivity().application, AppEntryComponent::class.java) as WidgetComponent
            (app.subscriptionBehaviorProvider.get() as SubscriptionBehavior)
                .showSubscription(requireActivity(), SubscriptionPlacement.SETTINGS.key)
        }

        // The package name identifies the app in both the store link and the version lookup below.
        val packageName = requireContext().packageName
        binding.rateButton.setOnClickListener {
            // The market scheme opens this app's store page, with the package name as the id
            // parameter.
            open(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        }
        binding.feedbackButton.setOnClickListener {
            // SENDTO with a mailto uri goes to apps that send email, addressed to the feedback
            // address resource.
            open(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.ac_feedback_email))))
        }
        binding.privacyButton.setOnClickListener {
            open(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.ac_privacy_policy_url))))
        }
        // Read from the installed package's own info; flags 0 ask for no extra fields.
        binding.versionNumber.text = requireContext().packageManager.getPackageInfo(packageName, 0).versionName
    }

    /**
     * Adds or clears FLAG_KEEP_SCREEN_ON on the host activity's window, which affects that window
     * only.
     */
    private fun applyKeepScreenOn(keepOn: Boolean) {
        val window = requireActivity().window
        if (keepOn) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun open(intent: Intent) {
        // startActivity throws ActivityNotFoundException when no app handles the intent, and
        // runCatching drops it, so a missing store or mail app leaves the screen unchanged.
        runCatching { startActivity(intent) }
    }
}
