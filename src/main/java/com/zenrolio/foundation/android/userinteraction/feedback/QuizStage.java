/*
 * Feedback stage made of a title resource and a list of quiz text resource ids. writeToParcel
 * writes the title, the list size and then each id, and QuizStageCreator reads them back in that
 * order into a fresh ArrayList. equals and hashCode compare the title and the list contents.
 */
package com.zenrolio.foundation.android.userinteraction.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class QuizStage extends TitledStage {
    public static final Parcelable.Creator CREATOR = new QuizStageCreator();
    private final int stageTitleRes;
    private List<Integer> quizTextItemsRes;

    /**
     * A null list makes the Intrinsics check throw; the list is stored as passed, not copied.
     */
    public QuizStage(int stageTitleRes, List<Integer> quizTextItemsRes) {
        super(stageTitleRes, null);
        Intrinsics.checkParameterIsNotNull(quizTextItemsRes, "quizTextItemsRes");
        this.stageTitleRes = stageTitleRes;
        this.quizTextItemsRes = quizTextItemsRes;
    }

    public int getStageTitleRes() {
        return this.stageTitleRes;
    }

    public final List<Integer> getQuizTextItemsRes() {
        return this.quizTextItemsRes;
    }

    public static final class QuizStageCreator implements Parcelable.Creator {
        QuizStageCreator() {
            super();
        }

        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            int stageTitleRes = in.readInt();
            // The count read here sizes the list and drives the loop: ids [3, 7] with title 4
            // travel as 4, 2, 3, 7 and come back as a two-item list.
            int count = in.readInt();
            ArrayList<Integer> items = new ArrayList<>(count);
            for (; count != 0; count--) {
                items.add(Integer.valueOf(in.readInt()));
            }
            return new QuizStage(stageTitleRes, items);
        }

        @Override
        public final Object[] newArray(int size) {
            return new QuizStage[size];
        }
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(this.stageTitleRes);
        Collection<Integer> items = this.quizTextItemsRes;
        parcel.writeInt(items.size());
        // Each Integer is unboxed on write, so a null item throws a NullPointerException.
        for (Integer item : items) {
            parcel.writeInt(item);
        }
    }


    public final int describeContents() {
        return 0;
    }

    /**
     * Two stages are equal when their titles match and Intrinsics.areEqual, a null-tolerant
     * equals, finds their lists equal.
     */
    public final boolean equals(Object object) {
        Object check;
        if(this == object) {
            return true;
        }
        if(object instanceof QuizStage) {
            check = object;
            if(this.getStageTitleRes() == ((QuizStage)check).getStageTitleRes()) {
                if(Intrinsics.areEqual(this.quizTextItemsRes, ((QuizStage)check).quizTextItemsRes)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // The result is 31 times the title hash plus the list hash: title 2 with an empty list
        // gives 62 + 1 = 63.
        int result = Integer.hashCode(this.getStageTitleRes()) * 31;
        List<Integer> list = this.quizTextItemsRes;
        return result + (list != null ? list.hashCode() : 0);
    }

    public final String toString() {
        return "QuizStage(stageTitleRes=" + this.getStageTitleRes() + ", quizTextItemsRes=" + this.quizTextItemsRes + ")";
    }
}
