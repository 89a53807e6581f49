/*
 * Holds two strings, fixed at construction since both fields are final.
 */
package com.zenrolio.foundation.android.userconsent;

public class StringPair {
    public final String first;
    public final String second;

    public StringPair(String a, String b) {
        this.first = a;
        this.second = b;
    }
}
