/*
 * Routes an AudioTrack to the device held in a wrapper; a null wrapper passes null to
 * setPreferredDevice, which clears any preferred device.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

public abstract class AudioTrackRouting {
   public static void applyPreferredDevice(AudioTrack track, AudioDeviceWrapper wrapper) {
      AudioDeviceInfo device;
      if (wrapper == null) {
         device = null;
      } else {
         device = wrapper.device;
      }

      track.setPreferredDevice(device);
   }
}
