package steps;

import com.zenrolio.foundation.android.userconsent.ConsentStep;

/**
 * The consent screen's analytics partner Google Analytics for Firebase.
 */
public final class FirstExtraConsentStep extends ConsentStep {
    public FirstExtraConsentStep() {
        super("Google Analytics for Firebase", "https://firebase.google.com/support/privacy");
    }
}
