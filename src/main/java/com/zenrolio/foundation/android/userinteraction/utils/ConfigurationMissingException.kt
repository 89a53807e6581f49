/*
 * Internal IllegalStateException subtype that only this module can construct, carrying a message.
 */
package com.zenrolio.foundation.android.userinteraction.utils

internal class ConfigurationMissingException internal constructor(message: String) : IllegalStateException(message)
