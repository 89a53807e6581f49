package ads

import presentation.ActivityStateHandler

/** An ads provider that shows its ads in the activity it was last given. */
interface AdsHolder {
    fun setActivity(handler: ActivityStateHandler)
}
