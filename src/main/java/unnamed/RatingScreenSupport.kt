package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.lifecycle.LifecycleOwner
import com.zenrolio.foundation.android.ApplicationBase

/** Finds a view's descendants; a missing one throws. */
object ViewTrees {
    @JvmStatic
    fun <T : View> requireViewById(id: Int, view: View): T = ViewCompat.requireViewById(view, id)
}

/** Reads the values of the context's theme. */
object ThemeResources {
    @JvmStatic
    fun resolveColor(context: Context, attr: Int): Int = ThemeAttrs.resolveColor(context, attr)

    @JvmStatic
    fun resolveColorStateList(context: Context, attr: Int): ColorStateList =
        ColorStateList.valueOf(ThemeAttrs.resolveColor(context, attr))

    /** The theme's font family, or the default font when the theme sets none. */
    @JvmStatic
    fun resolveTypeface(context: Context): Typeface {
        val value = TypedValue()
        if (context.theme.resolveAttribute(android.R.attr.fontFamily, value, true) && value.string != null) {
            return Typeface.create(value.string.toString(), Typeface.NORMAL)
        }
        return Typeface.DEFAULT
    }
}

/** The text weights the screens use. */
enum class FontWeight(val style: Int) {
    REGULAR(Typeface.NORMAL),
    TITLE(Typeface.BOLD),
}

/** Styles the screens' views. */
object ViewStyling {
    @JvmStatic
    fun createTypeface(context: Context, typeface: Typeface, weight: FontWeight): Typeface = Typeface.create(typeface, weight.style)

    @JvmStatic
    fun applyInsets(view: View, listener: InsetsListener) = applyWindowInsets(view, listener)
}

/** The properties the rating screen animates. */
enum class SlideAnimation(val property: DynamicAnimation.ViewProperty) {
    TRANSLATION_Y(DynamicAnimation.TRANSLATION_Y),
    ALPHA(DynamicAnimation.ALPHA),
}

/** Small view helpers of the rating screen. */
object ViewExtensions {
    @JvmStatic
    fun animationOf(view: View, animation: SlideAnimation): SpringAnimation = SpringAnimation(view, animation.property)

    @JvmStatic
    fun doOnAnimationEnd(animation: SpringAnimation, action: Runnable) {
        animation.addEndListener { _, _, _, _ -> action.run() }
    }

    /** Back presses go to action while owner is at least started. */
    @JvmStatic
    fun addBackCallback(dispatcher: OnBackPressedDispatcher, owner: LifecycleOwner, action: Runnable) {
        dispatcher.addCallback(owner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = action.run()
        })
    }
}

/** Sets how light the status and navigation bars are drawn. */
class SystemBarsStyler {
    fun configure(activity: Activity, lightStatusBar: Boolean, lightNavigationBar: Boolean) {
        val controller = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        controller.isAppearanceLightStatusBars = lightStatusBar
        controller.isAppearanceLightNavigationBars = lightNavigationBar
    }
}

/** The window's bars, drawn for a light background or not. */
class WindowBarsController(window: Window, view: View) {
    private val controller = WindowInsetsControllerCompat(window, view)

    fun setLightBars(light: Boolean) {
        controller.isAppearanceLightStatusBars = light
        controller.isAppearanceLightNavigationBars = light
    }
}

/** The rating a person chose; NONE before a star is tapped. */
object StarRating {
    const val NONE = -1
}

/** What the person did with the rating screen, as stored under RATING_USER_CHOICE. */
enum class UserChoice(val value: Int) {
    NONE(0),
    RATE_APP(1),
    FEEDBACK(2),
    DISMISS(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): UserChoice = entries.firstOrNull { it.value == value } ?: NONE
    }
}

/** How long a person stayed in the store after rating, in ranges for the analytics. */
enum class TimeRange(val startMillis: Long, val endMillis: Long, val label: String) {
    UNDER_15_SECONDS(0, 15_000, "<15s"),
    UNDER_3_MINUTES(15_000, 180_000, "15s-3m"),
    LONGER(180_000, Long.MAX_VALUE, ">3m"),
}

/** The app stores a store intent can name, by their package. */
enum class StoreKind(val packageName: String) {
    GOOGLE_PLAY("com.android.vending"),
    APP_GALLERY("com.huawei.appmarket"),
}

/**
 * The rating screen's saved state (the last rating, the person's choice, how often it was shown),
 * under keys prefixed with the config's storage name.
 */
class RatingStateStore(storageName: String?) {
    val mode: KeyValuePreferences = PreferenceStore(DefaultPreferenceStore(), storageName?.let { "${it}_" } ?: "")

    val preferences: KeyValuePreferences get() = mode

    val settings: KeyValuePreferences get() = mode

    fun getRating(): Int = mode.getInt(0, "RATING_STAGE")

    fun previousRating(): Int = getRating()

    /** Records a showing: the screen was displayed, when, at which launch, and one more time. */
    fun registerShow() {
        mode.putBoolean("RATING_SCREEN_DISPLAYED", true)
        mode.putLong(System.currentTimeMillis(), "RATING_SHOWN_DATE")
        mode.putInt(ApplicationBase.getInstance().usageLogger.getLaunchCount(), "RATING_SHOWN_LAUNCH_NUMBER")
        mode.putInt(mode.getInt(0, "RATING_SHOW_COUNT") + 1, "RATING_SHOW_COUNT")
    }

    /**
     * Moves the last showing back by the given launches and days (and a minute more), so an
     * attempt that waits for them is due now.
     */
    fun setAttemptState(sessions: Int, days: Int) {
        mode.putInt(ApplicationBase.getInstance().usageLogger.getLaunchCount() - sessions, "RATING_SHOWN_LAUNCH_NUMBER")
        mode.putLong(System.currentTimeMillis() - days * 86_400_000L - 60_000L, "RATING_SHOWN_DATE")
    }
}

/** Once the sheet is laid out, it slides up from below the screen. */
class SheetLayoutListener(private val view: View, private val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        view.translationY = view.height.toFloat()
        SpringAnimation(view, DynamicAnimation.TRANSLATION_Y, 0f).start()
    }
}
