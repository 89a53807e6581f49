/*
 * Holds the monthly, yearly and forever Product offers together as one Parcelable value that can
 * pass through a Bundle.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcelable
import com.zenrolio.foundation.applicationmanagement.market.Product
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Subscriptions(val monthly: Product, val yearly: Product, val forever: Product) : Parcelable
