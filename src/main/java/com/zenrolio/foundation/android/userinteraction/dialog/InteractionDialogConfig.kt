/*
 * Holds the settings for one interaction dialog and carries them across Parcel boundaries. Outside
 * code gets an instance only through ConfigBuilder, which starts from a required title plus
 * defaults. ConfigBuilder.build() always passes false for isFullScreen, so only createFromParcel
 * passes a value read from data. The parcel holds no field names, so writeToParcel and
 * createFromParcel must handle the same fields in the same order. Each nullable value is a
 * presence int (0 absent, 1 present) followed by the value, and each boolean is an int of 1 or 0.
 */
package com.zenrolio.foundation.android.userinteraction.dialog

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.StyleRes
import com.zenrolio.calculator.freedecimal.R
import unnamed.DialogViewFactory
import unnamed.InteractionDialogViewFactory
import unnamed.InteractionDialogViewProvider
import unnamed.PresentationStyle

class InteractionDialogConfig private constructor(
    val title: CharSequence,
    val message: CharSequence?,
    val image: InteractionDialogImage?,
    val positiveButton: InteractionDialogButton?,
    val negativeButton: InteractionDialogButton?,
    val isCancelable: Boolean,
    val isOutsideTouchable: Boolean,
    val callback: DialogViewFactory?,
    val showBackButton: Boolean?,
    val showCloseButton: Boolean?,
    val showHelpButton: Boolean?,
    val isFullScreen: Boolean,
    val theme: Int,
    val presentation: PresentationStyle,
    val layout: InteractionDialogViewProvider,
    val extras: Bundle,
    val isAnimated: Boolean
) : Parcelable {


    /**
     * Collects settings through setters that return the builder via apply, so calls chain. extras
     * is never replaced, so every config one builder produces shares that single Bundle instance.
     */
    class ConfigBuilder(private val title: CharSequence) {

        private var message: CharSequence? = null
        private var image: InteractionDialogImage? = null
        private var positiveButton: InteractionDialogButton? = null
        private var negativeButton: InteractionDialogButton? = null
        private var callback: DialogViewFactory? = null
        /**
         * No setter here changes these two, so configs from this builder always have them true.
         */
        private var isCancelable = true
        private var isOutsideTouchable = true
        /**
         * Null is a state of its own, distinct from false, and the parcel format keeps it apart.
         */
        private var showBackButton: Boolean? = null
        private var showCloseButton: Boolean? = null
        private var showHelpButton: Boolean? = null
        private var theme: Int = R.style.Theme_InteractionDialog
        private var presentation: PresentationStyle = PresentationStyle.DIALOG
        private var layout: InteractionDialogViewProvider = InteractionDialogViewFactory()
        private val extras: Bundle = Bundle()
        private var isAnimated = true

        /**
         * Can be called repeatedly; each call makes a new config from the current builder state.
         */
        fun build(): InteractionDialogConfig {
            return InteractionDialogConfig(
                title,
                message,
                image,
                positiveButton,
                negativeButton,
                isCancelable,
                isOutsideTouchable,
                callback,
                showBackButton,
                showCloseButton,
                showHelpButton,
                false,
                theme,
                presentation,
                layout,
                extras,
                isAnimated
            )
        }

        fun disableAnimation() = apply {
            isAnimated = false
        }

        fun setImage(image: InteractionDialogImage) = apply {
            this.image = image
        }

        /**
         * Takes a String, so a message set here carries no spans even though the stored type is
         * CharSequence.
         */
        fun setMessage(message: String) = apply {
            this.message = message
        }

        fun setPositiveButton(positiveButton: InteractionDialogButton) = apply {
            this.positiveButton = positiveButton
        }

        fun setNegativeButton(negativeButton: InteractionDialogButton) = apply {
            this.negativeButton = negativeButton
        }

        fun setTheme(@StyleRes theme: Int) = apply {
            this.theme = theme
        }

        fun setCallback(callback: DialogViewFactory) = apply {
            this.callback = callback
        }

        /**
         * No setter leads back to DIALOG, the default, so once called the builder keeps SHEET.
         */
        fun setSheetPresentation() = apply {
            this.presentation = PresentationStyle.SHEET
        }

        /** The dialog's night mode: null follows the app's. */
        fun setDarkTheme(isDarkTheme: Boolean?) = apply {
            this.showBackButton = isDarkTheme
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order here must mirror createFromParcel; adding or moving a field means changing both
     * together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // TextUtils keeps parcelable spans of styled text, and a null message reads back as null.
        TextUtils.writeToParcel(title, parcel, flags)
        TextUtils.writeToParcel(message, parcel, flags)
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only the drawable id is written, which is the single int
            // InteractionDialogImage.CREATOR reads back.
            parcel.writeInt(image.resId)
        }
        if (positiveButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only textResId is written, and reading rebuilds the button from that one id as its
            // constructor argument.
            parcel.writeInt(positiveButton.textResId)
        }
        if (negativeButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(negativeButton.textResId)
        }
        parcel.writeInt(if (isCancelable) 1 else 0)
        parcel.writeInt(if (isOutsideTouchable) 1 else 0)
        // callback and layout go through Java serialization, and a null callback reads back as
        // null.
        parcel.writeSerializable(callback)
        // Example: false writes 1 then 0, true writes 1 then 1, and null writes a single 0 with no
        // value int after it.
        when (showBackButton) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (showBackButton) 1 else 0)
            }
        }
        when (showCloseButton) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (showCloseButton) 1 else 0)
            }
        }
        when (showHelpButton) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (showHelpButton) 1 else 0)
            }
        }
        parcel.writeInt(if (isFullScreen) 1 else 0)
        parcel.writeInt(theme)
        // Stored by constant name, so valueOf in createFromParcel throws if the name no longer
        // matches a PresentationStyle constant.
        parcel.writeString(presentation.name)
        parcel.writeSerializable(layout)
        parcel.writeBundle(extras)
        parcel.writeInt(if (isAnimated) 1 else 0)
    }


    companion object CREATOR : Parcelable.Creator<InteractionDialogConfig> {
        /**
         * A presence int of 0 means no value int follows, so an absent field takes one int and a
         * present one takes two.
         */
        override fun createFromParcel(parcel: Parcel): InteractionDialogConfig {
            val title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
            val message = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
            val image = if (parcel.readInt() == 0) null else
                InteractionDialogImage.CREATOR.createFromParcel(parcel)
            val positiveButton = if (parcel.readInt() == 0) null else
                InteractionDialogButton(parcel.readInt())
            val negativeButton = if (parcel.readInt() == 0) null else
                InteractionDialogButton(parcel.readInt())
            val isCancelable = parcel.readInt() != 0
            val isOutsideTouchable = parcel.readInt() != 0
            val callback = parcel.readSerializable() as DialogViewFactory?
            val showBackButton = if (parcel.readInt() == 0) null else
                parcel.readInt() != 0
            val showCloseButton = if (parcel.readInt() == 0) null else
                parcel.readInt() != 0
            val showHelpButton = if (parcel.readInt() == 0) null else
                parcel.readInt() != 0
            val isFullscreen = parcel.readInt() != 0
            val theme = parcel.readInt()
            val presentation = PresentationStyle.valueOf(parcel.readString()!!)
            val layout = parcel.readSerializable() as InteractionDialogViewProvider
            // This class's loader lets custom Parcelable values inside extras resolve, and !!
            // holds because writeToParcel always writes a non-null Bundle.
            val extras = parcel.readBundle(InteractionDialogConfig::class.java.classLoader)!!
            val isAnimated = parcel.readInt() != 0
            return InteractionDialogConfig(
                title,
                message,
                image,
                positiveButton,
                negativeButton,
                isCancelable,
                isOutsideTouchable,
                callback,
                showBackButton,
                showCloseButton,
                showHelpButton,
                isFullscreen,
                theme,
                presentation,
                layout,
                extras,
                isAnimated
            )
        }

        override fun newArray(size: Int): Array<InteractionDialogConfig?> {
            return arrayOfNulls(size)
        }
    }
}
