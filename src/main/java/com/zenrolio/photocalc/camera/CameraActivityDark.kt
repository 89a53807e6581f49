/*
 * A camera activity variant that tells its base class to use a dark theme.
 */
package com.zenrolio.photocalc.camera

public class CameraActivityDark : BaseCameraActivity() {

    override val isDarkTheme: Boolean = true

    public companion object
}
