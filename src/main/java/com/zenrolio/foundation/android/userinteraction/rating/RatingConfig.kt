/*
 * Describes how a rating prompt is shown and what follows a rating. It covers the store Intent,
 * style, an optional purchase config, email parameters, the minimum rating that leads to the
 * store, layout and display flags, the scheduling parameters and the per-level config. Being a
 * data class, it gets equals, hashCode, copy and toString from its constructor, while its
 * Parcelable support is written by hand. writeToParcel writes each field in constructor order, and
 * CREATOR.createFromParcel reads them back in that order. The nested PurchaseConfig,
 * EmpowerRatingAlgorithmParams and RatingLevelsConfig use their own parcel code.
 */
package com.zenrolio.foundation.android.userinteraction.rating

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig
import unnamed.CloseButtonPosition

data class RatingConfig(
    val storeIntent: Intent,
    val styleResId: Int,
    val purchaseInput: PurchaseConfig?,
    val showAlways: Boolean,
    val emailParams: List<String>,
    val minRatingToRedirectToStore: Int,
    val fiveStarOnly: Boolean,
    val isDarkTheme: Boolean?,
    val forcePortraitOrientation: Boolean,
    val isVibrationEnabled: Boolean?,
    val isSoundEnabled: Boolean?,
    val openEmailDirectly: Boolean,
    val persistenceScope: String?,
    val bottomSheetLayout: Boolean,
    val algorithmParams: EmpowerRatingAlgorithmParams,
    val startOnThirdSession: Boolean,
    val closeButtonPosition: CloseButtonPosition,
    val showImage: Boolean,
    val showDescription: Boolean,
    val showTip: Boolean,
    val ratingLevelsConfig: RatingLevelsConfig,
    val secondaryButtonTextResId: Int
) : Parcelable {

    /**
     * Only storeIntent is required. The var members can be changed before build(). showImage,
     * showDescription, showTip and ratingLevelsConfig are vals fixed at the values shown.
     */
    class Builder(val storeIntent: Intent) {

        var styleResId: Int = R.style.Theme_RatingEmpower

        var purchaseInput: PurchaseConfig? = null

        var emailParams = emptyList<String>()

        var persistenceScope: String? = null

        /**
         * Each Builder gets its own params object with the constructor defaults: 30 for every
         * count, 90 repeat days and the default retry list.
         */
        var algorithmParams = EmpowerRatingAlgorithmParams()

        var fiveStarOnly = false

        val showImage = true

        val showDescription = true

        val showTip = true

        val ratingLevelsConfig = RatingLevelsConfig.DEFAULT

        /**
         * The config with this builder's values; the prompt shows in portrait or landscape, with its
         * close button at the end, from the first eligible session.
         */
        fun build(): RatingConfig = RatingConfig(
            storeIntent, styleResId, purchaseInput, false, emailParams, 5, fiveStarOnly, null, false, null, null, false,
            persistenceScope, false, algorithmParams, false, CloseButtonPosition.END, showImage, showDescription, showTip,
            ratingLevelsConfig, 0
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(storeIntent, flags)
        parcel.writeInt(styleResId)
        // A presence int precedes the nested config: 0 alone for null, or 1 followed by
        // PurchaseConfig's fields written inline rather than through writeParcelable. For this
        // reason, the reader calls PurchaseConfig.createFromParcel directly.
        if (purchaseInput == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            purchaseInput.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (showAlways) 1 else 0)
        // Read back with createStringArrayList, so an empty list round-trips as an empty
        // ArrayList.
        parcel.writeStringList(emailParams)
        parcel.writeInt(minRatingToRedirectToStore)
        parcel.writeInt(if (fiveStarOnly) 1 else 0)
        // Uses the same nullable encoding as PurchaseConfig: null is a single 0, and true is 1, 1.
        isDarkTheme.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        parcel.writeInt(if (forcePortraitOrientation) 1 else 0)
        isVibrationEnabled.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        isSoundEnabled.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        parcel.writeInt(if (openEmailDirectly) 1 else 0)

        // persistenceScope may be null, because writeString and readString both allow it.
        parcel.writeString(persistenceScope)
        parcel.writeInt(if (bottomSheetLayout) 1 else 0)
        // The params write their counts, retry-list size, retry entries and repeat days inline,
        // and startOnThirdSession follows them directly.
        algorithmParams.writeToParcel(parcel, flags)
        parcel.writeInt(if (startOnThirdSession) 1 else 0)
        // The enum is stored by name. On reading, valueOf needs the exact constant name and throws
        // IllegalArgumentException for any other string.
        parcel.writeString(closeButtonPosition.name)
        parcel.writeInt(if (showImage) 1 else 0)
        parcel.writeInt(if (showDescription) 1 else 0)
        parcel.writeInt(if (showTip) 1 else 0)
        // This config is read back through RatingLevelsConfig.CREATOR, so its own write and read
        // order must match as well.
        ratingLevelsConfig.writeToParcel(parcel, flags)
        parcel.writeInt(secondaryButtonTextResId)
    }

    companion object CREATOR : Parcelable.Creator<RatingConfig> {

        /**
         * Kotlin evaluates named arguments in the order they are written at the call site, not the
         * order they are declared. These arguments are written in declaration order, which matches
         * writeToParcel, so reordering them would reorder the reads.
         */
        override fun createFromParcel(parcel: Parcel): RatingConfig {
            return RatingConfig(
                storeIntent = parcel.readParcelable<Intent>(RatingConfig::class.java.classLoader)!!,
                styleResId = parcel.readInt(),
                purchaseInput = run {
                    // A 0 here means no purchase config was written. Otherwise PurchaseConfig's
                    // fields follow immediately.
                    val it = parcel.readInt()
                    if (it == 0) {
                        null
                    } else {
                        PurchaseConfig.createFromParcel(parcel)
                    }
                },
                showAlways = parcel.readInt() != 0,
                emailParams = parcel.createStringArrayList()!!,
                minRatingToRedirectToStore = parcel.readInt(),
                fiveStarOnly = parcel.readInt() != 0,
                isDarkTheme = run {
                    val it = parcel.readInt()
                    if (it == 0) null else parcel.readInt() != 0
                },
                forcePortraitOrientation = parcel.readInt() != 0,
                isVibrationEnabled = run {
                    val it = parcel.readInt()
                    if (it == 0) null else parcel.readInt() != 0
                },
                isSoundEnabled = run {
                    val it = parcel.readInt()
                    if (it == 0) null else parcel.readInt() != 0
                },
                openEmailDirectly = parcel.readInt() != 0,
                persistenceScope = parcel.readString(),
                bottomSheetLayout = parcel.readInt() != 0,
                algorithmParams = EmpowerRatingAlgorithmParams.createFromParcel(parcel),
                startOnThirdSession = parcel.readInt() != 0,
                closeButtonPosition = CloseButtonPosition.valueOf(parcel.readString()!!),
                showImage = parcel.readInt() != 0,
                showDescription = parcel.readInt() != 0,
                showTip = parcel.readInt() != 0,
                ratingLevelsConfig = RatingLevelsConfig.CREATOR.createFromParcel(parcel),
                secondaryButtonTextResId = parcel.readInt()
            )
        }

        /**
         * Gives the Parcelable machinery an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<RatingConfig?> {
            return arrayOfNulls(size)
        }
    }
}
