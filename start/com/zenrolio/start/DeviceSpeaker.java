package com.zenrolio.start;

import android.media.AudioManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;

/**
 * The device's speaker for the start: the key clicks that the app plays through AudioManager are
 * counted, and the start prints them after each action.
 */
@Implements(AudioManager.class)
public class DeviceSpeaker extends ShadowAudioManager {
    static int keyClicks;

    @Implementation
    protected void playSoundEffect(int effectType, float volume) {
        if (effectType == AudioManager.FX_KEY_CLICK) {
            keyClicks++;
        }
    }
}
