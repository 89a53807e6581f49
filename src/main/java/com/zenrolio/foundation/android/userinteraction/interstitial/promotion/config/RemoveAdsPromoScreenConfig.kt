/*
 * Describes the remove-ads promo screen as an immutable Parcelable: an optional product, the
 * screen type, three nullable toggles, an orientation flag, and the resource ids for style, texts
 * and image. The Builder starts from default resources, its use methods swap in alternatives one
 * at a time, and build copies the current values into a new config. Parcel data goes out and comes
 * back in one fixed order: the product, the type's enum name, each nullable toggle as a presence
 * int plus a value, and then the remaining ints.
 */
package com.zenrolio.foundation.android.userinteraction.interstitial.promotion.config

import android.os.Parcel
import android.os.Parcelable
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.applicationmanagement.market.Product
import t9.ParcelWriter

/**
 * Remove Ads promo screen configuration.
 */
public class RemoveAdsPromoScreenConfig(
    public val removeAdsProduct: Product?,
    public val type: da.PromoScreenType,
    public val isDarkTheme: Boolean?,
    public val isVibrationEnabled: Boolean?,
    public val isSoundEnabled: Boolean?,
    public val forcePortraitOrientation: Boolean,
    public val styleResId: Int,
    public val titleResId: Int,
    public val messageResId: Int,
    public val imageResId: Int,
    public val primaryButtonNoPriceResId: Int,
    public val primaryButtonWithPriceResId: Int
) : PromoScreenConfig {

    /**
     * Builder for [RemoveAdsPromoScreenConfig].
     */
    public class Builder {

        /**
         * Product to remove ads with.
         */
        public var removeAdsProduct: Product? = null

        /**
         * Promo screen type.
         */
        public var type: da.PromoScreenType = da.PromoScreenType.DIALOG

        /**
         * Whether to force portrait orientation.
         */
        public var forcePortraitOrientation: Boolean = true

        /**
         * Resource ID for the theme style.
         */
        public var styleResId: Int = R.style.Theme_InteractionDialog

        /**
         * Resource ID for the title text.
         */
        public var titleResId: Int = R.string.interstitial_promo_title

        /**
         * Resource ID for the message text.
         */
        public var messageResId: Int = R.string.interstitial_promo_message

        /**
         * Resource ID for the image.
         */
        public var imageResId: Int = R.drawable.interstitial_promo_image

        /**
         * Resource ID for the primary button text without price.
         */
        public val primaryButtonNoPriceResId: Int = R.string.interstitial_promo_button_text

        /**
         * Resource ID for the primary button text with price.
         */
        public var primaryButtonWithPriceResId: Int =
            R.string.interstitial_promo_button_text_with_price

        /**
         * Creates the configuration; theme, vibration and sound settings are left unset.
         */
        public fun build(): RemoveAdsPromoScreenConfig {
            // Passes null for isDarkTheme, isVibrationEnabled and isSoundEnabled.
            // primaryButtonNoPriceResId is a val in the builder, so every built config carries its
            // default.
            return RemoveAdsPromoScreenConfig(
                removeAdsProduct,
                type,
                null,
                null,
                null,
                forcePortraitOrientation,
                styleResId,
                titleResId,
                messageResId,
                imageResId,
                primaryButtonNoPriceResId,
                primaryButtonWithPriceResId
            )
        }

        /**
         * Use bottom sheet promo screen.
         */
        public fun useSheetType() {
            // Switches away from the default DIALOG; apart from assigning type directly, the
            // builder has no call that switches back.
            type = da.PromoScreenType.SHEET
        }

        /**
         * Use Remove Ads image.
         */
        public fun useRemoveAdsImage() {
            imageResId = R.drawable.ic_remove_ads
        }

        /**
         * Use "Focus on what's important" message.
         */
        public fun useFocusMessage() {
            messageResId = R.string.focus_on_whats_important
        }

        /**
         * Use "Remove ads for $price" button text.
         */
        public fun usePriceButtonText() {
            primaryButtonWithPriceResId = R.string.remove_ads_for
        }

        /**
         * Use the product to remove ads with.
         */
        public fun useProduct(removeAdsProduct: Product) {
            // Works the same as assigning removeAdsProduct directly; leaving it unset builds a
            // config with a null product.
            this.removeAdsProduct = removeAdsProduct
        }

        /**
         * Use the given theme style.
         */
        public fun useStyle(styleResId: Int) {
            this.styleResId = styleResId
        }

        /**
         * Use the "tired, go ad-free forever" title text.
         */
        public fun useTiredTitle() {
            titleResId = R.string.tired_go_adfree_forever
        }

        /**
         * Disable forcing portrait orientation.
         */
        public fun disableForcePortraitOrientation() {
            // forcePortraitOrientation starts true, and this is the builder's only method that
            // turns it off.
            forcePortraitOrientation = false
        }
    }

    /**
     * Returning 0 means there are no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all twelve properties in declaration order. A nullable toggle matches only when
     * both sides are null or both hold the same value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveAdsPromoScreenConfig) return false

        if (removeAdsProduct != other.removeAdsProduct) return false
        if (type != other.type) return false
        if (isDarkTheme != other.isDarkTheme) return false
        if (isVibrationEnabled != other.isVibrationEnabled) return false
        if (isSoundEnabled != other.isSoundEnabled) return false
        if (forcePortraitOrientation != other.forcePortraitOrientation) return false
        if (styleResId != other.styleResId) return false
        if (titleResId != other.titleResId) return false
        if (messageResId != other.messageResId) return false
        if (imageResId != other.imageResId) return false
        if (primaryButtonNoPriceResId != other.primaryButtonNoPriceResId) return false
        return primaryButtonWithPriceResId == other.primaryButtonWithPriceResId
    }

    override fun hashCode(): Int {
        // A null product and each null toggle contribute 0, keeping the hash consistent with
        // equals, which treats two nulls as equal.
        var result = removeAdsProduct?.hashCode() ?: 0
        result = 31 * result + type.hashCode()
        result = 31 * result + (isDarkTheme?.hashCode() ?: 0)
        result = 31 * result + (isVibrationEnabled?.hashCode() ?: 0)
        result = 31 * result + (isSoundEnabled?.hashCode() ?: 0)
        result = 31 * result + forcePortraitOrientation.hashCode()
        result = 31 * result + styleResId
        result = 31 * result + titleResId
        result = 31 * result + messageResId
        result = 31 * result + imageResId
        result = 31 * result + primaryButtonNoPriceResId
        result = 31 * result + primaryButtonWithPriceResId
        return result
    }

    override fun toString(): String {
        return "RemoveAdsPromoScreenConfig(removeAdsProduct=$removeAdsProduct, type=$type, isDarkTheme=$isDarkTheme, isVibrationEnabled=$isVibrationEnabled, isSoundEnabled=$isSoundEnabled, forcePortraitOrientation=$forcePortraitOrientation, styleResId=$styleResId, titleRedIs=$titleResId, messageRedIs=$messageResId, imageRedIs=$imageResId, primaryButtonNoPriceResId=$primaryButtonNoPriceResId, primaryButtonWithPriceResId=$primaryButtonWithPriceResId)"
    }

    /**
     * The order here must mirror createFromParcel exactly, because Parcel values are read back by
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(removeAdsProduct, flags)
        // The enum travels by its name, so reading needs a PromoScreenType constant with that
        // exact name.
        dest.writeString(type.name)
        // Each toggle takes one int when null and otherwise a presence int followed by a value.
        // createFromParcel reads a non-zero presence int as "value follows" and then one more int,
        // where non-zero means true. writeIntAndBoolean must therefore emit 1 and then the boolean
        // as an int.
        if (isDarkTheme == null) {
            dest.writeInt(0)
        } else {
            ParcelWriter.writeIntAndBoolean(dest, 1, isDarkTheme)
        }
        if (isVibrationEnabled == null) {
            dest.writeInt(0)
        } else {
            ParcelWriter.writeIntAndBoolean(dest, 1, isVibrationEnabled)
        }
        if (isSoundEnabled == null) {
            dest.writeInt(0)
        } else {
            ParcelWriter.writeIntAndBoolean(dest, 1, isSoundEnabled)
        }
        // Written as a plain 1 or 0 with no presence marker, because this property is not
        // nullable.
        dest.writeInt(if (forcePortraitOrientation) 1 else 0)
        dest.writeInt(styleResId)
        dest.writeInt(titleResId)
        dest.writeInt(messageResId)
        dest.writeInt(imageResId)
        dest.writeInt(primaryButtonNoPriceResId)
        dest.writeInt(primaryButtonWithPriceResId)
    }

    public companion object CREATOR :  Creator<RemoveAdsPromoScreenConfig> {
        override fun createFromParcel(parcel: Parcel): RemoveAdsPromoScreenConfig {
            // Uses the class's loader so that Product can be found. A null written for the product
            // reads back as null, which the nullable property accepts.
            return RemoveAdsPromoScreenConfig(
                removeAdsProduct = parcel.readParcelable<Product>(
                    RemoveAdsPromoScreenConfig::class.java.classLoader
                ),
                type = parcel.readString()?.let { da.PromoScreenType.valueOf(it) }!!,
                isDarkTheme = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                isVibrationEnabled = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                isSoundEnabled = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                forcePortraitOrientation = parcel.readInt() != 0,
                styleResId = parcel.readInt(),
                titleResId = parcel.readInt(),
                messageResId = parcel.readInt(),
                imageResId = parcel.readInt(),
                primaryButtonNoPriceResId = parcel.readInt(),
                primaryButtonWithPriceResId = parcel.readInt()
            )
        }

        /**
         * Backs Parcel's typed-array support; every slot starts null.
         */
        override fun newArray(size: Int): Array<RemoveAdsPromoScreenConfig?> {
            return arrayOfNulls(size)
        }
    }
}
