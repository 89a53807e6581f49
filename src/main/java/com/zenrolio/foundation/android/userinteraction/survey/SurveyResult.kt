/*
 * Models three survey outcomes: never shown, completed with a set of response keys, or postponed
 * some number of times. Each outcome is its own Parcelable with a hand-written creator, and none
 * of them writes a subtype marker of its own, so whichever CREATOR reads the data back decides the
 * subtype. Completed and Postponed define equals and hashCode over their fields, so they compare
 * by value like data classes.
 */
package com.zenrolio.foundation.android.userinteraction.survey

import android.os.Parcel
import android.os.Parcelable

public sealed interface SurveyResult : Parcelable {
    public data object NeverShown : SurveyResult {

        // Objects cannot hold a companion, so the creator is exposed as a static field
        @JvmField
        public val CREATOR: Parcelable.Creator<NeverShown> = object : Parcelable.Creator<NeverShown> {
            override fun createFromParcel(source: Parcel): NeverShown {
                // Consumes the single placeholder int from writeToParcel so the parcel position
                // ends where the writer left it; its value is ignored.
                source.readInt()
                return NeverShown
            }

            override fun newArray(size: Int): Array<NeverShown?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // One int is written so the object still takes space in the parcel; createFromParcel
            // reads it and throws it away.
            dest.writeInt(1)
        }

        override fun toString(): String {
            return "Never shown"
        }
    }

    /**
     * Equality covers shownTimes and responseKeys, and set equality ignores the order in which
     * keys were added.
     */
    public class Completed(
        val shownTimes: Int,
        val responseKeys: Set<String>
    ) : SurveyResult {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(shownTimes)
            // Keys go out as a count followed by that many strings, e.g. shownTimes 3 with keys
            // {"a", "b"} gives [3, 2, "a", "b"].
            dest.writeInt(responseKeys.size)
            for (key in responseKeys) {
                dest.writeString(key)
            }
        }

        override fun toString(): String {
            return "Completed at attempt #$shownTimes with responses $responseKeys"
        }

        override fun hashCode(): Int {
            var result = shownTimes
            // Standard 31-multiplier combination, e.g. shownTimes 2 with a key-set hash h gives 62
            // + h.
            result = 31 * result + responseKeys.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            return this === other || (other is Completed &&
                    shownTimes == other.shownTimes &&
                    responseKeys == other.responseKeys)
        }

        public companion object CREATOR : Parcelable.Creator<Completed> {
            override fun createFromParcel(source: Parcel): Completed {
                val shownTimes = source.readInt()
                val count = source.readInt()
                // LinkedHashSet keeps keys in the order they were written, and count presizes it;
                // a negative count from a corrupt parcel makes this constructor throw
                // IllegalArgumentException.
                val responseKeys = LinkedHashSet<String>(count)
                for (i in 0 until count) {
                    // checkNotNull throws IllegalStateException if a key was stored as null.
                    checkNotNull(source.readString()).let { responseKeys.add(it) }
                }
                return Completed(shownTimes, responseKeys)
            }

            override fun newArray(size: Int): Array<Completed?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Equality and hash depend only on shownTimes, so two Postponed values with the same count are
     * interchangeable.
     */
    public class Postponed(val shownTimes: Int) : SurveyResult {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(shownTimes)
        }

        override fun toString(): String {
            return "Postponed $shownTimes times"
        }

        override fun hashCode(): Int {
            return shownTimes.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return this === other || (other is Postponed && shownTimes == other.shownTimes)
        }

        public companion object CREATOR : Parcelable.Creator<Postponed> {
            override fun createFromParcel(source: Parcel): Postponed {
                return Postponed(source.readInt())
            }

            override fun newArray(size: Int): Array<Postponed?> {
                return arrayOfNulls(size)
            }
        }
    }
}
