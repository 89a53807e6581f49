package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;

/**
 * The system side of key sounds: whether touch sounds are on, and the audio service that plays
 * them.
 */
public final class SoundSettings {
    public final boolean enabled;
    public final AudioManager audioManager;

    public SoundSettings(Context context) {
        this.enabled = Settings.System.getInt(context.getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED, 1) == 1;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
