/*
 * Describes a feedback stage that shows one titled question with a list of answer items, each a
 * string resource id. Instances compare as values by title id and by the contents of the item
 * list. They parcel as the title id, the item count and each id in order, and CREATOR reads these
 * into a new mutable list.
 */
package com.zenrolio.foundation.android.userinteraction.feedback

import androidx.annotation.StringRes

class QuestionStage(
    @StringRes val stageTitleRes: Int,
    val questionTextItemsRes: List<Int> // ids of the string items
) : TitledStage(stageTitleRes) {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is QuestionStage) {
            return false
        }
        if (stageTitleRes != other.stageTitleRes) {
            return false
        }
        if (questionTextItemsRes != other.questionTextItemsRes) {
            return false
        }
        return true
    }

    /**
     * Combines the same two fields that equals checks, using multiplier 31.
     */
    override fun hashCode(): Int {
        var result = stageTitleRes.hashCode()
        result = 31 * result + questionTextItemsRes.hashCode()
        return result
    }

    override fun toString(): String {
        return "QuestionStage(" +
                "stageTitleRes=$stageTitleRes" +
                ", questionTextItemsRes=$questionTextItemsRes" +
                ")"
    }

    /**
     * An empty list writes only the title and a count of 0, and it reads back as an empty list.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeInt(stageTitleRes)
        dest.writeInt(questionTextItemsRes.size)
        questionTextItemsRes.forEach {
            dest.writeInt(it)
        }
    }

    companion object CREATOR : android.os.Parcelable.Creator<QuestionStage> {
        override fun createFromParcel(parcel: android.os.Parcel): QuestionStage {
            val stageTitleRes = parcel.readInt()
            val questionTextItemsRelSize = parcel.readInt()
            val questionTextItemsRel = mutableListOf<Int>()
            for (i in 0 until questionTextItemsRelSize) {
                questionTextItemsRel.add(parcel.readInt())
            }
            return QuestionStage(stageTitleRes, questionTextItemsRel)
        }

        override fun newArray(size: Int): Array<QuestionStage?> {
            return arrayOfNulls(size)
        }
    }
}
