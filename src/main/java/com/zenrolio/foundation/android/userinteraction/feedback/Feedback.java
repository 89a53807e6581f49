/*
 * Holds the settings of a feedback flow and carries them through a Parcel: a map of stages keyed
 * by int, the app email, a subject resource, a list of email parameters, the initial stage and an
 * optional purchase input. writeToParcel and FeedbackCreator.createFromParcel must keep one field
 * order: stage count, each key followed by its stage, email, subject resource, string list,
 * initial stage, then a 1/0 flag ahead of the optional purchase input. A second constructor taking
 * a bit mask fills in defaults for emailParams and initialStage.
 */
package com.zenrolio.foundation.android.userinteraction.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import e.x.h_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Feedback implements Parcelable {
    /**
     * Android finds this static field to rebuild instances from a Parcel; the static block below
     * sets it.
     */
    public static final Parcelable.Creator CREATOR;
    private final Map<Integer, TitledStage> stages;
    private final String appEmail;
    private final List<String> emailParams;
    private final PurchaseActivity.StartPurchase.Input purchaseInput;
    private final int subjectRes;
    private final int initialStage;

    static {
        new Companion(null);
        CREATOR = new FeedbackCreator();
    }

    /**
     * A null stages, appEmail or emailParams makes the Intrinsics check throw; purchaseInput alone
     * may be null.
     */
    public Feedback(Map<Integer, ? extends TitledStage> stages, String appEmail, int subjectRes,
                    List<String> emailParams, int initialStage, PurchaseActivity.StartPurchase.Input purchaseInput) {
        Intrinsics.checkParameterIsNotNull(stages, "stages");
        Intrinsics.checkParameterIsNotNull(appEmail, "appEmail");
        Intrinsics.checkParameterIsNotNull(emailParams, "emailParams");
        // The cast only changes the generic type; the caller's map is stored as passed, not
        // copied.
        this.stages = (Map<Integer, TitledStage>) stages;
        this.appEmail = appEmail;
        this.subjectRes = subjectRes;
        this.emailParams = emailParams;
        this.initialStage = initialStage;
        this.purchaseInput = purchaseInput;
    }

    public final String getAppEmail() {
        return appEmail;
    }

    public final List<String> getEmailParams() {
        return emailParams;
    }

    public final PurchaseActivity.StartPurchase.Input getPurchaseInput() {
        return purchaseInput;
    }

    public final int getInitialStage() {
        return initialStage;
    }

    public final Map<Integer, TitledStage> getStages() {
        return stages;
    }

    public final int getSubjectRes() {
        return subjectRes;
    }

    // Default-arguments constructor: bit 8 defaults emailParams, bit 0x10 defaults initialStage
    public Feedback(Map stages, String appEmail, int subjectRes, List emailParams, int initialStage,
                    PurchaseActivity.StartPurchase.Input purchaseInput, int mask, DefaultConstructorMarker defConstructorMarker) {
        // Only bits 8 and 0x10 of the mask are read: mask 0x18 replaces emailParams with the value
        // of h_2.a() and initialStage with -1, while mask 0 keeps every argument.
        this(stages, appEmail, subjectRes, (mask & 8) != 0 ? h_2.a() : emailParams,
                (mask & 0x10) != 0 ? -1 : initialStage, purchaseInput);
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Entries go out in the map's iteration order, and the creator refills a LinkedHashMap, so
        // that order survives the round trip.
        Set<Map.Entry<Integer, TitledStage>> entrySet = this.stages.entrySet();
        parcel.writeInt(entrySet.size());
        Iterator itr = entrySet.iterator();
        for(;itr.hasNext();) {
            Object entryObject = itr.next();
            Map.Entry entry = (Map.Entry)entryObject;
            parcel.writeInt((Integer) entry.getKey());
            parcel.writeParcelable((TitledStage) entry.getValue(), flags);
        }
        parcel.writeString(this.appEmail);
        parcel.writeInt(this.subjectRes);
        parcel.writeStringList(this.emailParams);
        parcel.writeInt(this.initialStage);
        Parcelable purchaseInput = this.purchaseInput;
        // The 1/0 flag tells the reader whether an Input follows; the Input is always written with
        // flags 0, whatever flags this call got.
        if(purchaseInput != null) {
            parcel.writeInt(1);
            purchaseInput.writeToParcel(parcel, 0);
        }
        else {
            parcel.writeInt(0);
        }
    }

    public static final class FeedbackCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            int size = in.readInt();
            Map<Integer, TitledStage> stages = new LinkedHashMap<>(size);
            for (; size != 0; size--) {
                // Feedback's class loader is used to resolve the concrete stage class, for example
                // MessageStage or QuizStage, named in the parcel.
                stages.put(in.readInt(), (TitledStage) in.readParcelable(Feedback.class.getClassLoader()));
            }
            String appEmail = in.readString();
            int subjectRes = in.readInt();
            ArrayList<String> emailParams = in.createStringArrayList();
            int initialStage = in.readInt();
            // A zero flag means no Input bytes follow, so nothing more is read and purchaseInput
            // stays null.
            PurchaseActivity.StartPurchase.Input purchaseInput = in.readInt() != 0
                    ? (PurchaseActivity.StartPurchase.Input) PurchaseActivity.StartPurchase.Input.CREATOR.createFromParcel(in)
                    : null;
            return new Feedback(stages, appEmail, subjectRes, emailParams, initialStage, purchaseInput);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Feedback[size];
        }
    }

    public static final class Companion {
        private Companion() { }

        public Companion(DefaultConstructorMarker defConstructorMarker) {
            this();
        }
    }
}
