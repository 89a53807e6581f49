/*
 * Gives key-press feedback through two independent checks. A haptic event is posted to the event
 * bus first, then a click sound effect is played, each gated by its own settings.
 */
package unnamed;

import android.media.AudioManager;

import java.util.Objects;

public final class SoundFeedback {
    public final SoundFeature feature;
    public final SoundSettings settings;
    public final HapticFeedbackSetting toolStatus;
    public final EventBus eventBus;

    public SoundFeedback(SoundFeature feature, SoundSettings settings, HapticFeedbackSetting toolStatus, EventBus eventBus) {
        Objects.requireNonNull(feature);
        Objects.requireNonNull(settings);
        Objects.requireNonNull(toolStatus);
        Objects.requireNonNull(eventBus);
        this.feature = feature;
        this.settings = settings;
        this.toolStatus = toolStatus;
        this.eventBus = eventBus;
    }

    public final void playFeedback() {
        HapticFeedbackSetting hapticStatus = this.toolStatus;
        // The && short-circuits, so readHapticSetting is not called when vibration is disabled.
        if (hapticStatus.isVibrateEnabled() && hapticStatus.readHapticSetting()) {
            this.eventBus.post(HapticEvent.INSTANCE);
        }
        // Sound needs the feature on, settings.enabled true and a non-null audio manager. Any
        // missing one skips only the sound, not the haptic event already posted.
        if (this.feature.isEnabled()) {
            SoundSettings soundSettings = this.settings;
            if (soundSettings.enabled) {
                AudioManager audioManager = soundSettings.audioManager;
                if (audioManager != null) {
                    audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK, -1.0f);
                }
            }
        }
    }
}
