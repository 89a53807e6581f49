/*
 * Mutable holder of resource ids and display flags with their defaults: title, description, button
 * and theme resources, with showFeatures on. animationStyle is always the shared
 * EmptyList.INSTANCE. confettiEnabled is final and set to true by the only constructor.
 */
package com.zenrolio.foundation.android.userinteraction.congratulations;

import collections.EmptyList;

public final class CongratulationsConfig2 {
    public int titleRes = R.string.congratulations_title;
    public int descriptionRes = R.string.congratulations_description;
    public int buttonTextRes = R.string.congratulations_button;
    public int themeRes = R.style.Theme_Congratulations;
    public final EmptyList animationStyle = EmptyList.INSTANCE;
    public boolean showFeatures = true;
    public final boolean confettiEnabled;
    /**
     * These three flags take Java's default of false until a caller sets them.
     */
    public boolean cancelable;
    public boolean showConfetti;
    public boolean showCloseButton;

    public CongratulationsConfig2() {
        confettiEnabled = true;
    }
}
