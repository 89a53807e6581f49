package ads

/** Told by a banner container when its banner loads. */
fun interface BannerLoadListener {
    fun onBannerLoaded(provider: String)
}
