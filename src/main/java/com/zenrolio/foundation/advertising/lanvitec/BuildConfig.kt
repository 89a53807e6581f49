package com.zenrolio.foundation.advertising.lanvitec

/**
 * Compile-time constants for this library's package name and version string.
 */
internal object BuildConfig {
    const val LIBRARY_PACKAGE_NAME = "com.zenrolio.foundation.advertising.lanvitec"
    const val VERSION_NAME = "30.3-nextgen"
}
