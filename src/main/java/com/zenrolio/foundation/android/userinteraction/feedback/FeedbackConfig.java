/*
 * Holds the settings for a feedback flow and passes them between Android components as a
 * Parcelable. Builder collects custom question ids, then build() adds a fixed set of stages keyed
 * by string resource ids and creates the config. The root stage sits under key -1. Every stage is
 * either a QuestionStage, listing choice ids, or an InputStage, holding only a title id. The
 * issue, missing-function, idea, complicated and other choices each have their own entry keyed by
 * the same id. writeToParcel and Creator.createFromParcel share one field order, so a change to
 * either must be mirrored in the other.
 */
package com.zenrolio.foundation.android.userinteraction.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import collections.EmptyItemList;
import collections.ListBuilder;
import collections.Maps;

import com.zenrolio.foundation.android.userinteraction.R;
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.parcelize.Parcelize;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import text.StringBuilders;

import tuples.ValuePair;

@Parcelize
public final class FeedbackConfig implements Parcelable {
    public static final Parcelable.Creator<FeedbackConfig> CREATOR;
    /**
     * Keys are string resource ids, with -1 for the root stage that build() adds. Maps built by
     * Builder and by Creator are LinkedHashMaps, so iteration follows insertion order.
     */
    public final Map<Integer, TitledStage> stages;
    public final String appEmail;
    public final int theme;
    public final boolean isDarkTheme;
    public final List<String> emailParams;
    /**
     * -1 means no rating was given; build() checks it to decide whether the love-your-app choice
     * appears in the root stage.
     */
    public final int rating;
    /**
     * May be null; build() then leaves the ads question out of the issue stage's choices, and the
     * parcel marks the absence with a 0 flag.
     */
    public final PurchaseConfig purchaseConfig;
    public final boolean isSingleFeedbackStage;
    public final boolean isVibrationEnabled;
    public final boolean isSoundEnabled;
    public final boolean openEmailDirectly;

    /**
     * Mutable collector: addQuestion fills questions and stages, and build() adds the fixed stages
     * to that same map and hands the map itself, not a copy, to the new config.
     */
    public static final class Builder {
        public boolean isSoundEnabled;
        public String appEmail;
        public int theme;
        public final LinkedHashMap stages;
        /**
         * Custom question ids in call order, used only to form the issue stage's choice list;
         * duplicates are kept.
         */
        public final ArrayList questions;
        public List<String> emailParams;
        /**
         * Final and set to -1 by the constructor, so build() always sees the no-rating case.
         */
        public final int rating;
        public PurchaseConfig purchaseConfig;
        public boolean isDarkTheme;
        public boolean isSingleFeedbackStage;
        public boolean isVibrationEnabled;

        public Builder() {
            EmptyItemList emptyList = EmptyItemList.INSTANCE;
            this.appEmail = "";
            this.theme = R.style.Theme_Feedback;
            this.stages = new LinkedHashMap();
            this.questions = new ArrayList();
            // Starts as the empty list rather than null, so hashCode and writeStringList always
            // have a list to work on.
            this.emailParams = emptyList;
            this.rating = -1;
        }

        /**
         * Records the id twice: as a choice for the issue stage and as a stage key whose
         * InputStage reuses the id as its title. Calling it twice with id x appends x twice to
         * questions but leaves a single map entry for x.
         */
        public final void addQuestion(int questionRes) {
            this.questions.add(Integer.valueOf(questionRes));
            this.stages.put(Integer.valueOf(questionRes), new InputStage(questionRes));
        }

        public final FeedbackConfig build() {
            Map stageMap = this.stages;
            ArrayList questionList = this.questions;
            ArrayList issueQuestions = new ArrayList();
            // Copies questions in order, skipping only the ads question and only while
            // purchaseConfig is null; once a purchase config is set, every question passes.
            Iterator it = questionList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                boolean include = true;
                // The ads question only makes sense when there is something to purchase
                if (((Number) next).intValue() == R.string.feedback_lots_of_annoying_ads && this.purchaseConfig == null) {
                    include = false;
                }
                if (include) {
                    issueQuestions.add(next);
                }
            }
            int howCanWeHelpRes = R.string.feedback_how_can_we_help_you;
            // Seven root slots; slot 5 may be null and listOfNotNull drops it, so a null there
            // would leave six choices.
            Integer[] rootQuestions = new Integer[7];
            rootQuestions[0] = Integer.valueOf(R.string.feedback_i_experienced_an_issue);
            rootQuestions[1] = Integer.valueOf(R.string.feedback_function_is_missing);
            rootQuestions[2] = Integer.valueOf(R.string.feedback_i_have_an_idea_to_share);
            rootQuestions[3] = Integer.valueOf(R.string.feedback_complicated_to_use);
            rootQuestions[4] = Integer.valueOf(R.string.feedback_lots_of_annoying_ads);
            // Offered only when no rating was given
            boolean hasNoRating = this.rating == -1;
            int loveYourAppRes = R.string.feedback_i_love_your_app;
            rootQuestions[5] = hasNoRating ? Integer.valueOf(loveYourAppRes) : null;
            rootQuestions[6] = Integer.valueOf(R.string.feedback_other);
            // Key -1 maps to the root QuestionStage, and the issue choice opens a QuestionStage
            // over the filtered custom questions. Missing function, idea, complicated and other
            // each open an InputStage; idea and other use a title different from their key.
            ValuePair[] stagePairs = {new ValuePair(-1, new QuestionStage(howCanWeHelpRes, ListBuilder.listOfNotNull(rootQuestions))), new ValuePair(Integer.valueOf(R.string.feedback_i_experienced_an_issue), new QuestionStage(R.string.feedback_what_is_the_issue, issueQuestions)), new ValuePair(Integer.valueOf(R.string.feedback_function_is_missing), new InputStage(R.string.feedback_function_is_missing)), new ValuePair(Integer.valueOf(R.string.feedback_i_have_an_idea_to_share), new InputStage(R.string.feedback_tell_us_your_amazing_idea)), new ValuePair(Integer.valueOf(R.string.feedback_complicated_to_use), new InputStage(R.string.feedback_complicated_to_use)), new ValuePair(Integer.valueOf(R.string.feedback_other), new InputStage(R.string.feedback_how_can_we_help_you))};
            // putAll runs after every addQuestion entry, so a custom id equal to a fixed key is
            // replaced by the fixed stage but keeps its earlier position in the LinkedHashMap.
            stageMap.putAll(Maps.mapOfPairs(stagePairs));
            // openEmailDirectly is always false for builder-made configs; other values arrive only
            // through the constructors or a parcel.
            return new FeedbackConfig(stageMap, this.appEmail, this.theme, this.isDarkTheme, this.emailParams, this.rating, this.purchaseConfig, this.isSingleFeedbackStage, this.isVibrationEnabled, this.isSoundEnabled, false);
        }
    }

    /**
     * Compares all eleven fields; stages and emailParams use the map's and list's own equals, so
     * stage values are compared by their own equals methods.
     */
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackConfig)) {
            return false;
        }
        FeedbackConfig feedbackConfig = (FeedbackConfig) obj;
        if (!Intrinsics.areEqual(this.stages, feedbackConfig.stages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appEmail, feedbackConfig.appEmail)) {
            return false;
        }
        if (this.theme != feedbackConfig.theme) {
            return false;
        }
        if (this.isDarkTheme != feedbackConfig.isDarkTheme) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailParams, feedbackConfig.emailParams)) {
            return false;
        }
        if (this.rating != feedbackConfig.rating) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseConfig, feedbackConfig.purchaseConfig)) {
            return false;
        }
        if (this.isSingleFeedbackStage != feedbackConfig.isSingleFeedbackStage) {
            return false;
        }
        if (this.isVibrationEnabled != feedbackConfig.isVibrationEnabled) {
            return false;
        }
        if (this.isSoundEnabled != feedbackConfig.isSoundEnabled) {
            return false;
        }
        if (this.openEmailDirectly != feedbackConfig.openEmailDirectly) {
            equal = false;
        }
        return equal;
    }

    /**
     * After the first step, each field multiplies the running value by 31 before it is added:
     * booleans add 1 or 0 and a null purchaseConfig adds 0. openEmailDirectly is added last with
     * no further multiply, so it changes the result by exactly 1.
     */
    public final int hashCode() {
        int hash = (com.applovin.impl.mediation.i_2.d(this.appEmail, this.stages.hashCode() * 31, 31) + this.theme) * 31;
        boolean darkTheme = this.isDarkTheme;
        int lastBit = 1;
        int withLists = (this.rating + ((this.emailParams.hashCode() + ((hash + (darkTheme ? 1 : 0)) * 31)) * 31)) * 31;
        PurchaseConfig purchaseConfig = this.purchaseConfig;
        int withPurchase = (withLists + (purchaseConfig == null ? 0 : purchaseConfig.hashCode())) * 31;
        boolean singleStage = this.isSingleFeedbackStage;
        int withSingleStage = (withPurchase + (singleStage ? 1 : 0)) * 31;
        boolean vibration = this.isVibrationEnabled;
        int withVibration = (withSingleStage + (vibration ? 1 : 0)) * 31;
        boolean sound = this.isSoundEnabled;
        int withSound = (withVibration + (sound ? 1 : 0)) * 31;
        boolean emailDirectly = this.openEmailDirectly;
        if (!emailDirectly) {
            lastBit = 0;
        }
        return withSound + lastBit;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FeedbackConfig(stages=");
        sb.append(this.stages);
        sb.append(", appEmail=");
        sb.append(this.appEmail);
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(", isDarkTheme=");
        sb.append(this.isDarkTheme);
        sb.append(", emailParams=");
        sb.append(this.emailParams);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", purchaseConfig=");
        sb.append(this.purchaseConfig);
        sb.append(", isSingleFeedbackStage=");
        sb.append(this.isSingleFeedbackStage);
        sb.append(", isVibrationEnabled=");
        sb.append(this.isVibrationEnabled);
        sb.append(", isSoundEnabled=");
        sb.append(this.isSoundEnabled);
        sb.append(", openEmailDirectly=");
        return StringBuilders.appendAndClose(sb, this.openEmailDirectly, ')');
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the stage count, then a key int and a parcelable stage per entry. Then come appEmail,
     * theme, dark flag, email list, rating, a 0/1 purchase flag and four boolean ints. Adding a
     * field here means adding it at the same point in Creator.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        Map<Integer, TitledStage> map = this.stages;
        parcel.writeInt(map.size());
        for (Map.Entry<Integer, TitledStage> entry : map.entrySet()) {
            parcel.writeInt(entry.getKey().intValue());
            parcel.writeParcelable(entry.getValue(), flags);
        }
        parcel.writeString(this.appEmail);
        parcel.writeInt(this.theme);
        parcel.writeInt(this.isDarkTheme ? 1 : 0);
        parcel.writeStringList(this.emailParams);
        parcel.writeInt(this.rating);
        PurchaseConfig purchaseConfig = this.purchaseConfig;
        if (purchaseConfig == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Writes the config's fields inline rather than through writeParcelable, so the reader
            // must call PurchaseConfig.CREATOR directly, as createFromParcel does.
            purchaseConfig.writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.isSingleFeedbackStage ? 1 : 0);
        parcel.writeInt(this.isVibrationEnabled ? 1 : 0);
        parcel.writeInt(this.isSoundEnabled ? 1 : 0);
        parcel.writeInt(this.openEmailDirectly ? 1 : 0);
    }

    static {
        // Runs once when the class loads; the Companion instance is not kept.
        new Companion(null);
        CREATOR = new Creator();
    }

    /**
     * Stores each argument as given, including the stages map itself, so later changes to that map
     * show through this config.
     */
    public FeedbackConfig(Map<Integer, ? extends TitledStage> stages, String appEmail, int theme, boolean isDarkTheme, List<String> emailParams, int rating, PurchaseConfig purchaseConfig, boolean isSingleFeedbackStage, boolean isVibrationEnabled, boolean isSoundEnabled, boolean openEmailDirectly) {
        this.stages = (Map<Integer, TitledStage>) stages;
        this.appEmail = appEmail;
        this.theme = theme;
        this.isDarkTheme = isDarkTheme;
        this.emailParams = emailParams;
        this.rating = rating;
        this.purchaseConfig = purchaseConfig;
        this.isSingleFeedbackStage = isSingleFeedbackStage;
        this.isVibrationEnabled = isVibrationEnabled;
        this.isSoundEnabled = isSoundEnabled;
        this.openEmailDirectly = openEmailDirectly;
    }

    // Arguments whose bit is set in defaultsMask are replaced by their default values
    public FeedbackConfig(Map stages, String appEmail, int theme, boolean isDarkTheme, List emailParams, int rating, PurchaseConfig purchaseConfig, boolean isSingleFeedbackStage, boolean isVibrationEnabled, boolean isSoundEnabled, boolean openEmailDirectly, int defaultsMask, DefaultConstructorMarker defaultsMarker) {
        // The mask bits from 16 to 1024 cover the fifth to eleventh parameters; the first four are
        // always passed through. Mask 48 (16|32) gives an empty emailParams and rating -1,
        // whatever was passed.
        this(stages, appEmail, theme, isDarkTheme, (defaultsMask & 16) != 0 ? EmptyItemList.INSTANCE : emailParams, (defaultsMask & 32) != 0 ? -1 : rating, (defaultsMask & 64) != 0 ? null : purchaseConfig, (defaultsMask & 128) != 0 ? false : isSingleFeedbackStage, (defaultsMask & 256) != 0 ? false : isVibrationEnabled, (defaultsMask & 512) != 0 ? false : isSoundEnabled, (defaultsMask & 1024) != 0 ? false : openEmailDirectly);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultsMarker) {}
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            int size = parcel.readInt();
            // Presized with the written count and filled in written order, so stage order matches
            // the sender's map.
            AbstractMap stages = new LinkedHashMap<>(size);
            for (int i = 0; i != size; i++) {
                // Stage classes are loaded through FeedbackConfig's class loader, which finds
                // InputStage and QuestionStage from the same package.
                stages.put(parcel.readInt(), parcel.readParcelable(FeedbackConfig.class.getClassLoader()));
            }
            String appEmail = parcel.readString();
            int theme = parcel.readInt();
            boolean isDarkTheme = parcel.readInt() != 0;
            ArrayList<String> emailParams = parcel.createStringArrayList();
            int rating = parcel.readInt();
            // Reads the presence flag first; PurchaseConfig data follows only when the flag is
            // nonzero.
            PurchaseConfig purchaseConfig = (PurchaseConfig) (parcel.readInt() == 0 ? null
                    : PurchaseConfig.CREATOR.createFromParcel(parcel));
            boolean isSingleFeedbackStage = parcel.readInt() != 0;
            boolean isVibrationEnabled = parcel.readInt() != 0;
            boolean isSoundEnabled = parcel.readInt() != 0;
            boolean openEmailDirectly = parcel.readInt() != 0;
            return new FeedbackConfig(stages, appEmail, theme, isDarkTheme, emailParams, rating, purchaseConfig, isSingleFeedbackStage, isVibrationEnabled, isSoundEnabled, openEmailDirectly);
        }

        @Override
        public final Object[] newArray(int size) {
            return new FeedbackConfig[size];
        }
    }
}
