package com.zenrolio.foundation.android.rewardedad

import android.content.Context
import com.zenrolio.foundation.android.ApplicationBase
import java.util.concurrent.TimeUnit

/**
 * The reward of a watched rewarded ad: it lasts a day from the moment it is earned.
 */
object RewardedAdsAvailability {
    private val REWARD_DURATION_MILLIS = TimeUnit.DAYS.toMillis(1)

    private val preferences
        get() = ApplicationBase.getInstance().getSharedPreferences("rewarded_ads", Context.MODE_PRIVATE)

    @JvmStatic
    fun registerReward() {
        preferences.edit().putLong("reward_time", System.currentTimeMillis()).apply()
    }

    /**
     * True while an earned reward lasts.
     */
    @JvmStatic
    fun isAvailable(): Boolean {
        val rewardTime = preferences.getLong("reward_time", 0L)
        return rewardTime != 0L && System.currentTimeMillis() - rewardTime < REWARD_DURATION_MILLIS
    }
}
