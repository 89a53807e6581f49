package com.zenrolio.foundation.advertising.lanvitec

/**
 * Priority tiers for promoted apps, with numeric values from 3 down to 0.
 */
enum class LanviTecAppPriority(val value: Int) {
    High(3),
    Medium(2),
    Low(1),
    Disabled(0),
}
