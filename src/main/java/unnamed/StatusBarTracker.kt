/*
 * Tracks whether a view is scrolled past a threshold and sends status-bar appearance events. The
 * constructor reads the system status bar height and the current light-status-bar flag, then
 * starts a collector on the lifecycle scope. That collector calls updateLightStatusBars for each
 * show event. onScrollChanged sends show events when scrollY is at most scrollThreshold and sends
 * the flag read at construction into lightStatusFlow when scrollY is past it. captureSnapshot
 * draws a view into a half-size bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.view.View
import android.view.WindowInsetsController
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class StatusBarTracker(val view: View, lifecycleOwner: LifecycleOwner) {

    val statusBarHeight: Int
    val lightStatusBars: Boolean
    val showEvents: Channel<Unit>
    val lightStatusEvents: Channel<Boolean>
    val lightStatusFlow: Flow<Boolean>
    var scrollThreshold: Int = 0
    var visible: Boolean = true

    init {
        val context = this.view.getContext()
        val resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android")
        this.statusBarHeight = context.getResources().getDimensionPixelSize(resourceId)
        val lightMode: Boolean
        // On API 34 and later, the appearance bits come from the view's own insets controller, and
        // a null controller counts as not light.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val insetsController: WindowInsetsController? = this.view.getWindowInsetsController()
            val systemBarsAppearance = insetsController?.getSystemBarsAppearance() ?: 0
            lightMode = (systemBarsAppearance and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0
        } else {
            lightMode =
                ViewCompat.getWindowInsetsController(this.view)?.isAppearanceLightStatusBars ?: false
        }
        this.lightStatusBars = lightMode
        // Conflated, so only the latest pending show request is kept.
        this.showEvents = Channel(Channel.CONFLATED)
        this.lightStatusEvents = Channel(Channel.BUFFERED)
        // consumeAsFlow allows a single collection, so collecting lightStatusFlow a second time
        // throws.
        this.lightStatusFlow = this.lightStatusEvents.consumeAsFlow()
        // The extra conflated buffer lets a slow updateLightStatusBars skip intermediate show
        // events.
        val showFlow = this.showEvents.consumeAsFlow().buffer(Channel.CONFLATED)
        showFlow.onEach { updateLightStatusBars() }
            .launchIn(lifecycleOwner.lifecycle.coroutineScope)
    }

    fun onScrollChanged(scrollY: Int?) {
        // A null position repeats a show event only while the view is already marked visible.
        if (scrollY == null) {
            if (this.visible) {
                this.showEvents.trySend(Unit)
            }
            return
        }
        // With threshold 0, scrollY 0 marks the view visible and requests a show, while scrollY 5
        // hides it and sends the stored light flag.
        if (scrollY <= this.scrollThreshold) {
            this.visible = true
            this.showEvents.trySend(Unit)
        } else {
            this.visible = false
            this.lightStatusEvents.trySend(this.lightStatusBars)
        }
    }

    suspend fun captureSnapshot(view: View, height: Int): Bitmap? {
        // Halves both sizes: a 1080-wide view with height 300 gives a 540x150 bitmap. The 0.5
        // scale makes the full view fit into it.
        val bitmapWidth = view.getWidth() / 2
        val bitmapHeight = height / 2
        // A non-positive size returns null, because createBitmap rejects such sizes.
        if (bitmapWidth <= 0 || bitmapHeight <= 0) {
            return null
        }
        val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(0.5f, 0.5f)
        // The view is drawn on the main dispatcher, whatever dispatcher the caller uses.
        withContext(Dispatchers.Main) { view.draw(canvas) }
        return bitmap
    }
}
