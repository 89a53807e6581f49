/*
 * Shows the pods of a QueryResult delivered in the launching intent, themed by a dark-theme flag
 * from the same intent. Before super.onCreate it applies night mode from that flag. It then makes
 * sure the application delegate is initialized, sets the lazily inflated layout, pads the decor
 * view for system bars and keyboard, and binds the result's pods to the RecyclerView. The extras
 * "extra.query_result" and "extra.dark_theme" are required: each lazy or computed reader throws
 * IllegalStateException when its value is missing.
 */
package com.zenrolio.photocalc

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase
import com.zenrolio.foundation.android.Application
import com.zenrolio.photocalc.databinding.ActivitySolutionBinding
import com.zenrolio.photocalc.wolfram.QueryResult
import f8.c_2
import v6.stringExtra
import xe.o_2
import z8.isAppearanceLightNavigationBars
import kotlin.math.max

class SolutionActivity : AppCompatActivity(), c_2 {

    /**
     * Resolved from the application's injection container only on first access.
     */
    private val service : o_2 by lazy {
        Application.getInstance().InjectionContainer.getInstance(o_2::class.java)
    }

    private val binding: ActivitySolutionBinding by lazy {
        // Inflated without a parent; setContentView in onCreate attaches the root.
        ActivitySolutionBinding.bind(layoutInflater.inflate(R.layout.activity_solution, null, false))
    }

    private val inputMathMl by lazy {
        intent.stringExtra("extra.input_math_ml")
    }

    /**
     * A missing extra fails on first access, which happens in onCreate while building the adapter.
     */
    private val queryResult: QueryResult by lazy {
        IntentCompat.getParcelableExtra(intent, "extra.query_result", QueryResult::class.java)
        ?:
        throw IllegalStateException("Intent does not contain a parcelable value with the key: extra.query_result.")
    }

    val isDarkThemeExtra: Boolean
        get() {
            // A missing key and a non-Boolean value both throw; every access re-reads the intent
            // extras.
            return this.intent.extras?.get("extra.dark_theme") as? Boolean
                ?: throw IllegalStateException("Intent does not contain a boolean value with the key: extra.dark_theme.")
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the chosen night mode is in place for the first theme and
        // layout inflation.
        delegate.localNightMode = if (isDarkThemeExtra) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO

        super.onCreate(savedInstanceState)

        val app = Application.getInstance() as CalculatorApplicationDelegateBase
        // Initializes the application only when it is not yet initialized, so repeated launches
        // don't repeat onAppCreate.
        if (!app.isAppInitialized) {
            app.onAppCreate(this)
        }

        pe.b_2.d().e().d(l7.a_2.i0_3)

        setContentView(binding.root)

        // When this check passes, the window draws edge to edge, and the insets listener below
        // supplies the padding.
        if (isAppearanceLightNavigationBars(this)) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            val keyboardInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            // The bottom uses the larger of the system-bar and keyboard insets, for example 48 and
            // 800 give 800, so content stays above an open keyboard.
            view.setPadding(
                insets.left, insets.top,
                insets.right, max(insets.bottom, keyboardInsets.bottom)
            )

            // Consuming the insets keeps child views from applying them a second time.
            WindowInsetsCompat.CONSUMED
        }

        binding.toolbar
            .setNavigationOnClickListener { finish() }

        // A null pods list becomes empty; the adapter callback and toolbar navigation both finish
        // the activity.
        val adapter = PodsAdapter(
            isDarkThemeExtra,
            queryResult.pods ?: emptyList()
        ) { finish() }

        binding.recyclerView.adapter = adapter
    }

    companion object
}
