/*
 * Camera screen variant whose isDarkTheme override always answers false.
 */
package com.zenrolio.photocalc

class CameraActivityLight : CameraActivity() {
    override fun isDarkTheme(): Boolean = false

    companion object
}
