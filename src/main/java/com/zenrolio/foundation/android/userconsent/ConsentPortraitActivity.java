package com.zenrolio.foundation.android.userconsent;

/**
 * Adds no behaviour; it behaves exactly like ConsentActivity under a separate class.
 */
public final class ConsentPortraitActivity extends ConsentActivity { }
