/*
 * Shows a congratulations screen driven by a parcelable CongratulationsConfig carried in the
 * launching intent. start logs an analytics event and launches the screen for a result with a
 * fade. onCreate applies the config's night mode and theme before super.onCreate, then wires the
 * views: click listeners, a description or a feature list, a rounded container, and optional
 * delayed confetti. finish always returns RESULT_OK.
 */
package com.zenrolio.foundation.android.userinteraction.congratulations

import unnamed.AnalyticsEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import com.zenrolio.calculator.freedecimal.R
import base.BaseActivity
import com.zenrolio.foundation.android.userinteraction.congratulations.databinding.ActivityCongratulationsBinding
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import congratulations.CongratulationsAdapter
import congratulations.CongratulationsClickListener
import congratulations.KonfettiRunnable
import by.kirich1409.viewbindingdelegate.viewBinding
import unnamed.ThemeApplier
import logging.LogHelper
import themes.getThemeColorStateList
import themes.getThemeDimensionPixelSize
import viewbinding.ActivityViewBinder

class CongratulationsActivity : BaseActivity(R.layout.activity_congratulations) {
    companion object {
        fun start(activity: Activity, config: CongratulationsConfig) {
            LogHelper.logEvent(AnalyticsEvent("CongratulationsScreenShow"))
            val intent = Intent(null, null, activity, CongratulationsActivity::class.java)
            // The key must match the one config reads back; if they differ, the non-null assertion
            // in config throws.
            intent.putExtra("KEY_CONFIG", config)
            // The caller receives this request code in onActivityResult, and finish answers it
            // with RESULT_OK.
            activity.startActivityForResult(intent, 4899, null)
            activity.overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
    }

    override fun finish() {
        // Set before super.finish so the result reaches the caller. Every exit through finish
        // reports RESULT_OK, so the result alone cannot tell the caller which control closed the
        // screen.
        setResult(RESULT_OK)
        super.finish()
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    internal val binding by viewBinding(
        (ActivityViewBinder(ActivityCongratulationsBinding::class.java) { activity: Activity ->
            val rootViewId = -1
            if (rootViewId == -1) {
                // Without an explicit root id the binding root is the first child of the content view
                val contentView = ActivityCompat.requireViewById<View>(this, android.R.id.content)
                (contentView as ViewGroup).getChildAt(0)
            } else {
                ActivityCompat.requireViewById<View>(activity, rootViewId)
            }
        })::bind
    )

    private val config by lazy(LazyThreadSafetyMode.NONE) {
        // Lazy with no synchronization and first read on the main thread in onCreate. A missing
        // extra throws NullPointerException at that first read.
        intent.getParcelableExtra<CongratulationsConfig>("KEY_CONFIG")!!
    }
    private val tracker = ThemeApplier()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Null leaves the inherited night mode untouched. Only an explicit true or false overrides
        // it for this activity's delegate.
        config.isDarkTheme?.also { isDarkTheme ->
            delegate.localNightMode = if (isDarkTheme) {
                AppCompatDelegate.MODE_NIGHT_YES
            } else {
                AppCompatDelegate.MODE_NIGHT_NO
            }
        }

        // Night mode and theme are both applied before super.onCreate, so everything created
        // during that call already sees them.
        setTheme(config.styleResId)
        super.onCreate(savedInstanceState)

        val isVibrationEnabled = config.isVibrationEnabled

        val isSoundEnabled = config.isSoundEnabled

        tracker.attach(
            this,
            isVibrationEnabled,
            isSoundEnabled
        )

        binding.run {
            // Each clickable view gets its own index passed to the shared listener class: 0 for
            // the root, 1 for close, 2 for the main button.
            root.setOnClickListener(CongratulationsClickListener(this@CongratulationsActivity, 0))
            closeButton.setOnClickListener(CongratulationsClickListener(this@CongratulationsActivity, 1))
            closeButton.isVisible = config.isCloseButtonEnabled
            title.setText(config.titleResId)

            // With an empty feature list, the single description string is shown. Otherwise the
            // description is hidden and the adapter lists the features instead.
            if (config.featuresList.isEmpty()) {
                description.setText(config.descriptionResId)
            } else {
                description.isVisible = false
                features.isVisible = true
                features.adapter = CongratulationsAdapter(config.featuresList)
            }

            button.text = resources.getText(config.buttonTextResId)
            button.setOnClickListener(CongratulationsClickListener(this@CongratulationsActivity, 2))

            // All four corners share one absolute radius, read in pixels from the theme attribute,
            // and the fill follows the theme's colorSurface.
            container.background = MaterialShapeDrawable(
                ShapeAppearanceModel()
                    .withCornerSize(
                        AbsoluteCornerSize(
                            this@CongratulationsActivity
                                .getThemeDimensionPixelSize(R.attr.congratulationsBackgroundCornerSize)
                        )
                    )
            ).apply {
                fillColor = this@CongratulationsActivity.getThemeColorStateList(R.attr.colorSurface)
            }


            if (config.isConfettiEnabled) {
                // Posted to the root with a 100 ms delay, so the confetti starts after onCreate
                // has returned rather than during it.
                root.postDelayed(KonfettiRunnable(this@CongratulationsActivity), 100)
            }
        }
    }
}
