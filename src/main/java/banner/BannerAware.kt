package banner

import androidx.lifecycle.LifecycleOwner
import common.BannerHeightListener

/** A container that knows the height of the banner below it and tells its listeners. */
interface BannerAware {
    var bannerHeight: Int

    fun observeLifecycle(owner: LifecycleOwner, listener: BannerHeightListener)
}
