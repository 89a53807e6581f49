/*
 * Runs a translucent activity that shows a caller-supplied layout as a centred dialog or as a
 * bottom sheet, using the InteractionDialogConfig parcelled into its intent. onCreate reads that
 * config first, to pick the night mode and theme before the superclass creates the views, and only
 * then places and fills the content container. Results travel back by setResult, read by
 * DialogResultContract, or by the legacy start path. Creation and every finish also post
 * DialogCreatedEvent and DialogClosedEvent on EventBus.
 */
package com.zenrolio.foundation.android.userinteraction.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import com.zenrolio.calculator.freedecimal.R
import kotlin.math.roundToInt
import kotlinx.parcelize.Parcelize
import unnamed.BaseLocaleActivity
import unnamed.ButtonResult
import unnamed.DialogClosedEvent
import unnamed.DialogCreatedEvent
import unnamed.DialogResultEvent
import unnamed.EventBus
import unnamed.InsetsListener
import unnamed.PresentationStyle
import unnamed.applyWindowInsets

class InteractionDialog : BaseLocaleActivity(R.layout.activity_interaction_dialog) {

    /**
     * The views are looked up lazily on first access, so they must not be read before the
     * superclass has inflated the layout in onCreate.
     */
    private val konfetti: View by lazy(LazyThreadSafetyMode.NONE) { ActivityCompat.requireViewById(this, R.id.konfetti) }
    private val closeButtonContainer: View by lazy(LazyThreadSafetyMode.NONE) { ActivityCompat.requireViewById(this, R.id.close_button_container) }
    val contentContainer: FrameLayout by lazy(LazyThreadSafetyMode.NONE) { ActivityCompat.requireViewById(this, R.id.content_container) }

    /**
     * Uses the default synchronized lazy. It throws IllegalStateException when the extra is
     * absent, and a ClassCastException when the parcelable is some other type.
     */
    val config: InteractionDialogConfig by lazy {
        if (!intent.hasExtra(EXTRA_CONFIG)) {
            error("Intent does not contain a value with the key: $EXTRA_CONFIG.")
        }
        IntentCompat.getParcelableExtra(intent, EXTRA_CONFIG, Parcelable::class.java) as InteractionDialogConfig
    }

    /**
     * Every exit path goes through here, including outside taps, the close button, back and the
     * end of the slide animation, so DialogClosedEvent is posted once per close.
     */
    override fun finish() {
        EventBus.events.post(DialogClosedEvent)
        super.finish()
    }

    override fun goEdgeToEdge() {
        // A null showBackButton falls back to isDarkTheme(). True selects dark system bars, false
        // selects light ones, and both keep transparent scrims.
        val style = if (config.showBackButton ?: isDarkTheme()) {
            SystemBarStyle.dark(Color.TRANSPARENT)
        } else {
            SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        }
        enableEdgeToEdge(style, style)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A non-null value forces this activity's night mode. It is applied before setTheme and
        // super.onCreate so the theme is resolved in that mode.
        config.showBackButton?.let {
            delegate.localNightMode = when (it) {
                true -> AppCompatDelegate.MODE_NIGHT_YES
                false -> AppCompatDelegate.MODE_NIGHT_NO
            }
        }
        setTheme(config.theme)
        if (config.isAnimated && Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        // On a recreation, such as after a rotation, the state bundle is non-null, so
        // DialogCreatedEvent is posted only for the first creation.
        if (savedInstanceState == null) {
            EventBus.events.post(DialogCreatedEvent)
        }
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Landscape always forces DIALOG, whatever presentation the config asks for.
        val presentationStyle = when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> PresentationStyle.DIALOG
            else -> config.presentation
        }

        if (presentationStyle == PresentationStyle.SHEET) {
            applyWindowInsets(contentContainer, InsetsListener(8))
        }

        val backgroundRes = when (presentationStyle) {
            PresentationStyle.DIALOG -> R.drawable.redist_interaction_dialog_background
            PresentationStyle.SHEET -> R.drawable.redist_interaction_sheet_background
        }

        contentContainer.background = checkNotNull(ContextCompat.getDrawable(this, backgroundRes))

        // All four constraints from the layout are cleared first, so that only the ones set for
        // the chosen style remain.
        contentContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            startToStart = UNSET
            endToEnd = UNSET
            topToTop = UNSET
            bottomToBottom = UNSET
            when (presentationStyle) {
                PresentationStyle.DIALOG -> {
                    topToTop = PARENT_ID
                    bottomToBottom = PARENT_ID
                    startToStart = PARENT_ID
                    endToEnd = PARENT_ID
                }
                PresentationStyle.SHEET -> {
                    bottomToBottom = PARENT_ID
                    startToStart = PARENT_ID
                    endToEnd = PARENT_ID
                }
            }

            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. A width of 0 means match-constraint, capped
            // at 500dp, which is 1000px at a density of 2.0.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && presentationStyle == PresentationStyle.DIALOG) {
                matchConstraintMaxWidth = toPixels(500.0f, 1)
                width = 0
                topMargin = toPixels(20.0f, 1)
                bottomMargin = toPixels(20.0f, 1)
            } else if (resources.configuration.screenWidthDp > 600) {
                width = resources.getDimensionPixelSize(R.dimen.redist_content_max_width)
                startToStart = PARENT_ID
                endToEnd = PARENT_ID
            } else {
                // On narrow portrait screens the dialog gets 24dp margins on each side, while the
                // sheet spans the full width.
                val sidePadding = when (presentationStyle) {
                    PresentationStyle.DIALOG -> toPixels(24.0f, 1)
                    PresentationStyle.SHEET -> 0
                }
                marginStart = sidePadding
                marginEnd = sidePadding
            }
        }

        if (config.isCancelable) {
            // Outside taps close the dialog only when it is cancelable. Otherwise touch_outside
            // has no listener.
            findViewById<View>(R.id.touch_outside)!!.setOnClickListener { finish() }
        }

        // The close button is shown and wired to finish only when isOutsideTouchable is true.
        closeButtonContainer.isVisible = config.isOutsideTouchable
        if (closeButtonContainer.isVisible) {
            closeButtonContainer.setOnClickListener { finish() }
        }

        // A button supplied by the callback replaces whatever the top-start container held.
        config.callback?.let {
            val button = it.createButton(config, this)
            val container = findViewById<ViewGroup>(R.id.top_start_container)!!
            container.removeAllViews()
            container.addView(button)
        }

        // The layout's action callback only records RESULT_OK with the action. It does not close
        // the dialog, so closing is left to the layout, for example through slideContentIn.
        contentContainer.addView(
            config.layout.create(
                config,
                this,
                { action -> setResult(RESULT_OK, Intent().apply { putExtra(EXTRA_BOTTOM_SHEET_RESULT, action) }) }
            )
        )

        // The back press is always consumed, so when the dialog is not cancelable, back does
        // nothing.
        onBackPressedDispatcher.addCallback(this) {
            if (config.isCancelable) finish()
        }
    }

    // Animates the content out according to the current presentation style
    fun slideContentIn() {
        // The style is resolved the same way as in onCreate, so the exit animation matches the way
        // the content was placed.
        val configuration = resources.configuration
        val style = when (configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> PresentationStyle.DIALOG
            else -> config.presentation
        }
        // DIALOG fades the root view to alpha 0. SHEET moves the root down by the content height,
        // for example by 800px when the container is 800px tall. The dialog finishes when the
        // spring ends.
        val animation = when (style) {
            PresentationStyle.DIALOG -> {
                val root = ActivityCompat.requireViewById<ViewGroup>(this, android.R.id.content).getChildAt(0)
                SpringAnimation(root, DynamicAnimation.ALPHA, 0f)
            }
            PresentationStyle.SHEET -> {
                val height = contentContainer.height.toFloat()
                val root = ActivityCompat.requireViewById<ViewGroup>(this, android.R.id.content).getChildAt(0)
                SpringAnimation(root, DynamicAnimation.TRANSLATION_Y, height)
            }
        }
        animation.addEndListener { _, _, _, _ -> finish() }
        animation.start()
    }

    /**
     * The result delivered to callers: either the button that was reported, or Dismissed.
     */
    sealed class DialogResult : Parcelable {
        @Parcelize
        data class ButtonClick(val button: ButtonResult) : DialogResult()

        @Parcelize
        object Dismissed : DialogResult()
    }

    class DialogResultContract : ActivityResultContract<InteractionDialogConfig, DialogResult>() {
        override fun createIntent(context: Context, input: InteractionDialogConfig): Intent {
            return Intent(context, InteractionDialog::class.java).apply { putExtra(EXTRA_CONFIG, input) }
        }

        /**
         * Only RESULT_OK with an intent counts as a click, and a missing extra becomes
         * ButtonResult.NONE. Back presses, outside taps and any other finish without setResult
         * yield Dismissed.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): DialogResult {
            return if (resultCode == Activity.RESULT_OK && intent != null) {
                val button = IntentCompat.getSerializableExtra(intent, EXTRA_BOTTOM_SHEET_RESULT, ButtonResult::class.java)
                    ?: ButtonResult.NONE
                DialogResult.ButtonClick(button)
            } else {
                DialogResult.Dismissed
            }
        }
    }

    /**
     * Converts value, in the given TypedValue unit, to whole pixels, rounding to the nearest
     * integer.
     */
    private fun toPixels(value: Float, unit: Int): Int =
        TypedValue.applyDimension(unit, value, resources.displayMetrics).roundToInt()

    companion object Launcher {
        private const val EXTRA_CONFIG = "com.zenrolio.foundation.android.userinteraction.EXTRA_CONFIG"
        private const val EXTRA_BOTTOM_SHEET_RESULT = "com.zenrolio.foundation.android.userinteraction.BOTTOM_SHEET_RESULT"

        @JvmStatic
        fun start(activity: Activity, config : InteractionDialogConfig) {
            activity.startActivityForResult(
                Intent(activity, InteractionDialog::class.java).apply { putExtra(EXTRA_CONFIG, config) },
                25698
            )
            activity.overridePendingTransition(0, 0)
        }

        /**
         * Shows the dialog and posts its result on the app's event bus as a DialogResultEvent
         * whose data is the activity.
         */
        @JvmStatic
        fun startDialog(activity: Activity, config: InteractionDialogConfig) {
            // The cast throws ClassCastException unless the activity is a ComponentActivity.
            val registry = (activity as ComponentActivity).activityResultRegistry
            var launcher: ActivityResultLauncher<InteractionDialogConfig>? = null
            // The key gets a nanoTime suffix so that each call registers separately. The launcher
            // is a nullable var because the callback refers to it, and the callback unregisters it
            // after the first result.
            launcher = registry.register("interaction_dialog_" + System.nanoTime(), DialogResultContract()) { result ->
                launcher?.unregister()
                EventBus.events.post(DialogResultEvent(activity, result))
            }
            launcher.launch(config)
            activity.overridePendingTransition(0, 0)
        }
    }

}
