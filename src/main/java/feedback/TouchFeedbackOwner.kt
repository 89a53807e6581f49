package feedback

import unnamed.SoundFeedback

/**
 * A screen whose buttons give the touch feedback (sound, vibration) of the settings.
 */
interface TouchFeedbackOwner {
    val touchFeedback: SoundFeedback
}
