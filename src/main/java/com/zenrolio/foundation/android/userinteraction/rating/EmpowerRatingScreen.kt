/*
 * Shows a five-star rating prompt as an activity, either as a centred card or, in portrait, as a
 * bottom sheet, driven by a RatingConfig passed in the launching intent. onCreate reads that
 * config before super.onCreate to pick the night mode, theme and layout, then wires up the stars
 * and buttons and restores any rating already chosen. Choosing a star sets currentRating, and
 * updateRatingViews redraws the stars, image, texts and button label from it. The primary button's
 * submitRating either records the choice and opens the store intent or hands over to feedback. The
 * companion decides whether to launch the screen, keeps show counts and attempts in a
 * RatingStateStore, and logs analytics, including how long the person stayed in the store,
 * measured from a mark saved before it opened.
 */
package com.zenrolio.foundation.android.userinteraction.rating

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.components.RedistButton
import com.google.android.material.R.attr
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import java.io.Serializable
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.zenrolio.foundation.android.userinteraction.utils.ConfigurationMissingException
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityCompat
import unnamed.AnalyticsEvent
import unnamed.BaseLocaleActivity
import unnamed.CloseButtonPosition
import androidx.core.content.IntentCompat
import unnamed.FontWeight
import unnamed.InsetsListener
import unnamed.AnalyticsParam
import unnamed.Logger
import unnamed.RatingClickListener
import unnamed.RatingConfigProvider
import unnamed.RatingPolicy
import unnamed.RatingScreenAction
import unnamed.RatingScreenCallback
import unnamed.RatingStateStore
import unnamed.SheetLayoutListener
import unnamed.SlideAnimation
import unnamed.StarAnimatorListener
import unnamed.StarRating
import unnamed.StarScaleListener
import unnamed.StoreKind
import unnamed.SystemBarsStyler
import unnamed.ThemeResources
import unnamed.TimeRange
import unnamed.UserChoice
import unnamed.ViewExtensions
import unnamed.ViewStyling
import unnamed.ViewTrees
import unnamed.WindowBarsController
import unnamed.CoroutineAction
import unnamed.launchFeedback

/**
 * The view fields below are looked up lazily by id, so they may be read only after setContentView
 * in onCreate has inflated the layout.
 */
public class EmpowerRatingScreen : BaseLocaleActivity() {
    /**
     * Resolved on first use, which happens in updateRatingViews after setTheme has applied
     * config.styleResId, so the colour comes from the configured theme.
     */
    private val positiveColor: Int by lazy {
        ThemeResources.resolveColor(this, R.attr.redistRatingStarPositiveColor)
    }

    private val negativeColor: Int by lazy {
        ThemeResources.resolveColor(this, R.attr.redistRatingStarNegativeColor)
    }
    /**
     * Holds the selected star count or StarRating.NONE. It survives recreation through the
     * "CURRENT_RATING" key, and updateRatingViews uses it as a count of stars to highlight.
     */
    var currentRating: Int = StarRating.NONE
    /**
     * The five stars in layout order, so index 0 is the first star; starIndex and the
     * take/takeLast split in updateRatingViews rely on this order. LazyThreadSafetyMode.NONE skips
     * locking, so these views should be read from one thread.
     */
    val starViews: List<StarView> by lazy(LazyThreadSafetyMode.NONE) {
        with(window.decorView) {
            intArrayOf(
                R.id.star1,
                R.id.star2,
                R.id.star3,
                R.id.star4,
                R.id.star5,
            ).map { ViewTrees.requireViewById<StarView>(it, this) }
        }
    }
    /**
     * Looked up separately, but by the same id as the last entry of starViews.
     */
    private val fifthStar: StarView by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCompat.requireViewById<StarView>(this, R.id.star5)
    }
    val faceImage: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCompat.requireViewById<ImageView>(this, R.id.face_image)
    }
    val rateTextContainer: View by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCompat.requireViewById<View>(this, R.id.rate_text_container)
    }
    val descriptionContainer: View by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCompat.requireViewById<View>(this, R.id.rating_description_container)
    }
    val primaryButton: RedistButton by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCompat.requireViewById<RedistButton>(this, R.id.button)
    }
    private val secondaryButton: RedistButton by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCompat.requireViewById<RedistButton>(this, R.id.button_secondary)
    }
    val fiveStarIndicator: View by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCompat.requireViewById<View>(this, R.id.five_star_indicator)
    }
    val background: View by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCompat.requireViewById<View>(this, R.id.background)
    }
    /**
     * Aliases that expose the card background and the star list under other names; both return the
     * same objects as the fields they wrap.
     */
    val dialogContainer: View
        get() = background
    internal val stars: List<StarView>
        get() = starViews
    private val rateText: TextView by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCompat.requireViewById<TextView>(this, R.id.rate_text)
    }
    private val messageText: TextView by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCompat.requireViewById<TextView>(this, R.id.message_text)
    }

    private val messageDescText: TextView by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCompat.requireViewById<TextView>(this, R.id.message_desc_text)
    }
    private var job: Job? = null

    private val introStar: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCompat.requireViewById<ImageView>(this, R.id.intro_star)
    }

    /**
     * Throws IllegalStateException when the "KEY_CONFIG" extra is missing. The checks below run in
     * order and the first match picks the getter, so a type that is both Parcelable and
     * Serializable is read with the Parcelable getter.
     */
    public val config: RatingConfig by lazy {
        val key = "KEY_CONFIG"
        if (!intent.hasExtra(key)) {
            throw IllegalStateException("Intent does not contain a value with the key: $key.")
        }
        val extras = intent
        val type = RatingConfig::class.java
        // Reads the extra with the getter that matches the expected type
        val value: Any? = when {
            Boolean::class.javaPrimitiveType!!.isAssignableFrom(type) -> extras.getBooleanExtra(key, false)
            Byte::class.javaPrimitiveType!!.isAssignableFrom(type) -> extras.getByteExtra(key, 0)
            Short::class.javaPrimitiveType!!.isAssignableFrom(type) -> extras.getShortExtra(key, 0)
            Char::class.javaPrimitiveType!!.isAssignableFrom(type) -> extras.getCharExtra(key, ' ')
            Int::class.javaPrimitiveType!!.isAssignableFrom(type) -> extras.getIntExtra(key, 0)
            Long::class.javaPrimitiveType!!.isAssignableFrom(type) -> extras.getLongExtra(key, 0L)
            Float::class.javaPrimitiveType!!.isAssignableFrom(type) -> extras.getFloatExtra(key, 0f)
            Double::class.javaPrimitiveType!!.isAssignableFrom(type) -> extras.getDoubleExtra(key, 0.0)
            String::class.java.isAssignableFrom(type) -> extras.getStringExtra(key)
            CharSequence::class.java.isAssignableFrom(type) -> extras.getCharSequenceExtra(key)
            Parcelable::class.java.isAssignableFrom(type) ->
                IntentCompat.getParcelableExtra(extras, key, Parcelable::class.java)
            Serializable::class.java.isAssignableFrom(type) ->
                IntentCompat.getSerializableExtra(extras, key, Serializable::class.java)
            Bundle::class.java.isAssignableFrom(type) -> extras.getBundleExtra(key)
            BooleanArray::class.java.isAssignableFrom(type) -> extras.getBooleanArrayExtra(key)
            ByteArray::class.java.isAssignableFrom(type) -> extras.getByteArrayExtra(key)
            CharArray::class.java.isAssignableFrom(type) -> extras.getCharArrayExtra(key)
            DoubleArray::class.java.isAssignableFrom(type) -> extras.getDoubleArrayExtra(key)
            FloatArray::class.java.isAssignableFrom(type) -> extras.getFloatArrayExtra(key)
            IntArray::class.java.isAssignableFrom(type) -> extras.getIntArrayExtra(key)
            LongArray::class.java.isAssignableFrom(type) -> extras.getLongArrayExtra(key)
            ShortArray::class.java.isAssignableFrom(type) -> extras.getShortArrayExtra(key)
            else -> error("Illegal value type $type for key \"$key\"")
        }
        // If the getter returned null, this non-null cast throws, so a missing or unreadable
        // config fails when the screen first reads it.
        value as RatingConfig
    }

    /**
     * Keyed by config.persistenceScope, the same name tryShow uses, so the screen and the
     * companion read and write the same stored values.
     */
    public val ratingData: RatingStateStore by lazy(LazyThreadSafetyMode.NONE) {
        RatingStateStore(config.persistenceScope)
    }

    private val systemBars: SystemBarsStyler = SystemBarsStyler()

    override fun goEdgeToEdge() {
        // Both bars get transparent light and dark scrims, and auto picks their icon style from
        // the current night mode.
        val style = SystemBarStyle.auto(0, 0)
        enableEdgeToEdge(style, style)
    }

    /**
     * The bottom sheet slides the content's first child down by the card's height, and
     * RatingScreenAction runs when that animation ends. The card layout finishes at once with the
     * same animation pair that tryShow uses when it opens it.
     */
    public fun dismissScreen() {
        if (isBottomSheetLayout) {
            val height = background.height.toFloat()
            val child = (ActivityCompat.requireViewById<View>(this, android.R.id.content) as ViewGroup).getChildAt(0)

            // Slides the sheet down by its own height before closing
            val animation = ViewExtensions.animationOf(child, SlideAnimation.TRANSLATION_Y)
            ViewExtensions.doOnAnimationEnd(animation, RatingScreenAction(this, 1))
            animation.animateToFinalPosition(height)
        } else {
            finish()
            overridePendingTransition(R.anim.rating_empower_animation_in, R.anim.rating_empower_animation_out)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // Night mode and theme are set before super.onCreate so the inflated views use them. A
        // null isDarkTheme leaves the app's own night mode in place.
        config.isDarkTheme?.let {
            val mode = if (it) {
                AppCompatDelegate.MODE_NIGHT_YES
            } else {
                AppCompatDelegate.MODE_NIGHT_NO
            }
            delegate.localNightMode = mode
        }
        setTheme(config.styleResId)
        // The portrait lock is skipped on API level 26 even when forcePortraitOrientation is set.
        if (config.forcePortraitOrientation && Build.VERSION.SDK_INT != 26) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        // A recreated activity passes its saved bundle here, and that bundle is also read below
        // for the saved rating.
        super.onCreate(bundle)
        setContentView(
            if (isBottomSheetLayout) {
                R.layout.activity_rating_empower_bottom_sheet
            } else {
                R.layout.activity_rating_empower
            },
        )
        // A null isDarkTheme counts as not dark, so both bars get light styling.
        val lightStatusBar = config.isDarkTheme != true
        val lightNavigationBar = config.isDarkTheme != true
        systemBars.configure(this, lightStatusBar, lightNavigationBar)
        // Colour 0 is fully transparent, so whatever lies behind this activity shows around the
        // card. Taps there reach touch_outside, which dismisses the screen.
        window.setBackgroundDrawable(ColorDrawable(0))
        if (isBottomSheetLayout) {
            // Runs after systemBars.configure, so in bottom sheet layout the bars end up light
            // whatever the theme.
            WindowBarsController(window, window.decorView).setLightBars(true)
        }
        ActivityCompat.requireViewById<View>(this, R.id.touch_outside).setOnClickListener {
            dismissScreen()
        }
        val typeface: Typeface = ThemeResources.resolveTypeface(this)
        rateText.setTypeface(ViewStyling.createTypeface(this, typeface, FontWeight.TITLE))
        rateText.setText(config.ratingLevelsConfig.intro.messageRes)
        // Hidden here by config. updateRatingViews shows messageDescText again only when showTip
        // is true, so the two places stay consistent.
        if (!config.showTip) {
            messageDescText.visibility = View.GONE
        }
        if (!config.showDescription) {
            descriptionContainer.visibility = View.GONE
        }
        primaryButton.text = getString(config.ratingLevelsConfig.intro.buttonTextRes)
        // A resource id of 0 means no secondary button, and the button keeps its layout
        // visibility.
        if (config.secondaryButtonTextResId != 0) {
            secondaryButton.visibility = View.VISIBLE
            secondaryButton.text = getString(config.secondaryButtonTextResId)
            secondaryButton.setOnClickListener(RatingClickListener(this, 1))
        }
        val crossButton = ActivityCompat.requireViewById<View>(this, R.id.close_button) as ImageView
        // CloseButtonPosition.NONE hides the button. START re-anchors it from the card's end edge
        // to its start edge.
        crossButton.visibility = if (config.closeButtonPosition != CloseButtonPosition.NONE) View.VISIBLE else View.GONE
        if (config.closeButtonPosition == CloseButtonPosition.START) {
            // Moves the close button to the start edge of the card
            crossButton.layoutParams = (crossButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                endToEnd = ConstraintLayout.LayoutParams.UNSET
                startToStart = R.id.background
            }
            // In landscape, the text block is re-anchored below the close button and its top
            // padding is dropped, so the button does not overlap it.
            if (crossButton.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape the content is placed below the close button
                ActivityCompat.requireViewById<View>(this, R.id.icon_and_text_container).run {
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        topToTop = ConstraintLayout.LayoutParams.UNSET
                        topToBottom = R.id.close_button
                    }
                    setPadding(paddingLeft, 0, paddingRight, paddingBottom)
                }
            }
        }
        crossButton.setOnClickListener {
            dismissScreen()
        }
        // A saved rating wins over the config. On a fresh start, five-star-only mode preselects 5
        // and every other mode starts with no rating, which keeps the primary button disabled
        // until a star is chosen.
        if (bundle != null) {
            currentRating = bundle.getInt("CURRENT_RATING", StarRating.NONE)
        } else {
            currentRating = if (config.fiveStarOnly) {
                5
            } else {
                StarRating.NONE
            }
        }
        primaryButton.isEnabled = currentRating != StarRating.NONE
        primaryButton.setOnClickListener(RatingClickListener(this, 3))
        // Without images, both the intro star and the face image are hidden, and updateRatingViews
        // then leaves them alone.
        if (config.showImage) {
            introStar.setImageResource(config.ratingLevelsConfig.intro.imageRes)
        } else {
            introStar.visibility = View.GONE
            faceImage.visibility = View.GONE
        }
        // Five-star-only mode draws the final state at once and gives the stars no click
        // listeners. Otherwise each star is clickable, and a rating restored from the bundle is
        // redrawn.
        if (config.fiveStarOnly) {
            updateRatingViews()
        } else {
            starViews.forEach { star ->
                (star as View).setOnClickListener(RatingClickListener(this, 4))
            }
            if (bundle != null) {
                if (currentRating != StarRating.NONE) {
                    updateRatingViews()
                }
            }
        }
        // Making the card clickable lets it take taps on its own area.
        background.isClickable = true
        // 16dp is converted with the system display metrics. At density 2.0 it gives 32px corners.
        background.background = MaterialShapeDrawable(
            ShapeAppearanceModel.builder().apply {
                // Corners are 16dp. A bottom sheet rounds only its top corners
                // because its bottom edge meets the screen edge.
                if (isBottomSheetLayout) {
                    setTopRightCorner(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics))
                    setTopLeftCorner(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics))
                } else {
                    setAllCorners(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics))
                }
            }.build(),
        ).apply {
            setFillColor(ThemeResources.resolveColorStateList(this@EmpowerRatingScreen, attr.colorSurface))
        }
        // The bottom sheet gets a global layout listener on the content's first child, the same
        // view dismissScreen slides, and window insets are applied to the card.
        if (isBottomSheetLayout) {
            val childAt = (ActivityCompat.requireViewById<View>(this, android.R.id.content) as ViewGroup).getChildAt(0)
            childAt.viewTreeObserver.addOnGlobalLayoutListener(SheetLayoutListener(childAt, this@EmpowerRatingScreen))
        }
        if (isBottomSheetLayout) {
            ViewStyling.applyInsets(background, InsetsListener(2))
        }
        if (!isBottomSheetLayout) {
            // A landscape card is capped at 500dp wide. At density 2.0, applyDimension gives
            // 1000f, which rounds to 1000px.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                findViewById<View>(R.id.main_content).run {
                    this as ConstraintLayout
                    maxWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500f, Resources.getSystem().displayMetrics).roundToInt()
                }
            }
        }

        // The coroutine starts only while no star is chosen. updateRatingViews cancels job, so the
        // first star tap stops it, and invokeOnCompletion runs RatingScreenCallback whether the
        // job completes or is cancelled.
        if (!config.fiveStarOnly && currentRating == StarRating.NONE) {
            job = lifecycle.coroutineScope.launch(block = CoroutineAction(this, null, 4)).also {
                it.invokeOnCompletion(RatingScreenCallback(this, 1))
            }
        }
        // Back presses go to RatingScreenCallback rather than closing the activity directly.
        ViewExtensions.addBackCallback(onBackPressedDispatcher, this, RatingScreenCallback(this, 0))
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        // The rating is written before super.onSaveInstanceState, into the same bundle that
        // onCreate reads on recreation.
        bundle.apply {
            putInt("CURRENT_RATING", currentRating)
            super.onSaveInstanceState(this)
        }
    }

    /**
     * Landscape always gives the card layout. Since onCreate picks the layout through this getter,
     * rotating the device can switch between sheet and card.
     */
    public val isBottomSheetLayout: Boolean
        get() {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return false
            }
            return config.bottomSheetLayout
        }

    public fun updateRatingViews() {
        // Cancels the intro coroutine, then swaps the intro text and intro star for the rating
        // message and face image. rateText becomes INVISIBLE rather than GONE, so the layout keeps
        // its space.
        job?.cancel(null)
        rateText.visibility = View.INVISIBLE
        messageText.visibility = View.VISIBLE
        if (config.showTip) {
            messageDescText.visibility = View.VISIBLE
        }
        if (config.showImage) {
            introStar.visibility = View.INVISIBLE
            faceImage.visibility = View.VISIBLE
        }
        // Stars up to the current rating are highlighted, the rest are reset
        starViews.take(currentRating).forEach { star ->
            star.post { star.setColorFilter(positiveColor) }
        }
        starViews.takeLast(starViews.size - currentRating).forEach { star ->
            star.starImage.clearColorFilter()
        }
        // Reaching 5 by tapping plays a 140ms accelerating scale-X animation on the fifth star
        // toward 0, unless one is already running. The second listener is attached after start().
        if (currentRating == 5 && !config.fiveStarOnly) {
            val star = fifthStar
            if (!star.animating) {
                val animator = ObjectAnimator.ofFloat(star, View.SCALE_X, 0f)
                animator.interpolator = AccelerateInterpolator()
                animator.duration = 140L
                animator.addListener(StarAnimatorListener(star))
                animator.start()
                animator.addListener(StarScaleListener(star, star))
            }
        }
        // Five-star-only mode always shows the level-5 image.
        if (config.showImage) {
            if (!config.fiveStarOnly) {
                faceImage.setImageResource(config.ratingLevelsConfig.forRating(currentRating).imageRes)
            } else {
                faceImage.setImageResource(config.ratingLevelsConfig.forRating(5).imageRes)
            }
        }
        // A resource id of 0 skips the update and keeps the previous message or description text.
        config.ratingLevelsConfig.forRating(currentRating).messageRes.takeIf { it != 0 }?.let {
            messageText.setText(it)
        }
        config.ratingLevelsConfig.forRating(currentRating).descriptionRes.takeIf { it != 0 }?.let {
            messageDescText.setText(it)
        }
        // The store is found by matching the "store_package" extra of storeIntent against
        // StoreKind package names. first throws if no entry matches, and a missing extra gives
        // null, which reaches error("Unknown store!").
        val string = config.storeIntent.getStringExtra("store_package")
        val store = if (string != null) StoreKind.entries.first { it.packageName == string } else null
        val storeName = when (store) {
            StoreKind.GOOGLE_PLAY -> "Google Play"
            StoreKind.APP_GALLERY -> "AppGallery"
            else -> error("Unknown store!")
        }

        // The level's button text is a format string that receives the store name as its argument.
        primaryButton.text = getString(
            config.ratingLevelsConfig.forRating(currentRating).buttonTextRes,
            storeName,
        )
    }

    /**
     * The primary button: a rating of at least minRatingToRedirectToStore opens the store page,
     * a lower one leads on to the feedback screen.
     */
    public fun submitRating() {
        val rating = currentRating
        // The rating is saved as RATING_STAGE before branching. With minRatingToRedirectToStore at
        // 4, a rating of 4 opens the store and a rating of 3 goes to launchFeedback.
        ratingData.mode.putInt(rating, "RATING_STAGE")
        if (rating >= config.minRatingToRedirectToStore) {
            ratingData.mode.putInt(UserChoice.RATE_APP.value, "RATING_USER_CHOICE")
            // The mark lets the next start tell how long the person stayed in the store.
            ratingData.mode.putLong(System.currentTimeMillis(), "RATING_STORE_TIME_MARK")
            startActivity(config.storeIntent)
            // RESULT_OK is -1, which RatingContract.parseResult maps to true.
            setResult(RESULT_OK)
            dismissScreen()
        } else {
            launchFeedback(this, rating)
        }
    }

    public fun selectRating(rating: Int) {
        // Any chosen rating enables the primary button, then the views are redrawn for it.
        currentRating = rating
        primaryButton.isEnabled = true
        updateRatingViews()
    }

    /**
     * indexOf returns -1 for a view that is not one of the five stars.
     */
    public fun starIndex(view: View): Int = starViews.indexOf(view)

    public fun hasRating(): Boolean = currentRating != StarRating.NONE

    public fun resetStars() {
        starViews.forEach { it.reset() }
    }

    /**
     * createIntent uses the same "KEY_CONFIG" key that the config property reads. parseResult
     * returns true only for RESULT_OK (-1), so a cancelled screen or a back press gives false,
     * never null.
     */
    public class RatingContract : ActivityResultContract<RatingConfig, Boolean?>() {

        public companion object RatingContractCompanion

        public override fun createIntent(context: Context, input: RatingConfig): Intent =
            Intent(null, null, context, EmpowerRatingScreen::class.java).putExtra("KEY_CONFIG", input)
        public override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == -1
    }

    public companion object {
        /**
         * The prompt leads to the store page or to feedback by e-mail, both of which need a
         * connection.
         */
        private fun canShowRating(activity: Activity): Boolean {
            // No ConnectivityManager means no prompt. With no active network,
            // getNetworkCapabilities gives null and the deprecated NetworkInfo check decides, and
            // a null NetworkInfo counts as offline.
            val connectivity = activity.getSystemService(ConnectivityManager::class.java) ?: return false
            val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
            @Suppress("DEPRECATION")
            return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ?: (connectivity.activeNetworkInfo?.isConnected == true)
        }

        public fun trackReturnAfterStore(store: RatingStateStore, rating: Int): Unit {
            // Elapsed time is now minus the saved mark; a missing mark reads as 0. For example, a
            // mark of 10000 and now of 70000 store 60000ms. The mark is then removed, so each
            // store visit is logged once.
            val currentTimeMillis = System.currentTimeMillis()

            store.mode.apply {
                putLong(currentTimeMillis - getLong(0, "RATING_STORE_TIME_MARK"), "RATING_STORE_TIME")
                remove("RATING_STORE_TIME_MARK")
            }

            val storeTime = store.mode.getLong(0, "RATING_STORE_TIME")
            val ratingParam = AnalyticsParam.create("rating", rating)
            val timeParam = AnalyticsParam.create("time", storeTime)
            // Picks the first range whose start is at or below the time and whose end is above it.
            // If no range matches, an empty label is logged.
            val timeRange = TimeRange.entries.firstOrNull {
                storeTime >= it.startMillis && storeTime < it.endMillis
            }

            val params = arrayOf(ratingParam, timeParam, AnalyticsParam.create("timeRange", timeRange?.label ?: ""))
            Logger.INSTANCE.logEvent(AnalyticsEvent("RatingEmpowerReturnAfterStoreOpen", *params))
        }

        public fun trackReturnFromStore(companion: Companion, store: RatingStateStore): Unit {
            // Uses the rating kept in the store, since the screen that took it may be gone by now.
            companion.trackReturnAfterStore(store, store.previousRating())
        }

        public fun showIfNeeded(companion: Companion, activity: FragmentActivity, config: RatingConfig): Unit {
            // Drops tryShow's result, so callers of this path cannot tell whether the screen
            // opened.
            companion.tryShow(activity, config)
        }

        public fun tryShow(activity: Activity, config: RatingConfig): Boolean {
            // Builds the store from the config's persistenceScope, the same name the screen's
            // ratingData uses.
            val ratingConfig = runCatching { config }.getOrElse {
                throw ConfigurationMissingException(
                    "No configuration was provided. Either pass it directly or make your Application class implement " +
                        RatingConfigProvider::class.java.simpleName + " interface",
                )
            }
            val storageName = ratingConfig.persistenceScope
            val isDebugMode = ratingConfig.showAlways
            val store = RatingStateStore(storageName)
            val noChoice = UserChoice.NONE.value
            val preferences = store.mode
            // The app_rated user property and the store-return event are handled before any gating
            // check, so they are logged even when no prompt follows.
            val userChoice = preferences.getInt(noChoice, "RATING_USER_CHOICE")
            val appRated = if (UserChoice.fromValue(userChoice) == UserChoice.RATE_APP) "true" else "false"
            Logger.INSTANCE.setUserProperty("app_rated", appRated)
            if (preferences.contains("RATING_STORE_TIME_MARK")) {
                trackReturnFromStore(this, store)
            }
            // Multi-window mode always blocks the prompt. Being offline blocks it unless
            // showAlways is set.
            if (activity.isInMultiWindowMode || !canShowRating(activity) && !isDebugMode) {
                return false
            }
            val decision = RatingPolicy(ratingConfig).shouldShowRating()
            val attempt = decision.attempt
            if (!decision.shouldShow) {
                return false
            }
            // An attempt of -1 is not saved, and showAlways mode saves neither the attempt nor,
            // below, the show.
            if (attempt != -1 && !isDebugMode) {
                RatingStateStore(storageName).mode.putInt(attempt, "RATING_ATTEMPT")
            }
            val intent = Intent(null, null, activity, EmpowerRatingScreen::class.java)
            intent.putExtra("KEY_CONFIG", ratingConfig)
            // Started for a result with request code 3669. The card layout gets the same animation
            // pair that dismissScreen plays when it closes.
            activity.startActivityForResult(intent, 3669)
            if (!ratingConfig.bottomSheetLayout) {
                activity.overridePendingTransition(
                    R.anim.rating_empower_animation_in,
                    R.anim.rating_empower_animation_out,
                )
            }
            // The show count is read before registerShow runs, so the logged iteration is the
            // value stored before this show is registered.
            val previousRating = store.previousRating()
            val iteration = preferences.getInt(0, "RATING_SHOW_COUNT").toString()
            val params = arrayOf(
                AnalyticsParam.create("iteration", iteration),
                AnalyticsParam.create("prev_rating", previousRating),
            )
            Logger.INSTANCE.logEvent(AnalyticsEvent("RatingEmpowerShow", *params))
            if (!isDebugMode) {
                store.registerShow()
            }
            return true
        }
    }
}
