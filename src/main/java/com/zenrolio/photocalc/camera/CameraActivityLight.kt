/*
 * A camera activity variant that tells its base class to use a light theme.
 */
package com.zenrolio.photocalc.camera

public class CameraActivityLight : BaseCameraActivity() {

    override val isDarkTheme: Boolean = false

    public companion object
}
