/*
 * Holds compile-time constants for the remote-config advertising module's package name and library
 * version string.
 */
package com.zenrolio.foundation.advertising.admob.remoteconfig

internal object BuildConfig {

    public const val LIBRARY_PACKAGE_NAME: String = "com.zenrolio.foundation.advertising.admob.remoteconfig"

    /**
     * Advertising Library version.
     */
    public const val VERSION_NAME = "30.3-nextgen"
}
