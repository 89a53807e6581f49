/*
 * An activity that shows a themes promotion card built from a PromoteThemesConfig, with a
 * learn-more action and a dismiss action, and logs each choice to analytics. onCreate takes the
 * config from saved state or the launch intent, and onSaveInstanceState stores it again under the
 * same key; every later handler relies on it having been set there. Any result from another
 * activity closes the screen, and RESULT_OK is forwarded only for request code 3414.
 */
package com.zenrolio.foundation.android.userinteraction.themes

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.datastore.preferences.protobuf.w1_2
import background.ThemeBackgroundController
import bundles.BundleExtras
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.BaseActivity
import com.zenrolio.foundation.android.components.RedistButton
import com.zenrolio.foundation.android.userinteraction.themes.ThemesActivity.ChangeTheme
import events.AnalyticsEvent
import insets.InsetsListener
import logging.AnalyticsLogger

public class PromoteThemesScreen : BaseActivity() {
    private val themeHelper = ThemeBackgroundController()

    private lateinit var config: PromoteThemesConfig

    override fun finish() {
        super.finish()

        // Passing 0, 0 turns off the closing transition animation.
        overridePendingTransition(0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK &&
            requestCode == 3414
        ) {
            setResult(RESULT_OK, data)
        }

        finish()
    }

    override fun onBackPressed() {
        logEvent("Dismiss")
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val extras: Bundle? = savedInstanceState ?: intent.extras
        // Saved state takes precedence over the launch intent; if neither holds a config, the !!
        // throws before the activity is set up.
        config = extras?.let { BundleExtras.getParcelableCompat(it, KEY_CONFIG, PromoteThemesConfig::class.java) }!!

        // The theme is applied before super.onCreate so that it takes effect when the window and
        // views are created.
        setTheme(config.theme)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_promote_themes)

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        themeHelper.setup(
            this,
            config.primaryFlag,
            config.secondaryFlag,
        )

        val image: ImageView = findViewById(R.id.image)
        image.setImageResource(config.imageResource)

        val buttonOk: RedistButton = findViewById(R.id.buttonOk)
        buttonOk.setOnClickListener(::onLearnMoreClicked)

        val closeButton: FrameLayout = findViewById(R.id.close_button)
        closeButton.setOnClickListener(::onCloseClicked)

        val cardView: View = findViewById(R.id.card_view)

        w1_2.j(cardView, InsetsListener(8))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_CONFIG, config)
        super.onSaveInstanceState(outState)
    }

    private fun onLearnMoreClicked(view: View) {
        logEvent("Learn more")
        // changeThemeInput is nullable in the config, so the !! requires it to be set whenever
        // this button can be pressed.
        ChangeTheme(this, config.changeThemeInput!!)
        finish()
    }

    private fun onCloseClicked(view: View) {
        logEvent("Dismiss")
        finish()
    }

    private companion object {

        const val KEY_CONFIG: String = "KEY_CONFIG"

        val defaultValue = 0

        fun logEvent(event: String) {
            AnalyticsLogger.log(AnalyticsEvent("PromoteThemes$event"))
        }
    }
}
