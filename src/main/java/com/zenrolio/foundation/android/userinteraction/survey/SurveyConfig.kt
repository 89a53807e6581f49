/*
 * Holds the settings for one survey and flattens them into a Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel form a pair that writes and reads fields as ints, strings and nested
 * parcelables in one fixed sequence. Adding, removing or reordering a field therefore has to
 * change both methods together. Defaults pull button labels and the theme from the app's
 * resources.
 */
package com.zenrolio.foundation.android.userinteraction.survey

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.zenrolio.calculator.freedecimal.R

public data class SurveyConfig(

        val surveyName: String,

        val darkTheme: Boolean? = null,

        val vibrationEnabled: Boolean? = null,

        val soundEnabled: Boolean? = null,

        val question: Question,

        val continueButton: SurveyActionButton = SurveyActionButton(textResId = R.string.survey_send),

        val postponeButton: SurveyActionButton? = SurveyActionButton(textResId = R.string.rating_ask_me_later),

        val style: Int = R.style.Theme_Survey,

        val helpLabelVisible: Boolean = true,

        val surveyAlgorithmConfig: SurveyAlgorithmConfig = SurveyAlgorithmConfig(listOf(7, 15, 25), listOf(7, 15, 25), 0),

        val forcePortraitOrientation: Boolean = true

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(surveyName)
        // Each nullable Boolean takes one or two ints: a presence flag, then the value if present,
        // e.g. null gives [0], true gives [1, 1] and false gives [1, 0].
        dest.writeInt(if (darkTheme == null) 0 else 1)
        if (darkTheme != null) {
            dest.writeInt(if (darkTheme) 1 else 0)
        }
        dest.writeInt(if (vibrationEnabled == null) 0 else 1)
        if (vibrationEnabled != null) {
            dest.writeInt(if (vibrationEnabled) 1 else 0)
        }
        dest.writeInt(if (soundEnabled == null) 0 else 1)
        if (soundEnabled != null) {
            dest.writeInt(if (soundEnabled) 1 else 0)
        }
        dest.writeParcelable(question, flags)
        dest.writeInt(continueButton.textResId)
        if (postponeButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(postponeButton.textResId)
        }
        dest.writeInt(style)
        dest.writeInt(if (helpLabelVisible) 1 else 0)
        // The nested config writes its fields inline rather than through writeParcelable, so no
        // class name precedes them and the reader has to call that type's creator directly.
        surveyAlgorithmConfig.writeToParcel(dest, flags)
        dest.writeInt(if (forcePortraitOrientation) 1 else 0)
    }

    /**
     * Reads in exactly the order writeToParcel writes; one misread int shifts every field after
     * it.
     */
    public companion object CREATOR : Parcelable.Creator<SurveyConfig> {
        override fun createFromParcel(source: Parcel): SurveyConfig {
            // The !! throws NullPointerException if the parcel holds a null string at this
            // position.
            val surveyName = source.readString()!!
            val darkTheme: Boolean?
            if (source.readInt() == 0) {
                darkTheme = null
            } else {
                darkTheme = source.readInt() != 0
            }
            val vibrationEnabled: Boolean?
            if (source.readInt() == 0) {
                vibrationEnabled = null
            } else {
                vibrationEnabled = source.readInt() != 0
            }
            val soundEnabled: Boolean?
            if (source.readInt() == 0) {
                soundEnabled = null
            } else {
                soundEnabled = source.readInt() != 0
            }
            // SurveyConfig's class loader is used to resolve the Question class; a null entry
            // makes the !! throw.
            val question = source.readParcelable<Question>(SurveyConfig::class.java.classLoader)!!
            val continueButton = parcelableCreator<SurveyActionButton>().createFromParcel(source)
            val postponeButton: SurveyActionButton?
            if (source.readInt() != 0) {
                postponeButton = parcelableCreator<SurveyActionButton>().createFromParcel(source)
            } else {
                postponeButton = null
            }
            val style = source.readInt()
            val helpLabelVisible = source.readInt() != 0
            val surveyAlgorithmConfig = parcelableCreator<SurveyAlgorithmConfig>().createFromParcel(source)
            val forcePortraitOrientation = source.readInt() != 0
            return SurveyConfig(
                surveyName,
                darkTheme,
                vibrationEnabled,
                soundEnabled,
                question,
                continueButton,
                postponeButton,
                style,
                helpLabelVisible,
                surveyAlgorithmConfig,
                forcePortraitOrientation
            )
        }

        override fun newArray(size: Int): Array<SurveyConfig?> {
            return arrayOfNulls(size)
        }
    }
}
