/*
 * Shows a consent screen whose theme, night mode and texts come from intent extras, and reports
 * the user's button choice back through the activity result. onCreate sets the theme first, then
 * wires the ok, yes and no buttons. It fills two learn-more texts whose marked parts open the
 * privacy URL or an email, and adds one link row per ad and analytics provider. The lazy
 * properties read the intent only when first used. onBackPressed either returns from a secondary
 * view to the main one or closes only when the theme allows it.
 */
package com.zenrolio.foundation.android.userconsent

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.ColorUtils
import com.zenrolio.foundation.android.LocalizedActivity
import kotlin.math.roundToInt
import logging.LoggerFactory
import themes.resolveColorAttr

open class ConsentActivity : LocalizedActivity(R.layout.consent_activity) {

    /**
     * True only for the two portrait themes, so in landscape a back press on the main view is
     * ignored.
     */
    private val allowBackPress by lazy { themeRes == R.style.consent_dialog_theme_nobackgrap_dark || themeRes == R.style.consent_dialog_theme_nobackgrap }
    /**
     * Parsed from the choice extra and may be null; any value other than GRANTED or DENIED leaves
     * the choice banner as the layout has it and makes both yes and no return RESULT_OK.
     */
    private val consentStatus: ConsentStatus? by lazy { ConsentStatus.fromString(intent?.extras?.getString(ConsentManager.KEY_CONSENT_CHOICE)) }
    /**
     * Throws if the app-info extra is missing, and onCreate reads privacyEmail while building the
     * second text, so the screen fails to start without it.
     */
    private val appInfo: ConsentAppInfo by lazy { requireNotNull(intent?.extras?.getParcelable<ConsentAppInfo>(ConsentManager.KEY_CONSENT_APP_INFO)) }
    /**
     * Chosen once, from the dark flag and the orientation at first read: dark and portrait gives
     * the dark theme, light and landscape gives the light land theme, and so on.
     */
    private val themeRes: Int by lazy {
        val isDarkConsent = intent?.extras?.getBoolean("KEY_DARK_THEME") ?: false

        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        if (isDarkConsent) {
            if (isPortrait) R.style.consent_dialog_theme_nobackgrap_dark
            else R.style.consent_dialog_theme_nobackgrap_dark_land
        } else {
            if (isPortrait) R.style.consent_dialog_theme_nobackgrap
            else R.style.consent_dialog_theme_nobackgrap_land
        }
    }

    companion object {
        private val logger = LoggerFactory.getLogger("ConsentDialog")
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        delegate.setLocalNightMode(
            when (intent.extras?.getBoolean("KEY_DARK_THEME")) {
                true -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_NO
            }
        )
        // Night mode and theme are set before super.onCreate so they are in place before any view
        // is created.
        setTheme(themeRes)
        super.onCreate(savedInstanceState)

        // Tells the user which choice is currently recorded.
        if (consentStatus == ConsentStatus.GRANTED || consentStatus == ConsentStatus.DENIED) {
            findViewById<View>(R.id.consent_activity_user_choice).visibility = View.VISIBLE
            (findViewById<View>(R.id.consent_activity_user_choice_text) as TextView).setText(if (consentStatus == ConsentStatus.GRANTED) R.string.consent_activity_choice_to_allow else R.string.consent_activity_choice_not_to_allow)
        }
        // The ok button always closes with RESULT_OK, whatever the recorded status.
        findViewById<View>(R.id.consent_activity_ok_button).setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // RESULT_CANCELED means the user picked the choice already recorded; any other status,
        // null included, gives RESULT_OK.
        findViewById<View>(R.id.consent_activity_yes_button).setOnClickListener {
            when (consentStatus) {
                ConsentStatus.GRANTED -> setResult(Activity.RESULT_CANCELED)
                else -> setResult(Activity.RESULT_OK)
            }
            finish()
        }
        // Mirrors the yes button: CANCELED only when DENIED was already recorded.
        findViewById<View>(R.id.consent_activity_no_button).setOnClickListener {
            when (consentStatus) {
                ConsentStatus.DENIED -> setResult(Activity.RESULT_CANCELED)
                else -> setResult(Activity.RESULT_OK)
            }
            finish()
        }
        val providers = ConsentProviders.getInstance()
        // A missing provider list counts as zero; the sum of both counts goes into the learn-more
        // text.
        val adProvidersCount = providers.adProviders?.count() ?: 0
        val analyticsProvidersCount = providers.analyticsProviders?.count() ?: 0

        // Any failure reading the label, or a labelRes of 0, leaves the app name empty in the
        // text.
        val info: ApplicationInfo? = try {
            applicationInfo
        } catch (t: Throwable) {
            null
        }
        val appName = if (info != null && info.labelRes > 0) {
            try {
                getString(info.labelRes)
            } catch (t: Throwable) {
                ""
            }
        } else {
            ""
        }

        (findViewById<View>(R.id.consent_activity_learn_text) as TextView).also {
            // Only the part between the bars in the string resource becomes the link to the
            // privacy URL.
            it.text =
                buildClickableText(
                    action = { LinkAction.openUrlWithChrome(it.context, appInfo.privacyUrl) },
                    text = getString(R.string.consent_activity_learn_more, appName, analyticsProvidersCount + adProvidersCount)
                )
            // Without LinkMovementMethod the LinkSpan would not receive taps.
            it.movementMethod = LinkMovementMethod.getInstance()
            // Alpha 32 of 255 gives a faint tint of the link colour while a link is pressed.
            it.highlightColor = ColorUtils.setAlphaComponent(this.resolveColorAttr(R.attr.consentTextColorLink), 32)
        }
        (findViewById<View>(R.id.consent_activity_learn_text2) as TextView).also { learnMore2TextView ->
            learnMore2TextView.text =
                buildClickableText(
                    action = {
                        LinkAction.openEmail(
                            learnMore2TextView.context,
                            appInfo.privacyEmail,
                            "Advertising consent",
                            ConsentSystemInfo.userConsentContactEmailBody
                        )
                    },
                    text = getString(R.string.consent_activity_learn_more2, appInfo.privacyEmail)).apply {
                    // Adds a second span over the email address itself, on top of the bar-marked
                    // span. If the address is not in the text, indexOf gives -1, setSpan throws,
                    // and the catch only logs, so the text from buildClickableText is kept.
                    try {
                        val text = this.toString()
                        val indexOfUrl = text.indexOf(appInfo.privacyEmail)
                        val spanStart = indexOfUrl
                        val spanEnd = indexOfUrl + appInfo.privacyEmail.length
                        this.setSpan(
                            LinkSpan(this@ConsentActivity) {
                                LinkAction.openEmail(
                                    learnMore2TextView.context,
                                    appInfo.privacyEmail,
                                    "Advertising consent",
                                    ConsentSystemInfo.userConsentContactEmailBody
                                )
                            },
                            spanStart,
                            spanEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } catch (t: Throwable) {
                        logger.e("FP-368", t)
                    }
                }
            learnMore2TextView.movementMethod = LinkMovementMethod.getInstance()
        }

        // Advertising providers links
        (findViewById<View>(R.id.consent_activity_ad_providers_container) as ViewGroup).also {
            addProviderLinks(ConsentProviders.getInstance().adProviders, it)
        }
        (findViewById<View>(R.id.consent_activity_analytics_providers_container) as ViewGroup).also {
            addProviderLinks(ConsentProviders.getInstance().analyticsProviders, it)
        }
    }

    // The text between the first and the last '|' becomes the clickable part; the bars are removed.
    fun buildClickableText(action: () -> Unit, text: String): SpannableString {
        // Needs at least two bars: with none, substring(0, -1) throws, and with one, start exceeds
        // end. Example: "a|bc|d" gives first 1 and last 4, so the text is "abcd" and the span runs
        // from 1 to 3, covering "bc". The end is last minus 1 because removing the first bar
        // shifts everything after it left.
        val firstEntry = text.indexOf('|').toLong()
        val lastEntry = text.lastIndexOf('|').toLong()
        val firstPart = text.substring(0, firstEntry.toInt())
        val secondPart = text.substring((firstEntry + 1).toInt(), lastEntry.toInt())
        val thirdPart = text.substring((lastEntry + 1).toInt(), text.length)
        val formattedText = firstPart + secondPart + thirdPart
        return SpannableString(formattedText).apply {
            setSpan(LinkSpan(this@ConsentActivity, action), firstEntry.toInt(), (lastEntry.toInt() - 1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Does nothing for a null or empty list; otherwise it appends one TextView per provider,
     * showing its version, that opens that provider's policy on tap.
     */
    fun addProviderLinks(providers: List<ConsentSettings>?, container: ViewGroup) {
        if (providers.isNullOrEmpty()) {
            return
        }
        // fill providers
        val color: Int = this.resolveColorAttr(R.attr.consentTextColorLink)
        // Converts 8 dp to pixels with the system density, so 2.75 gives 22. It is used as top
        // padding, not as a margin.
        val topMargin = (8 * (Resources.getSystem().displayMetrics.density)).roundToInt()
        for (it in providers) {
            val link = TextView(this).apply {
                setTextColor(color)
                text = " - ${it.version}"
                textSize = 16f
                setOnClickListener { _ -> openPrivacyPolicyThroughBrowser(it) }
                setPadding(0, topMargin, 0, 0)
            }
            container.addView(link, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * While the main view is hidden, a back press restores it and the main buttons instead of
     * closing. Otherwise it closes only when allowBackPress is true.
     */
    final override fun onBackPressed() {
        if (findViewById<View>(R.id.consent_activity_main).visibility == View.GONE)
        // navigate back to the main view
        {
            findViewById<TextView>(R.id.consent_activity_header_view)
                .setText(R.string.consent_activity_header_text1)
            findViewById<View>(R.id.consent_activity_main).visibility = View.VISIBLE
            findViewById<View>(R.id.consent_activity_buttons_main).visibility = View.VISIBLE
            findViewById<View>(R.id.consent_activity_learn_more).visibility = View.GONE
            findViewById<View>(R.id.consent_activity_ok_button).visibility = View.GONE
        } else if (allowBackPress) {
            super.onBackPressed()
        }
    }
}
