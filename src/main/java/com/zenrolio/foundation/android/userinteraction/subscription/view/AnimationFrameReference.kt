package com.zenrolio.foundation.android.userinteraction.subscription.view

/** Forwards each animation frame to the price button. */
public class AnimationFrameReference(private val priceButton: PriceButton) : (PriceButton.StateAnimation.StateValues) -> Unit {
    /**
     * Passes each frame's state values straight to the button, unchanged.
     */
    override fun invoke(stateValues: PriceButton.StateAnimation.StateValues) {
        priceButton.onAnimationFrame(stateValues)
    }
}
