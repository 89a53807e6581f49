/*
 * Abstract base that holds a version string and a name, both fixed when it is built.
 */
package com.zenrolio.foundation.android.userconsent;

public abstract class ConsentSettings {
    public final String version;
    public final String name;

    public ConsentSettings(String version, String name) {
        this.version = version;
        this.name = name;
    }
}
