package app.holder

import ads.BannerView
import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer

/** The banner container's listener: a banner that loads is revealed by its container. */
class TypedWrapper(private val container: BannerAdContainer, private val kind: Int) : BannerView.Listener {
    override fun onAdLoaded(provider: String) {
        container.loadAd(provider)
    }
}
