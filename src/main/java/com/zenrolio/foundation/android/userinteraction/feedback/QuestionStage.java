/*
 * A feedback stage that pairs a title resource id with an ordered list of choice resource ids.
 * Equality covers both values, and the parcel form stores the title, then the list as a count
 * followed by its ints. FeedbackConfig uses it for the root stage and the issue stage.
 */
package com.zenrolio.foundation.android.userinteraction.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.parcelize.Parcelize;

import kotlin.jvm.internal.Intrinsics;

@Parcelize
public final class QuestionStage extends TitledStage {
    public static final Parcelable.Creator<QuestionStage> CREATOR = new Creator();
    public final List<Integer> questionTextItemsRes;
    public final int stageTitleRes;

    public QuestionStage(int stageTitleRes, List<Integer> questionTextItemsRes) {
        super(stageTitleRes, null);
        this.stageTitleRes = stageTitleRes;
        this.questionTextItemsRes = questionTextItemsRes;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionStage)) {
            return false;
        }
        QuestionStage questionStage = (QuestionStage) obj;
        if (this.stageTitleRes != questionStage.stageTitleRes) {
            return false;
        }
        return Intrinsics.areEqual(this.questionTextItemsRes, questionStage.questionTextItemsRes);
    }

    /**
     * Title times 31 plus the list hash, so stages equal under equals share a hash. A title of 5
     * with an empty list gives 155 + 1 = 156.
     */
    public final int hashCode() {
        return this.questionTextItemsRes.hashCode() + (this.stageTitleRes * 31);
    }

    public final String toString() {
        return "QuestionStage(stageTitleRes=" + this.stageTitleRes + ", questionTextItemsRes=" + this.questionTextItemsRes + ")";
    }

    /**
     * Each item is unboxed, so the list must hold no nulls. The count comes before the items so
     * the reader knows how many ints to take.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.stageTitleRes);
        List<Integer> list = this.questionTextItemsRes;
        parcel.writeInt(list.size());
        Iterator<Integer> it = list.iterator();
        while (it.hasNext()) {
            parcel.writeInt(it.next().intValue());
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            int stageTitleRes = parcel.readInt();
            // Reads the count, then exactly that many ints into a presized list, mirroring
            // writeToParcel's order.
            int size = parcel.readInt();
            ArrayList<Integer> items = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                items.add(Integer.valueOf(parcel.readInt()));
            }
            return new QuestionStage(stageTitleRes, items);
        }

        @Override
        public final Object[] newArray(int size) {
            return new QuestionStage[size];
        }
    }
}
