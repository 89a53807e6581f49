/*
 * Holds the thresholds of the rating-prompt schedule: session and day counts after a 5-star and
 * after a 4-star rating, a list of retry attempts and a repeat period in days. Every count
 * defaults to 30 and repeatDays defaults to 90. retryAttempts defaults to the four-entry list in
 * the companion. When parcelled, the list is written as its size followed by each
 * RatingRetryAttempt's own record, and createFromParcel consumes that sequence in the same order.
 */
package com.zenrolio.foundation.android.userinteraction.rating

import android.os.Parcel
import android.os.Parcelable

class EmpowerRatingAlgorithmParams(
    val sessionsAfter5Stars: Int = 30,
    val daysAfter5Stars: Int = 30,
    val sessionsAfter4Stars: Int = 30,
    val daysAfter4Stars: Int = 30,
    val retryAttempts: List<RatingRetryAttempt> = defaultRetryAttempts,
    val repeatDays: Int = 90
) : Parcelable {

    /**
     * Only the retry list and the repeat period can be set here, and both start from the same
     * defaults as the constructor.
     */
    class Builder {

        var retryAttempts = defaultRetryAttempts

        var repeatDays = 90

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sessionsAfter5Stars)
        parcel.writeInt(daysAfter5Stars)
        parcel.writeInt(sessionsAfter4Stars)
        parcel.writeInt(daysAfter4Stars)
        // The count goes first so the reader knows how many RatingRetryAttempt records follow. An
        // empty list writes just 0.
        parcel.writeInt(retryAttempts.size)
        retryAttempts.forEach {
            it.writeToParcel(parcel, flags)
        }
        // repeatDays comes after the list, so it can only be read once every attempt record has
        // been consumed.
        parcel.writeInt(repeatDays)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmpowerRatingAlgorithmParams) return false

        if (sessionsAfter5Stars != other.sessionsAfter5Stars) return false
        if (daysAfter5Stars != other.daysAfter5Stars) return false
        if (sessionsAfter4Stars != other.sessionsAfter4Stars) return false
        if (daysAfter4Stars != other.daysAfter4Stars) return false
        // List equality is element by element and in order, so the same attempts in a different
        // order make the params unequal.
        if (retryAttempts != other.retryAttempts) return false
        if (repeatDays != other.repeatDays) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sessionsAfter5Stars.hashCode()
        result = 31 * result + daysAfter5Stars
        result = 31 * result + sessionsAfter4Stars
        result = 31 * result + daysAfter4Stars
        result = 31 * result + retryAttempts.hashCode()
        result = 31 * result + repeatDays.hashCode()
        return result
    }

    override fun toString(): String {
        return "EmpowerRatingAlgorithmParams(" +
                "sessionsAfter5Stars=$sessionsAfter5Stars, " +
                "daysAfter5Stars=$daysAfter5Stars, " +
                "sessionsAfter4Stars=$sessionsAfter4Stars, " +
                "daysAfter4Stars=$daysAfter4Stars, " +
                "retryAttempts=$retryAttempts, " +
                "repeatDays=$repeatDays)"
    }

    companion object CREATOR : Parcelable.Creator<EmpowerRatingAlgorithmParams> {

        /**
         * Serves as the default for both the constructor and Builder. listOf gives a read-only
         * list, so all instances using the default refer to this one list.
         */
        val defaultRetryAttempts = listOf(
            RatingRetryAttempt(5, 3),
            RatingRetryAttempt(10, 5),
            RatingRetryAttempt(20, 10),
            RatingRetryAttempt(30, 30)
        )

        override fun createFromParcel(parcel: Parcel): EmpowerRatingAlgorithmParams = with(parcel) {
            val sessionsAfter5StarsParsed = readInt()
            val daysAfter5StarsParsed = readInt()
            val sessionsAfter4StarsParsed = readInt()
            val daysAfter4StarsParsed = readInt()
            // Reads the size, then exactly that many records through RatingRetryAttempt.CREATOR.
            // That reader must consume precisely what RatingRetryAttempt.writeToParcel wrote. The
            // ArrayList is presized to the count.
            val retryAttempts = readInt().let { size ->
                val temp = ArrayList<RatingRetryAttempt>(size)
                for (i in 0 until size) {
                    temp.add(RatingRetryAttempt.CREATOR.createFromParcel(parcel))
                }
                temp
            }
            // repeatDays is read inside the argument list, after the loop, which matches its last
            // position in writeToParcel.
            return EmpowerRatingAlgorithmParams(
                sessionsAfter5Stars = sessionsAfter5StarsParsed,
                daysAfter5Stars = daysAfter5StarsParsed,
                sessionsAfter4Stars = sessionsAfter4StarsParsed,
                daysAfter4Stars = daysAfter4StarsParsed,
                retryAttempts = retryAttempts,
                repeatDays = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EmpowerRatingAlgorithmParams?> {
            return arrayOfNulls(size)
        }
    }
}
