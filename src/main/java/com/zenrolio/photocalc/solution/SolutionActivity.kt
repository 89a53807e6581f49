/*
 * Shows the solution for a recognised expression, working from three Intent extras: the input
 * MathML, a parcelled QueryResult and a dark-theme flag. The extras and two services are read
 * lazily, and a missing extra fails only when it is first used. onCreate sets night mode before
 * super.onCreate and initializes the application if it is not yet initialized. It then logs an
 * open event with the pro status and applies the top system-bar inset as padding. Last, it fills a
 * RecyclerView with the result's pods; tapping an image URL opens SingleImageActivity with the
 * MathML and that URL.
 */
package com.zenrolio.photocalc.solution

import analytics.Event
import analytics.Param
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase
import com.zenrolio.foundation.android.FoundationApplication
import com.zenrolio.photocalc.R
import com.zenrolio.photocalc.databinding.ActivitySolutionBinding
import com.zenrolio.photocalc.wolfram.QueryResult
import display.EdgeToEdge
import extras.IntentExtras
import logging.Logging
import marker.ScreenMarker
import pods.PodsAdapter
import com.zenrolio.photocalc.solution.ProStatusProvider
import service.SecondaryService

class SolutionActivity : AppCompatActivity(), ScreenMarker {
    companion object;

    /**
     * Inflated with no parent; the root becomes the content view in onCreate.
     */
    private val binding by lazy {
        ActivitySolutionBinding.bind(layoutInflater.inflate(R.layout.activity_solution, null, false))
    }

    private val inputMathMl: String by lazy { IntentExtras.requireString(intent, "extra.input_math_ml") }
    /**
     * Throws IllegalStateException when the extra is absent or is not a QueryResult.
     */
    private val queryResult: QueryResult by lazy { IntentCompat.getParcelableExtra(intent, "extra.query_result", QueryResult::class.java) ?: error("Intent does not contain a parcelable value with the key: extra.query_result.") }
    private val secondaryService: SecondaryService by lazy { FoundationApplication.getInstance().services.resolve(SecondaryService::class.java) }
    private val proStatus: ProStatusProvider by lazy { FoundationApplication.getInstance().services.resolve(ProStatusProvider::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the delegate applies it when the activity is created; 2 and
        // 1 are the AppCompatDelegate night-yes and night-no modes.
        delegate.localNightMode = if (isDarkTheme) 2 else 1
        super.onCreate(savedInstanceState)
        val app = FoundationApplication.getInstance() as CalculatorApplicationDelegateBase
        // Initialization runs only when the application reports it is not yet initialized.
        if (!app.initialized) {
            app.initialize(this)
        }
        Logging.getInstance().getEventLogger().logEvent(Event("PhotocalcSolutionOpen", Param(proStatus.isPro(), "isPro")))
        setContentView(binding.root)
        if (EdgeToEdge.isEnabled(this)) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        // Only the top padding takes the system-bar inset, and the other sides keep their padding;
        // the insets are returned as they came, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, windowInsets ->
            val top = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            windowInsets
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
        // A null pod list gives an empty adapter rather than failing.
        val adapter = PodsAdapter(isDarkTheme, queryResult.pods.orEmpty()) { url ->
            startActivity(SingleImageActivity.createIntent(this@SolutionActivity, inputMathMl, url))
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * Read from the extras on every access; throws IllegalStateException if the value is missing
     * or is not a Boolean.
     */
    val isDarkTheme: Boolean
        get() = checkNotNull(intent.extras?.get("extra.dark_theme") as? Boolean) {
            "Intent does not contain a boolean value with the key: extra.dark_theme."
        }
}
