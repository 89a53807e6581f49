package unnamed;

import android.media.AudioManager;

import java.util.Objects;

public final class SoundFeedback {
    public final Feature feature;
    public final Settings settings;
    public final ToolStatus toolStatus;
    public final EventBus eventBus;

    public SoundFeedback(Feature feature, Settings settings, ToolStatus toolStatus, EventBus eventBus) {
        Objects.requireNonNull(feature);
        Objects.requireNonNull(settings);
        Objects.requireNonNull(toolStatus);
        Objects.requireNonNull(eventBus);
        this.feature = feature;
        this.settings = settings;
        this.toolStatus = toolStatus;
        this.eventBus = eventBus;
    }

    /**
     * Haptic and sound feedback are decided independently. Haptic needs vibration enabled and the
     * haptic setting true. Sound needs the feature enabled, the settings enabled and an
     * AudioManager present.
     */
    public final void playFeedback() {
        // The casts happen at play time, so a toolStatus of another type throws ClassCastException
        // here rather than in the constructor.
        HapticToolStatus hapticStatus = (HapticToolStatus) this.toolStatus;
        if (hapticStatus.isVibrateEnabled() && hapticStatus.readHapticSetting()) {
            this.eventBus.post(HapticEvent.class);
        }
        if (((SoundFeature) this.feature).isEnabled()) {
            SoundSettings soundSettings = (SoundSettings) this.settings;
            if (soundSettings.enabled) {
                AudioManager audioManager = soundSettings.audioManager;
                if (audioManager != null) {
                    // Effect 0 is FX_KEY_CLICK.
                    audioManager.playSoundEffect(0, -1.0f);
                }
            }
        }
    }
}
