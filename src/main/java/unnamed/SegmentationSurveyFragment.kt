/*
 * Shows a question with one checkable tile per Tile entry and keeps the user's pick in
 * selectedTile, whose change hook re-checks the tiles and enables continue only while a tile is
 * chosen. The pick is saved as the tile's ordinal and restored in onViewCreated. On first creation
 * it logs a screen-show event and may slide in a bottom panel, whose animator is cancelled when
 * the view is destroyed.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.segmentation.CheckableTile
import javax.inject.Inject
import segments.SegmentStore
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class SegmentationSurveyFragment : InjectingFragment(2) {
    
    @Inject
    lateinit var usageLogger: UsageLogger

    @JvmField
    var touchFeedback: SoundFeedback? = null

    @JvmField
    var segmentationSurveyResult: SegmentStore? = null

    /**
     * Starts as null, so no tile is checked and continue starts disabled.
     */
    private val selectedTileProperty = SelectedTileProperty(null, this)
    /**
     * Setting this without a view throws, because the change hook calls requireView; here it is
     * set only in onViewCreated and tile clicks.
     */
    var selectedTile by selectedTileProperty

    private var animator: ValueAnimator? = null

    companion object {
        @JvmField
        val properties = arrayOf<kotlin.reflect.KProperty<*>>()
    }

    // Start offset of the bottom panel's slide-in animation, in pixels
    private val verticalShift by lazy(LazyThreadSafetyMode.NONE) {
        (64 * resources.displayMetrics.density).toInt()
    }

    /**
     * Checks exactly the tile equal to selectedTile; with null every tile is unchecked.
     */
    private fun updateTileChecks() {
        for (tile in Tile.entries) {
            requireView().requireViewById<CheckableTile>(tile.viewId).isChecked = tile == selectedTile
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()

        // Stops the update listener, which calls requireView and would throw once the view is
        // gone.
        animator?.cancel()
        animator = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved when no tile is chosen, so the restore leaves selectedTile null.
        selectedTile?.let { tile ->
            outState.putInt("state.selected_tile", tile.ordinal)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        super.onViewCreated(view, savedInstanceState)

        val appName = getString(R.string.app_name_cp_long)
        view.requireViewById<TextView>(R.id.question).text = getString(R.string.user_segmentation_question, appName)

        // Pad the content by the system bars
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Select a tile when it is clicked
        for (tile in Tile.entries) {
            view.requireViewById<View>(tile.viewId).setOnClickListener {
                selectedTile = tile
            }
        }

        // Restore selected tile
        if (savedInstanceState != null && savedInstanceState.containsKey("state.selected_tile")) {
            // The ordinal indexes Tile.entries, so reordering the enum between save and restore
            // picks a different tile.
            selectedTile = Tile.entries[savedInstanceState.getInt("state.selected_tile")]
        }

        // Set up an action on the continue button
        view.requireViewById<View>(R.id.button_continue).setOnClickListener(ClickDispatcher(this, 14))

        // Update tile visual states
        updateTileChecks()

        // Update the enabled state of the continue button
        requireView().requireViewById<View>(R.id.button_continue).isEnabled = selectedTile != null

        // Log this event only on first creation
        if (savedInstanceState == null) {
            usageLogger.logEvent(Events.onboardingDivisionScreenShow)
            // Skipped when animations are off or the inflated layout lacks animated_bottom.
            if (AnimationSettings.animationsEnabled && requireView().findViewById<View>(R.id.animated_bottom) != null) {
                animator = ValueAnimator().apply {
                    // At density 2.0 verticalShift is 128, so translationY runs from -128 to 0
                    // pixels, slowing near the end.
                    setIntValues(-verticalShift, 0)
                    duration = 600L
                    interpolator = DecelerateInterpolator()

                    addUpdateListener { animation ->
                        val offset = (animation as ValueAnimator).animatedValue as Int
                        requireView().requireViewById<View>(R.id.animated_bottom).translationY = offset.toFloat()
                    }

                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Also runs after cancel, since a cancelled animator still ends.
                            animator = null
                        }
                    })

                    start()
                }
            }
        }
    }

    private class SelectedTileProperty(value: Tile?, private val fragment: SegmentationSurveyFragment) :
        ObservableProperty<Tile?>(value) {

        /**
         * Runs after every assignment, even one keeping the same tile.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Tile?, newValue: Tile?) {
            fragment.updateTileChecks()
            fragment.requireView().requireViewById<View>(R.id.button_continue).isEnabled = fragment.selectedTile != null
        }
    }
}
