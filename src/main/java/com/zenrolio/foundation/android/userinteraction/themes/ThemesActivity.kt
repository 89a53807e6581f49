/*
 * Shows a theme-picking screen that is started through the ChangeTheme contract and styles itself
 * from the parcelled Input before it inflates its layout. It hosts a selection fragment, and when
 * it finishes it logs whether the theme changed and returns the name of selectedTheme as the
 * result. When the input allows it, it also sets the app-wide night mode. Input and ScreenThemes
 * are written to and read from a Parcel by position, so each writer and its creator must keep the
 * same field order.
 */
package com.zenrolio.foundation.android.userinteraction.themes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.ImageButton
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.commit
import com.zenrolio.calculator.freedecimal.R
import unnamed.BaseThemeActivity
import unnamed.InsetsListener
import unnamed.Logger
import unnamed.ThemeApplier
import unnamed.ThemeChangeEvents
import unnamed.ThemeListener
import unnamed.ThemeType
import unnamed.applyWindowInsets

class ThemesActivity : BaseThemeActivity() {
    // region Theme state

    private val layoutId = R.layout.activity_themes

    // endregion

    // region Views

    private val rootView by inflate<View>(R.id.root)
    private val backArrowButton by inflate<ImageButton>(R.id.back_arrow)

    @Suppress("UnusedPrivateMember")
    private val titleView by inflate<View>(R.id.title)

    @Suppress("UnusedPrivateMember")
    private val actionBarView by inflate<View>(R.id.action_bar)

    @Suppress("UnusedPrivateMember")
    private val actionBarDivider by inflate<View>(R.id.action_bar_divider)

    @Suppress("UnusedPrivateMember")
    private val actionBarShadow by inflate<View>(R.id.action_bar_shadow)

    // endregion

    // region Theme input

    private val input by extra<ChangeTheme.Input>("EXTRA_INPUT")

    // The selected theme is sent back in the result intent when the screen is finished.
    lateinit var initialTheme: ThemeType
    /**
     * Set to the input theme in onCreate, and finish returns whatever it holds then. If nothing
     * changes it, the result equals the input and a dismiss event is logged.
     */
    lateinit var selectedTheme: ThemeType

    // endregion

    private val themeApplier = ThemeApplier()
    /**
     * Holds the most recently attached fragment that implements ThemeListener, and becomes null if
     * a later attached fragment does not implement it.
     */
    private var themeListener: ThemeListener? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The style is chosen before super.onCreate and setContentView so that the inflated views
        // pick it up. For example, a dark input theme with default ScreenThemes applies
        // R.style.Theme_Themes_Dark.
        selectedTheme = input.theme
        val theme: Int
        if (input.theme.isDark) {
            theme = input.screenThemes.darkTheme
        } else {
            theme = input.screenThemes.lightTheme
        }
        setTheme(theme)

        super.onCreate(savedInstanceState)
        setContentView(layoutId)

        // Runs after setContentView so the layout that contains R.id.root is already in place.
        applyWindowInsets(rootView, InsetsListener(7))

        val isVibrationEnabled = input.isVibrationEnabled
        val isSoundEnabled = input.isSoundEnabled
        // Vibration and sound stay nullable here, so null values are passed through exactly as the
        // caller sent them.
        themeApplier.apply(this, isVibrationEnabled, isSoundEnabled)

        backArrowButton.setOnClickListener {
            finish()
        }

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and replacing it would create a fresh one.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.fragment_container, ThemeSelectionFragment.newInstance(input))
            }
        }
    }

    init {
        // Registered in init, before onCreate, so fragments that are reattached during state
        // restore inside super.onCreate are also caught.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            themeListener = fragment as? ThemeListener
        }
    }

    @Suppress("DEPRECATION")
    override fun finish() {
        // Compares the input theme with the selected one by equality, so an unchanged choice
        // counts as a dismissal.
        if (input.theme == selectedTheme) {
            Logger.INSTANCE.logEvent(ThemeChangeEvents.createThemeChangeDismissEvent(input.theme))
        } else {
            Logger.INSTANCE.logEvent(ThemeChangeEvents.createThemeChangeEvent(input.theme, selectedTheme))
        }

        val resultIntent = Intent()
        // parseResult converts this string back with ThemeType.valueOf, so it has to be the
        // constant's name.
        resultIntent.putExtra("EXTRA_THEME", selectedTheme.toString())
        setResult(RESULT_OK, resultIntent)

        // Night mode is process-wide, so this changes it for every AppCompat activity, not only
        // this screen.
        if (input.supportsSystemDarkMode) {
            AppCompatDelegate.setDefaultNightMode(
                when (selectedTheme.isDark) {
                    true -> AppCompatDelegate.MODE_NIGHT_YES
                    false -> AppCompatDelegate.MODE_NIGHT_NO
                }
            )
        }

        super.finish()
    }

    /**
     * Uses the theme the screen was opened with, not selectedTheme.
     */
    override fun isDarkTheme(): Boolean =
        input.theme.isDark

    // region Contract

    data class ScreenThemes(
        @StyleRes val lightTheme: Int = R.style.Theme_Themes_Light,
        @StyleRes val darkTheme: Int = R.style.Theme_Themes_Dark,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the light style and then the dark style. CREATOR reads the two ints back in the
         * same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(lightTheme)
            dest.writeInt(darkTheme)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ScreenThemes> {
                override fun createFromParcel(parcel: Parcel) = ScreenThemes(parcel.readInt(), parcel.readInt())

                override fun newArray(size: Int): Array<ScreenThemes?> = arrayOfNulls(size)
            }
        }
    }

    // This class describes themes activity contract and is used
    // for defining start intent and result parsing.
    class ChangeTheme : ActivityResultContract<ChangeTheme.Input, ThemeType?>() {
        data class Input @JvmOverloads constructor(
            val theme: ThemeType,
            val screenThemes: ScreenThemes = ScreenThemes(),
            val supportsSystemDarkMode: Boolean = false,
            val ignoreSystemViews: Boolean = false,
            val isVibrationEnabled: Boolean? = null,
            val isSoundEnabled: Boolean? = null,
            val dynamicChanges: Boolean = true,
            val alwaysShowNewBadge: Boolean = false,
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The layout is the theme name, two style ints, two flag ints, the two optional
                // booleans and then two more flags. Each optional boolean is written as a presence
                // int, followed by its value only when it is non-null. For example,
                // isVibrationEnabled = false writes 1, 0, while null writes a single 0.
                dest.writeString(theme.name)
                screenThemes.writeToParcel(dest, flags)
                dest.writeInt(if (supportsSystemDarkMode) 1 else 0)
                dest.writeInt(if (ignoreSystemViews) 1 else 0)
                isVibrationEnabled?.let {
                    dest.writeInt(1)
                    dest.writeInt(if (it) 1 else 0)
                } ?: dest.writeInt(0)

                isSoundEnabled?.let {
                    dest.writeInt(1)
                    dest.writeInt(if (it) 1 else 0)
                } ?: dest.writeInt(0)

                dest.writeInt(if (dynamicChanges) 1 else 0)
                dest.writeInt(if (alwaysShowNewBadge) 1 else 0)
            }

            class InputCreator : Parcelable.Creator<Input> {
                /**
                 * Named arguments are evaluated in written order, so the reads follow the writer's
                 * layout. For example, a leading 0 for isSoundEnabled gives null, and the next int
                 * is then read as dynamicChanges. A missing theme string throws here.
                 */
                override fun createFromParcel(parcel: Parcel) = Input(
                    theme = ThemeType.valueOf(parcel.readString()!!),
                    screenThemes = ScreenThemes.CREATOR.createFromParcel(parcel),
                    supportsSystemDarkMode = parcel.readInt() != 0,
                    ignoreSystemViews = parcel.readInt() != 0,
                    isVibrationEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isSoundEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    dynamicChanges = parcel.readInt() != 0,
                    alwaysShowNewBadge = parcel.readInt() != 0,
                )

                override fun newArray(size: Int): Array<Input?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR = InputCreator()
            }
        }

        override fun createIntent(context: Context, input: Input): Intent {
            // The extra key must match the one the activity reads for its input.
            val themesActivityIntent = Intent(null, null, context, ThemesActivity::class.java)
            themesActivityIntent.putExtra("EXTRA_INPUT", input)
            return themesActivityIntent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): ThemeType? {
            return when {
                // A cancelled or missing result gives null. An OK result whose intent lacks
                // EXTRA_THEME throws.
                intent == null || resultCode != Activity.RESULT_OK -> null
                else -> ThemeType.valueOf(intent.getStringExtra("EXTRA_THEME")!!)
            }
        }
    }

    // endregion

    companion object {
        private const val RESULT_NONE = 0
    }
}
