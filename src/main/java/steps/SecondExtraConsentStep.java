package steps;

import com.zenrolio.foundation.android.userconsent.ConsentStep;

/**
 * The consent screen's analytics partner Firebase Crashlytics.
 */
public final class SecondExtraConsentStep extends ConsentStep {
    public SecondExtraConsentStep() {
        super("Firebase Crashlytics", "https://firebase.google.com/support/privacy");
    }
}
