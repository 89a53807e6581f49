/*
 * Carries the privacy URL, privacy email and publisher ID to the consent screen as a parcelable
 * extra.
 */
package com.zenrolio.foundation.android.userconsent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentAppInfo(val privacyUrl: String, val privacyEmail: String, val publisherId: String) :
    Parcelable {
    fun hasEmptyField(): Boolean {
        return privacyEmail.isEmpty() || privacyUrl.isEmpty() || publisherId.isEmpty()
    }
}
