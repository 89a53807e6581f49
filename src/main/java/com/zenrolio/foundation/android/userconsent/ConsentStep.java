package com.zenrolio.foundation.android.userconsent;

/**
 * One partner named on the consent screen: its name, then the address of its privacy policy.
 */
public abstract class ConsentStep extends StringPair {
    public ConsentStep(String name, String privacyPolicyUrl) {
        super(name, privacyPolicyUrl);
    }
}
