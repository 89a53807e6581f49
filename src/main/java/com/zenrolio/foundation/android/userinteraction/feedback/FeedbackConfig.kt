/*
 * Describes a feedback flow as a map of stages keyed by int id, plus email, theme and behaviour
 * flags, and carries it across Parcel boundaries. FeedbackConfigBuilder records issue stages and
 * options. Its build() then filters the issues, adds a fixed set of question and input stages with
 * a root at key -1, and passes its map to the constructor. The builder and createFromParcel both
 * use a LinkedHashMap, so stage order is insertion order, and writeToParcel keeps that order.
 * equals, hashCode and toString cover all fourteen properties.
 */
package com.zenrolio.foundation.android.userinteraction.feedback

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StyleRes
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig

class FeedbackConfig(
    val stages: Map<Int, TitledStage>,
    val appEmail: String,
    @StyleRes val theme: Int,
    val isDarkTheme: Boolean?,
    val emailParams: List<String> = emptyList(),
    val rating: Int = -1,
    val purchaseConfig: PurchaseConfig? = null,
    val isSingleFeedbackStage: Boolean = false,
    val isVibrationEnabled: Boolean? = null,
    val isSoundEnabled: Boolean? = null,
    val openEmailDirectly: Boolean = false,
    val withBackToAppItem: Boolean = true,
    val forcePortraitOrientation: Boolean = true,
    val sendToZendesk: Boolean = false
) : Parcelable {

    /**
     * Setters here return Unit, so calls do not chain. build() passes this builder's stages map
     * itself rather than a copy, so the config and the builder share one map.
     */
    class FeedbackConfigBuilder {
        private var purchaseConfig: PurchaseConfig? = null
        private var isSingleFeedbackStage: Boolean = false
        private var appEmail: String = ""
        @StyleRes
        private var theme: Int = R.style.Theme_Feedback

        /**
         * Keeps the order and any repeats of addIssueStage calls, while the stages map holds each
         * id only once.
         */
        private val issueIds = arrayListOf<Int>()
        /**
         * No setter assigns this, so it stays -1, the value build() checks before offering the
         * love-app option.
         */
        private var rating: Int = -1
        private var withBackToAppItem: Boolean = true
        private var forcePortraitOrientation = true
        private val stages = linkedMapOf<Int, TitledStage>()
        private var emailParams: List<String> = emptyList()

        /**
         * Records the id as a candidate issue option for build() and as an IssueStage under its
         * own key. A repeat call replaces the map entry but adds the id to issueIds again.
         */
        fun addIssueStage(stageId: Int) {
            issueIds.add(stageId)
            stages[stageId] = IssueStage(stageId)
        }

        fun allowLandscape() {
            forcePortraitOrientation = false
        }

        fun useDefaultEmail() {
            appEmail = "support@app.example"
        }

        fun setEmailParams(vararg params: String) {
            // filterNotNull leaves a vararg of non-null Strings unchanged, and a later call
            // replaces the earlier list.
            emailParams = params.toList().filterNotNull()
        }

        fun setPurchaseConfig(purchaseConfig: PurchaseConfig) {
            this.purchaseConfig = purchaseConfig
        }

        /**
         * Adds one input stage keyed by its title id and marks the flow as single-stage.
         * It goes first, the stage the screen opens on; build() has it list the issues, if any.
         */
        fun addShareStage() {
            // Copying, clearing and re-adding puts the share key first in insertion order. If the
            // key was already present, putAll keeps it first and restores its earlier value.
            val addedStages = LinkedHashMap(stages)
            stages.clear()
            stages[R.string.share_your_feedback] =
                InputStage(R.string.share_your_feedback)
            stages.putAll(addedStages)
            isSingleFeedbackStage = true
        }

        fun setTheme(@StyleRes theme: Int) {
            this.theme = theme
        }


        /**
         * Rewrites the same map on each call. The fixed entries below replace any stage already
         * stored under the same keys.
         */
        fun build(): FeedbackConfig {
            val issueStages = arrayListOf<Int>()
            for (stageRes in issueIds) {
                // The ads issue is kept only when a purchase config is set. Example: issueIds
                // [ads, other] with no purchase config gives issueStages [other], and with one it
                // gives [ads, other].
                val isPurchaseStage =
                    stageRes == R.string.redist_feedback_lots_of_annoying_ads && purchaseConfig == null
                if (isPurchaseStage) {
                    continue
                }
                issueStages.add(stageRes)
            }

            // The share stage offers the issues, and each leads to its own stage.
            if (isSingleFeedbackStage && issueStages.isNotEmpty()) {
                // Overwrites the existing key, so the share stage keeps its first position. With
                // no issues left it stays an InputStage.
                stages[R.string.share_your_feedback] = QuestionStage(R.string.share_your_feedback, issueStages)
            }

            val otherStageRes = R.string.redist_feedback_other
            val noHelpStageRes = R.string.redist_feedback_i_dont_need_help

            val mainStageRes = R.string.redist_feedback_how_can_we_help_you
            val issueQuestionRes = R.string.redist_feedback_what_is_the_issue
            val issueStageRes = R.string.redist_feedback_i_experienced_an_issue
            val featureStageRes = R.string.redist_feedback_function_is_missing
            val ideasStageRes = R.string.redist_feedback_i_have_an_idea_to_share
            val complicatedStageRes = R.string.redist_feedback_complicated_to_use
            val adsStageRes = R.string.redist_feedback_lots_of_annoying_ads
            // Non-null only while rating is -1; otherwise filterNotNull below drops the null from
            // the root options.
            val loveAppRes = R.string.redist_feedback_i_love_your_app.takeIf { rating == -1 }

            // New keys are appended after the share and issue stages in iteration order. Keys that
            // already exist keep their place but get these values, including an id earlier passed
            // to addIssueStage.
            stages.putAll(
                mapOf(
                    // -1 is the key of the root question stage
                    -1 to QuestionStage(
                        mainStageRes,
                        arrayOf(
                            issueStageRes,
                            featureStageRes,
                            ideasStageRes,
                            complicatedStageRes,
                            adsStageRes,
                            loveAppRes,
                            otherStageRes,
                            noHelpStageRes
                        ).filterNotNull()
                    ),
                    issueStageRes to QuestionStage(issueQuestionRes, issueStages),
                    featureStageRes to InputStage(
                        R.string.redist_feedback_function_is_missing
                    ),
                    ideasStageRes to InputStage(
                        R.string.redist_feedback_tell_us_your_amazing_idea
                    ),
                    complicatedStageRes to InputStage(
                        R.string.redist_feedback_complicated_to_use
                    ),
                    otherStageRes to InputStage(
                        R.string.redist_feedback_how_can_we_help_you
                    ),
                    noHelpStageRes to InputStage(
                        R.string.redist_feedback_i_dont_need_help
                    )
                )
            )

            // From this builder isDarkTheme is always null, and the vibration, sound, direct-email
            // and Zendesk flags take their defaults of null, null, false and false.
            return FeedbackConfig(
                stages,
                appEmail,
                theme,
                isDarkTheme = null,
                emailParams,
                rating,
                purchaseConfig,
                isSingleFeedbackStage,
                forcePortraitOrientation = forcePortraitOrientation,
                withBackToAppItem = withBackToAppItem
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order must mirror createFromParcel. Stages go out as a count, then key and value pairs, and
     * writeParcelable records each stage's class name so readParcelable can find the matching
     * subclass CREATOR.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(stages.size)
        stages.forEach {
            out.writeInt(it.key)
            out.writeParcelable(it.value, flags)
        }
        out.writeString(appEmail)
        out.writeInt(theme)

        // Nullable booleans write a presence int and then 1 or 0, so null takes one int and false
        // writes 1 then 0.
        if (isDarkTheme == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isDarkTheme) 1 else 0)
        }

        out.writeStringList(emailParams)
        out.writeInt(rating)

        if (purchaseConfig == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Written inline without a class name, so createFromParcel must read it with
            // PurchaseConfig.CREATOR. The leading 1 or 0 tells whether those bytes follow.
            purchaseConfig.writeToParcel(out, flags)
        }

        out.writeInt(if (isSingleFeedbackStage) 1 else 0)

        if (isVibrationEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isVibrationEnabled) 1 else 0)
        }
        if (isSoundEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isSoundEnabled) 1 else 0)
        }
        out.writeInt(if (openEmailDirectly) 1 else 0)
        out.writeInt(if (withBackToAppItem) 1 else 0)
        out.writeInt(if (forcePortraitOrientation) 1 else 0)
        out.writeInt(if (sendToZendesk) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackConfig) return false

        if (stages != other.stages) return false
        if (appEmail != other.appEmail) return false
        if (theme != other.theme) return false
        if (isDarkTheme != other.isDarkTheme) return false
        if (emailParams != other.emailParams) return false
        if (rating != other.rating) return false
        if (purchaseConfig != other.purchaseConfig) return false
        if (isSingleFeedbackStage != other.isSingleFeedbackStage) return false
        if (isVibrationEnabled != other.isVibrationEnabled) return false
        if (isSoundEnabled != other.isSoundEnabled) return false
        if (openEmailDirectly != other.openEmailDirectly) return false
        if (withBackToAppItem != other.withBackToAppItem) return false
        if (forcePortraitOrientation != other.forcePortraitOrientation) return false
        if (sendToZendesk != other.sendToZendesk) return false

        return true
    }

    /**
     * Folds the same fourteen properties as equals with multiplier 31, and a nullable one adds 0
     * when null, so equal configs hash alike.
     */
    override fun hashCode(): Int {
        var result = stages.hashCode()
        result = 31 * result + appEmail.hashCode()
        result = 31 * result + theme
        result = 31 * result + (isDarkTheme?.hashCode() ?: 0)
        result = 31 * result + emailParams.hashCode()
        result = 31 * result + rating
        result = 31 * result + (purchaseConfig?.hashCode() ?: 0)
        result = 31 * result + isSingleFeedbackStage.hashCode()
        result = 31 * result + (isVibrationEnabled?.hashCode() ?: 0)
        result = 31 * result + (isSoundEnabled?.hashCode() ?: 0)
        result = 31 * result + openEmailDirectly.hashCode()
        result = 31 * result + withBackToAppItem.hashCode()
        result = 31 * result + forcePortraitOrientation.hashCode()
        result = 31 * result + sendToZendesk.hashCode()
        return result
    }

    override fun toString(): String {
        return "FeedbackConfig(" +
                "stages=${stages}" +
                ", appEmail=$appEmail" +
                ", theme=$theme" +
                ", isDarkTheme=$isDarkTheme" +
                ", emailParams=$emailParams" +
                ", rating=$rating" +
                ", purchaseConfig=$purchaseConfig" +
                ", isSingleFeedbackStage=$isSingleFeedbackStage" +
                ", isVibrationEnabled=$isVibrationEnabled" +
                ", isSoundEnabled=$isSoundEnabled" +
                ", openEmailDirectly=$openEmailDirectly" +
                ", withBackToAppItem=$withBackToAppItem" +
                ", forcePortraitOrientation=$forcePortraitOrientation" +
                ", sendToZendesk=$sendToZendesk" +
                ")"
    }


    companion object CREATOR : Parcelable.Creator<FeedbackConfig> {
        /**
         * Reads in writeToParcel's order into a LinkedHashMap, so stage order survives the round
         * trip. Each !! holds for data writeToParcel produced, since it never writes a null stage,
         * email or string list.
         */
        override fun createFromParcel(parcel: Parcel): FeedbackConfig {
            val stagesSize = parcel.readInt()
            val stages = linkedMapOf<Int, TitledStage>()
            repeat(stagesSize) {
                stages[parcel.readInt()] =
                    parcel.readParcelable<TitledStage>(FeedbackConfig::class.java.classLoader)!!
            }
            val appEmail = parcel.readString()!!
            val theme = parcel.readInt()
            val isDark = parcel.readInt()
            val isDarkTheme = if (isDark == 0) null else parcel.readInt() != 0
            val emailParams = parcel.createStringArrayList()!!
            val rating = parcel.readInt()

            val purchaseConfig = if (parcel.readInt() == 0) {
                null
            } else {
                PurchaseConfig.CREATOR.createFromParcel(parcel)
            }

            val isSingleFeedbackStage = parcel.readInt() != 0

            val isVibrationEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isSoundEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            val openEmailDirectly = parcel.readInt() != 0
            val withBackToAppItem = parcel.readInt() != 0
            val forcePortraitOrientation = parcel.readInt() != 0
            val sendToZendesk = parcel.readInt() != 0

            return FeedbackConfig(
                stages = stages,
                appEmail = appEmail,
                theme = theme,
                isDarkTheme = isDarkTheme,
                emailParams = emailParams,
                rating = rating,
                purchaseConfig = purchaseConfig,
                isSingleFeedbackStage = isSingleFeedbackStage,
                isVibrationEnabled = isVibrationEnabled,
                isSoundEnabled = isSoundEnabled,
                openEmailDirectly = openEmailDirectly,
                withBackToAppItem = withBackToAppItem,
                forcePortraitOrientation = forcePortraitOrientation,
                sendToZendesk = sendToZendesk
            )
        }

        override fun newArray(size: Int): Array<FeedbackConfig?> {
            return arrayOfNulls(size)
        }
    }
}
