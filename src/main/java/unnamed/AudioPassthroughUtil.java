/*
 * Probes the platform AudioTrack for encodings and channel counts it can play directly, using the
 * audio attributes held by a DefaultKey.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public abstract class AudioPassthroughUtil {

    /**
     * Keeps each encoding key from EncodingMap.byEncoding for which two conditions hold. The SDK
     * level must reach that encoding's minimum, and direct playback must succeed with channel mask
     * 12 at 48000 Hz.
     */
    public static ImmutableList<Integer> getSupportedEncodings(DefaultKey key) {
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator iterator = EncodingMap.byEncoding.keySet().iterator();
        while (iterator.hasNext()) {
            Integer integer = (Integer) iterator.next();
            int encoding = integer;
            if (AppInfo.sdkLevel >= AppInfo.minSdkForEncoding(encoding) && AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setChannelMask(12).setEncoding(encoding).setSampleRate(48000).build(), (AudioAttributes) key.getSpec().attributes)) {
                builder.add(integer);
            }
        }
        // Encoding 2 is appended after the probe loop without any check. If it was also a map key
        // that passed, the list holds it twice.
        builder.add(Integer.valueOf(2));
        return builder.build();
    }

    /**
     * Tries channel counts from 10 down to 1 and returns the first one that is directly playable.
     * Counts whose mask is 0 are skipped. If 8 and 6 both pass, the result is 8. The result is 0
     * when nothing passes.
     */
    public static int getMaxChannelCount(int encoding, int sampleRate, DefaultKey key) {
        for (int channelCount = 10; channelCount > 0; channelCount--) {
            int channelMask = AppInfo.channelMaskForCount(channelCount);
            if (channelMask != 0 && AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setEncoding(encoding).setSampleRate(sampleRate).setChannelMask(channelMask).build(), (AudioAttributes) key.getSpec().attributes)) {
                return channelCount;
            }
        }
        return 0;
    }
}
