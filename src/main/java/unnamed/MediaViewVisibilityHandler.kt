/*
 * On each measurement, compares the width and height of rect d with rects g and i, and checks
 * flags h and j. When both matches hold, it sends an onMediaViewFullyVisible event for every entry
 * of two maps. One map's entries go out through a direct call on c.b.r. The other's go out in
 * coroutines launched on scope a.
 */
package unnamed

import dramerex.ey3
import dramerex.kq0
import dramerex.ub3
import dramerex.uu1
import dramerex.vu1
import dramerex.ws3
import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class MediaViewVisibilityHandler(
  coroutineScope: CoroutineScope,
  dispatcherMap: MutableMap<String, HandlerInfo>,
  defaultImpressionForView: ub3,
) : kq0(coroutineScope, dispatcherMap, defaultImpressionForView), MeasurementHandler {

  override suspend fun a(measurementBoundaries: ey3) {
    val d: Rect = measurementBoundaries.d
    val i: Rect = measurementBoundaries.i
    val g: Rect = measurementBoundaries.g

    val width: Int = d.width()
    val height: Int = measurementBoundaries.d.height()

    // Only size is compared, not position: a 100x50 d and a 100x50 g pass even when offset, but h
    // must also be true.
    val fullyVisibleInViewport: Boolean =
      measurementBoundaries.h && g.width() == width && g.height() == height

    val fullyVisibleInExpandedViewport: Boolean =
      measurementBoundaries.j && i.width() == width && i.height() == height

    // Both conditions must hold; matching only one of the two rects sends nothing.
    if (fullyVisibleInViewport && fullyVisibleInExpandedViewport) {
      val (
        currentPathImpressionAllImpressions: Map<String, HandlerInfo>,
        allImpressions: Map<String, HandlerInfo>,
      ) = Scopes.empty to b

      // These entries are dispatched synchronously, in map order, before any launch below.
      if (currentPathImpressionAllImpressions.isNotEmpty()) {

        currentPathImpressionAllImpressions.forEach { data ->

          c.b.r(
            uu1(
              "onMediaViewFullyVisible",
              data.key,
              data.value,
              null,
            )
          )
        }
      }

      // Each entry gets its own launch with LaunchContexts.default, so a returns without waiting
      // for delivery.
      allImpressions.forEach { data ->
        a.launch(
          LaunchContexts.default,
          block = ws3(
            vu1(
              "onMediaViewFullyVisible",
              data.key,
              data.value,
              null,
            ),
            null,
          ),
        )
      }
    }
  }
}
