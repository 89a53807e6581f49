package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** The intents that take a person from a promotion to the promoted app. */
object PromoIntents {
    @JvmField
    val intentFactory = StoreIntentFactory()
}

/** The promoted app's store page; its referrer names this app and the placement that promoted it. */
class StoreIntentFactory {
    fun createIntent(context: Context, appId: String, packageName: String, campaign: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId&referrer=" + Uri.encode("utm_source=$packageName&utm_campaign=$campaign")))
}
