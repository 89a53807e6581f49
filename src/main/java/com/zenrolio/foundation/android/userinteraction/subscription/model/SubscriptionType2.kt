/*
 * Models three kinds of subscription screen setup as a sealed hierarchy. Every variant carries a
 * title, a products config, optional button texts and an old-info flag, and each adds data of its
 * own. Each variant parcels itself by hand: writeToParcel writes its fields in a fixed order, and
 * its nested Creator reads them back in exactly that order, so the two must always be changed
 * together. Discount and Standard also hand out their promotions and features config through the
 * provider interfaces.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import config.FeaturesConfigProvider
import config.PromotionsProvider

/**
 * Every implementation is also Parcelable, and because the interface is sealed, a when over it
 * covers Discount, Standard and WinBack without an else branch.
 */
sealed interface SubscriptionType2 : Parcelable {
    val title: TitleProvider
    val productsConfig: ProductsConfig
    val subscriptionButtonText: CharSequence?
    val subscriptionButtonTrialText: CharSequence?
    val oldInfoText: Boolean

    /**
     * When callers leave them out, the button texts default to null and oldInfoText defaults to
     * true.
     */
    data class Discount(
        override val title: TitleProvider,
        val discountBlockConfig: DiscountBlockConfig,
        override val productsConfig: ProductsConfig.Discount,
        val promotions: Promotions,
        val featuresConfig: FeaturesConfig,
        override val subscriptionButtonText: CharSequence? = null,
        override val subscriptionButtonTrialText: CharSequence? = null,
        override val oldInfoText: Boolean = true,
    ) : SubscriptionType2, PromotionsProvider, FeaturesConfigProvider {
        override fun providePromotions(): Promotions = promotions

        override fun provideFeaturesConfig(): FeaturesConfig = featuresConfig

        override fun describeContents(): Int = 0

        /**
         * This write order is the parcel format. Title and the discount block go through
         * writeParcelable, which records their class for the reader. The three configs write their
         * fields inline, so the creator must read them with the matching concrete CREATOR.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(title, flags)
            dest.writeParcelable(discountBlockConfig, flags)
            productsConfig.writeToParcel(dest, flags)
            promotions.writeToParcel(dest, flags)
            featuresConfig.writeToParcel(dest, flags)
            TextUtils.writeToParcel(subscriptionButtonText, dest, flags)
            TextUtils.writeToParcel(subscriptionButtonTrialText, dest, flags)
            // The boolean is stored as the int 1 or 0, and the reader treats any non-zero value as
            // true.
            dest.writeInt(if (oldInfoText) 1 else 0)
        }

        class DiscountCreator : Parcelable.Creator<Discount> {
            override fun createFromParcel(parcel: Parcel): Discount {
                // The !! on each readParcelable throws if a null was written there, so title and
                // discountBlockConfig must be present in the parcel.
                return Discount(
                    title = parcel.readParcelable(Discount::class.java.classLoader)!!,
                    discountBlockConfig = parcel.readParcelable(Discount::class.java.classLoader)!!,
                    productsConfig = ProductsConfig.Discount.CREATOR.createFromParcel(parcel),
                    promotions = Promotions.CREATOR.createFromParcel(parcel),
                    featuresConfig = FeaturesConfig.CREATOR.createFromParcel(parcel),
                    subscriptionButtonText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    subscriptionButtonTrialText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    oldInfoText = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Discount?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Discount> = DiscountCreator()
        }
    }

    /**
     * Unlike Discount, this variant has nullable resource ids and an optional follow-up offer, and
     * each needs its own null handling in the parcel.
     */
    data class Standard(
        override val title: TitleProvider,
        val image: AppImage,
        val subtitleResId: Int?,
        val backgroundImageResId: Int?,
        override val productsConfig: ProductsConfig.Standard,
        val promotions: Promotions,
        val featuresConfig: FeaturesConfig,
        val followupOffer: FollowupOffer? = null,
        override val subscriptionButtonText: CharSequence? = null,
        override val subscriptionButtonTrialText: CharSequence? = null,
        override val oldInfoText: Boolean = true,
    ) : SubscriptionType2, PromotionsProvider, FeaturesConfigProvider {
        override fun providePromotions(): Promotions = promotions

        override fun provideFeaturesConfig(): FeaturesConfig = featuresConfig

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(title, flags)
            image.writeToParcel(dest, flags)
            // Nullable ints are written as a presence flag followed by the value
            if (subtitleResId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // For example, a subtitleResId of 42 writes 1 then 42, while null writes a single
                // 0, so the reader consumes either one int or two.
                dest.writeInt(subtitleResId)
            }
            if (backgroundImageResId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(backgroundImageResId)
            }
            productsConfig.writeToParcel(dest, flags)
            promotions.writeToParcel(dest, flags)
            featuresConfig.writeToParcel(dest, flags)
            // followupOffer may be null; writeParcelable encodes that, so the reader takes it back
            // without !!.
            dest.writeParcelable(followupOffer, flags)
            TextUtils.writeToParcel(subscriptionButtonText, dest, flags)
            TextUtils.writeToParcel(subscriptionButtonTrialText, dest, flags)
            dest.writeInt(if (oldInfoText) 1 else 0)
        }

        class StandardCreator : Parcelable.Creator<Standard> {
            override fun createFromParcel(parcel: Parcel): Standard {
                // Each nullable resource id is read as its flag first, and the value is read only
                // when the flag is non-zero, which mirrors the writer.
                return Standard(
                    title = parcel.readParcelable(Standard::class.java.classLoader)!!,
                    image = AppImage.CREATOR.createFromParcel(parcel),
                    subtitleResId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    backgroundImageResId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    productsConfig = ProductsConfig.Standard.CREATOR.createFromParcel(parcel),
                    promotions = Promotions.CREATOR.createFromParcel(parcel),
                    featuresConfig = FeaturesConfig.CREATOR.createFromParcel(parcel),
                    followupOffer = parcel.readParcelable<FollowupOffer>(Standard::class.java.classLoader),
                    subscriptionButtonText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    subscriptionButtonTrialText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    oldInfoText = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Standard?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Standard> = StandardCreator()
        }
    }

    /**
     * This variant carries a discount value and feature resource ids in place of promotions and a
     * features config, and it does not implement the provider interfaces.
     */
    data class WinBack(
        override val title: TitleProvider,
        val discount: Int,
        override val productsConfig: ProductsConfig.WinBack,
        val featuresResIds: List<Int>,
        override val subscriptionButtonText: CharSequence? = null,
        override val subscriptionButtonTrialText: CharSequence? = null,
        override val oldInfoText: Boolean = true,
    ) : SubscriptionType2 {
        override fun describeContents(): Int = 0

        /**
         * The feature list is written as its size followed by each id; for example, [7, 9] becomes
         * 2, 7, 9.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(title, flags)
            dest.writeInt(discount)
            productsConfig.writeToParcel(dest, flags)
            dest.writeInt(featuresResIds.size)
            for (i in featuresResIds) {
                dest.writeInt(i)
            }
            TextUtils.writeToParcel(subscriptionButtonText, dest, flags)
            TextUtils.writeToParcel(subscriptionButtonTrialText, dest, flags)
            dest.writeInt(if (oldInfoText) 1 else 0)
        }

        class WinBackCreator : Parcelable.Creator<WinBack> {
            override fun createFromParcel(parcel: Parcel): WinBack {
                return WinBack(
                    title = parcel.readParcelable(WinBack::class.java.classLoader)!!,
                    discount = parcel.readInt(),
                    productsConfig = ProductsConfig.WinBack.CREATOR.createFromParcel(parcel),
                    featuresResIds = parcel.readInt().let { size ->
                        ArrayList<Int>(size).apply {
                            // The loop reads exactly the count written before the ids, into an
                            // ArrayList presized to that count; a count of 0 gives an empty list.
                            repeat(size) {
                                add(parcel.readInt())
                            }
                        }
                    },
                    subscriptionButtonText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    subscriptionButtonTrialText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    oldInfoText = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<WinBack?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WinBack> = WinBackCreator()
        }
    }
}
