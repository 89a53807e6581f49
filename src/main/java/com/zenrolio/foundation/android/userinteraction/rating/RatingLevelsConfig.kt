/*
 * Holds one intro stage and a list of per-rating stages, where rating n uses the entry at index
 * n-1. It is parceled by hand: the intro's four ints, then the level count, then four ints per
 * level. createFromParcel reads in exactly that order, so a change to one side must be mirrored in
 * the other. equals and hashCode compare by content, so a config read back from a parcel equals
 * the one written.
 */
package com.zenrolio.foundation.android.userinteraction.rating

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenrolio.calculator.freedecimal.R

/**
 * What the rating card shows before a rating is chosen (intro) and for each rating from 1 to 5.
 * A button text may take the store's name as its argument.
 */
class RatingLevelsConfig(val intro: Stage, val levels: List<Stage>) : Parcelable {

    data class Stage(
        @StringRes val messageRes: Int,
        @StringRes val descriptionRes: Int,
        @StringRes val buttonTextRes: Int,
        @DrawableRes val imageRes: Int,
    )

    /**
     * Rating 1 gives index 0 and rating 5 gives index 4; a rating of zero or above the list size
     * throws IndexOutOfBoundsException.
     */
    fun forRating(rating: Int): Stage = levels[rating - 1]

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeStage(parcel, intro)
        // The count tells the reader how many stages follow; DEFAULT writes 5, giving 4 + 1 + 20 =
        // 25 ints in all.
        parcel.writeInt(levels.size)
        levels.forEach { writeStage(parcel, it) }
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is RatingLevelsConfig && intro == other.intro && levels == other.levels)

    /**
     * Combines the same two fields that equals compares, so equal configs hash alike.
     */
    override fun hashCode(): Int = 31 * intro.hashCode() + levels.hashCode()

    companion object CREATOR : Parcelable.Creator<RatingLevelsConfig> {
        // Ratings 1 to 3 share the low message and differ only in their face image. Rating 4
        // changes the message, and only rating 5 uses the high description and the store button.
        // The intro passes 0 as its description resource.
        @JvmField
        val DEFAULT = RatingLevelsConfig(
            Stage(R.string.rating_empower_intro, 0, R.string.rating_empower_rate, R.drawable.rating_empower_intro),
            listOf(
                Stage(R.string.rating_empower_low, R.string.rating_empower_low_description, R.string.rating_empower_feedback, R.drawable.rating_empower_face_1),
                Stage(R.string.rating_empower_low, R.string.rating_empower_low_description, R.string.rating_empower_feedback, R.drawable.rating_empower_face_2),
                Stage(R.string.rating_empower_low, R.string.rating_empower_low_description, R.string.rating_empower_feedback, R.drawable.rating_empower_face_3),
                Stage(R.string.rating_empower_good, R.string.rating_empower_low_description, R.string.rating_empower_feedback, R.drawable.rating_empower_face_4),
                Stage(R.string.rating_empower_great, R.string.rating_empower_high_description, R.string.rating_empower_store, R.drawable.rating_empower_face_5),
            ),
        )

        private fun writeStage(parcel: Parcel, stage: Stage) {
            // This field order is the contract readStage depends on: message, description, button
            // text, image.
            parcel.writeInt(stage.messageRes)
            parcel.writeInt(stage.descriptionRes)
            parcel.writeInt(stage.buttonTextRes)
            parcel.writeInt(stage.imageRes)
        }

        private fun readStage(parcel: Parcel) = Stage(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

        override fun createFromParcel(parcel: Parcel): RatingLevelsConfig {
            val intro = readStage(parcel)
            // The count is read first and then that many stages, so a parcel written in any other
            // layout misreads every later int.
            val levels = List(parcel.readInt()) { readStage(parcel) }
            return RatingLevelsConfig(intro, levels)
        }

        override fun newArray(size: Int): Array<RatingLevelsConfig?> = arrayOfNulls(size)
    }
}
