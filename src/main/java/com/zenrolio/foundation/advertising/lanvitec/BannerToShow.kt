package com.zenrolio.foundation.advertising.lanvitec

import unnamed.RemoteLanviTecBanner

/**
 * Closed set of outcomes from the banner selection logic: no banner, one of three fixed banners, a
 * remote banner, or a bundled app promotion.
 */
sealed class BannerToShow {

    data object Nothing : BannerToShow()

    data object BlackFriday : BannerToShow()

    data object Subscribe : BannerToShow()

    data object Purchase : BannerToShow()

    data class RemotePromote(val banner: RemoteLanviTecBanner) : BannerToShow()

    data class Promote(val app: LanviTecBannerApp) : BannerToShow()
}
