/*
 * Carries the settings for a purchase screen (product, texts, theme style resources, placement,
 * offering and optional display flags) as an immutable value that can be passed between Android
 * components as a Parcelable. A Parcel has no field names, so writeToParcel and
 * CREATOR.createFromParcel must keep exactly the same field order. Each nullable Boolean is
 * written as a presence int, followed by a 0/1 value only when it is present. equals, hashCode and
 * toString cover all thirteen constructor properties, so they stay consistent with one another.
 */
package com.zenrolio.foundation.android.userinteraction.purchase

import android.os.Parcel
import android.os.Parcelable
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.applicationmanagement.market.Product

/**
 * The suppression covers the class-loader form of Parcel.readParcelable used in CREATOR, which
 * newer Android API levels mark as deprecated.
 */
@Suppress("DEPRECATION")
class PurchaseConfig(
    val product: Product,
    val appName: Int,
    val featureTitle: String,
    val featureSummary: String,
    val supportSummary: String,
    val placement: String,
    val theme: Int,
    val noInternetDialogTheme: Int,
    val isDarkTheme: Boolean?,
    val isVibrationEnabled: Boolean?,
    val isSoundEnabled: Boolean?,
    val offering: String?,
    val forcePortraitOrientation: Boolean
) : Parcelable {

    /**
     * Takes the two required values and offers mutable defaults for the title, the two theme style
     * resources and the dark-theme flag. Here the dark-theme flag is a non-null Boolean starting
     * at true, while the config's own flag is nullable.
     */
    class Builder(val product: Product, val appName: Int) {

        var featureTitle: String = ""

        var theme = R.style.Theme_Purchase

        var noInternetDialogTheme = R.style.Theme_Dialog_NoInternet

        var isDarkTheme: Boolean = true

    }

    /**
     * Zero declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order. Adding, removing or reordering a field therefore
     * has to be done here and in createFromParcel together, or every later read is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        writeParcelable(product, flags)
        writeInt(appName)
        writeString(featureTitle)
        writeString(featureSummary)
        writeString(supportSummary)
        writeString(placement)
        writeInt(theme)
        writeInt(noInternetDialogTheme)
        // A nullable Boolean takes one or two ints: null is a single 0, and a value is 1 followed
        // by 1 for true or 0 for false. For example, false becomes 1, 0.
        isDarkTheme.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        isVibrationEnabled.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        isSoundEnabled.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        // writeString accepts null, so a missing offering round-trips as null. The reader takes it
        // without a non-null assertion.
        writeString(offering)
        writeInt(if (forcePortraitOrientation) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseConfig) return false
        return product == other.product &&
                appName == other.appName &&
                featureTitle == other.featureTitle &&
                featureSummary == other.featureSummary &&
                supportSummary == other.supportSummary &&
                placement == other.placement &&
                theme == other.theme &&
                noInternetDialogTheme == other.noInternetDialogTheme &&
                isDarkTheme == other.isDarkTheme &&
                isVibrationEnabled == other.isVibrationEnabled &&
                isSoundEnabled == other.isSoundEnabled &&
                offering == other.offering &&
                forcePortraitOrientation == other.forcePortraitOrientation
    }

    /**
     * Uses a 31-multiplier chain over the same fields equals compares. Null nullable fields add 0,
     * and Int resource ids are added directly.
     */
    override fun hashCode(): Int {
        var result = product.hashCode()
        result = 31 * result + appName
        result = 31 * result + featureTitle.hashCode()
        result = 31 * result + featureSummary.hashCode()
        result = 31 * result + supportSummary.hashCode()
        result = 31 * result + placement.hashCode()
        result = 31 * result + theme
        result = 31 * result + noInternetDialogTheme
        result = 31 * result + (isDarkTheme?.hashCode() ?: 0)
        result = 31 * result + (isVibrationEnabled?.hashCode() ?: 0)
        result = 31 * result + (isSoundEnabled?.hashCode() ?: 0)
        result = 31 * result + (offering?.hashCode() ?: 0)
        result = 31 * result + forcePortraitOrientation.hashCode()
        return result
    }

    override fun toString(): String {
        return "PurchaseConfig(product=$product, appName=$appName, featureTitle=$featureTitle, featureSummary=$featureSummary, supportSummary=$supportSummary, placement=$placement, theme=$theme, noInternetDialogTheme=$noInternetDialogTheme, isDarkTheme=$isDarkTheme, isVibrationEnabled=$isVibrationEnabled, isSoundEnabled=$isSoundEnabled, offering=$offering, forcePortraitOrientation=$forcePortraitOrientation)"
    }

    companion object CREATOR : Parcelable.Creator<PurchaseConfig> {
        /**
         * Constructor arguments are evaluated left to right, which gives the read order. The
         * non-null assertions on the product and the four strings throw if those slots hold null.
         */
        override fun createFromParcel(parcel: Parcel): PurchaseConfig = with(parcel) {
            return PurchaseConfig(
                readParcelable<Product>(PurchaseConfig::class.java.classLoader)!!,
                readInt(),
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readInt(),
                readInt(),
                run {
                    // A presence int of 0 means null, and no second int is read. Otherwise the
                    // next int is the value, with any non-zero number reading as true.
                    val it = readInt()
                    if (it == 0) null
                    else readInt() != 0
                },
                run {
                    val it = readInt()
                    if (it == 0) null
                    else readInt() != 0
                },
                run {
                    val it = readInt()
                    // This is the same encoding with the branches swapped: a non-zero presence int
                    // means a value int follows.
                    if (it != 0) readInt() != 0
                    else null
                },
                readString(),
                readInt() != 0
            )
        }

        /**
         * Gives the Parcelable machinery an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PurchaseConfig?> {
            return arrayOfNulls(size)
        }
    }
}
