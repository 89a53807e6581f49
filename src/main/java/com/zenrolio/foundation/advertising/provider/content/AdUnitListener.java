package com.zenrolio.foundation.advertising.provider.content;

/**
 * Follows one full-screen ad unit from its load to its dismissal.
 */
public interface AdUnitListener<T extends ContentAdUnit> {
    void onLoad(T adUnit);

    void onError(T adUnit, AdError error);

    void onDisplay(T adUnit);

    void onDismiss(T adUnit);

    /**
     * Only rewarded units grant a reward.
     */
    default void onUserEarnedReward(T adUnit) {
    }
}
