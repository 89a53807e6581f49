/*
 * Camera screen variant whose isDarkTheme override answers true.
 */
package com.zenrolio.photocalc

class CameraActivityDark : CameraActivity() {
    override fun isDarkTheme(): Boolean = dark

    private val dark = true

    companion object
}
