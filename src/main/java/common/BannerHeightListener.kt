package common

/** Told the banner height, in pixels, each time it is set. */
fun interface BannerHeightListener {
    fun onChangeBannerHeight(height: Int)
}
