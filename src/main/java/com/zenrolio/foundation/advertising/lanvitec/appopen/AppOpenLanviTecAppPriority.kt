/*
 * Declares three module-internal priority levels, ordered from High down to Low.
 */
package com.zenrolio.foundation.advertising.lanvitec.appopen

internal enum class AppOpenLanviTecAppPriority {
    /**
     * Declaration order fixes the ordinals and compareTo, so High is 0 and Low is 2.
     */
    High, Medium, Low
}
