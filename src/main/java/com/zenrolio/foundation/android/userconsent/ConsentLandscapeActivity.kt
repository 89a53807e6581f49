/*
 * Adds nothing to ConsentActivity; it is the same screen under another class.
 */
package com.zenrolio.foundation.android.userconsent

class ConsentLandscapeActivity : ConsentActivity()
