/*
 * Immutable bundle of settings for a subscription screen: the product sets to offer, an optional
 * discounted set with its amount and expiry date, theme and image resources, promotion items,
 * comment entries, a placement string and several on/off switches. It travels as a Parcelable:
 * writeToParcel emits every field in one fixed order, and SubscriptionConfigCreator reads them
 * back in exactly that order, handing nested Subscriptions and PromotionView values to their own
 * creators. Builder collects the required values and fills in resource defaults. equals and
 * hashCode cover all twenty-one fields.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import util.StringBuilderHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

import em.e_2;
import em.i_2;

import plan.PlanType;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class SubscriptionConfig implements Parcelable {
    public static final Parcelable.Creator<SubscriptionConfig> CREATOR = new SubscriptionConfigCreator();
    public final Subscriptions subscriptions;
    public final int noInternetDialogTheme;

    public final PlanType type;
    public final int subscriptionImage;

    public final int subscriptionBackgroundImage;

    public final int subscriptionTitle;

    /**
     * Serialized as a count followed by each item, so the item order survives a parcel round trip.
     */
    public final List<PromotionView> promotionItems;
    public final int initialPromotionItemPosition;

    public final int featureList;

    /**
     * Boxed ints, written as a count followed by each value unboxed.
     */
    public final List<Integer> commentList;

    public final String placement;
    public final boolean showSkipButton;

    public final boolean showProgressIndicator;
    public final boolean isDarkTheme;
    public final boolean isVibrationEnabled;
    public final boolean isSoundEnabled;
    public final int theme;

    public final int appName;
    /**
     * May be null; hashCode gives it 0, and the parcel carries a presence flag ahead of it.
     */
    public final Subscriptions discountSubscriptions;
    public final int discount;

    /**
     * May be null; hashCode treats null as 0.
     */
    public final Date discountExpiresDate;

    public SubscriptionConfig() {
        throw null;
    }

    /**
     * Assigns each argument to the field of the same name and does not store the last parameter.
     * This parameter order is the order in which the creator passes values after reading them.
     */
    public SubscriptionConfig(int appName, Subscriptions subscriptions, Subscriptions discountSubscriptions, int discount, Date discountExpiresDate, int theme, int noInternetDialogTheme, PlanType type, int subscriptionImage, int subscriptionBackgroundImage, int subscriptionTitle, List<PromotionView> promotionItems, int initialPromotionItemPosition, int featureList, List<Integer> commentList, String placement, boolean showSkipButton, boolean showProgressIndicator, boolean isDarkTheme, boolean isVibrationEnabled, boolean isSoundEnabled, e_2 marker) {
        this.appName = appName;
        this.subscriptions = subscriptions;
        this.discountSubscriptions = discountSubscriptions;
        this.discount = discount;
        this.discountExpiresDate = discountExpiresDate;
        this.theme = theme;
        this.noInternetDialogTheme = noInternetDialogTheme;
        this.type = type;
        this.subscriptionImage = subscriptionImage;
        this.subscriptionBackgroundImage = subscriptionBackgroundImage;
        this.subscriptionTitle = subscriptionTitle;
        this.promotionItems = promotionItems;
        this.initialPromotionItemPosition = initialPromotionItemPosition;
        this.featureList = featureList;
        this.commentList = commentList;
        this.placement = placement;
        this.showSkipButton = showSkipButton;
        this.showProgressIndicator = showProgressIndicator;
        this.isDarkTheme = isDarkTheme;
        this.isVibrationEnabled = isVibrationEnabled;
        this.isSoundEnabled = isSoundEnabled;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Compares all fields in constructor order and stops at the first difference. Ints, booleans
     * and the enum type use ==, which is exact for enum constants; the object fields go through
     * i_2.a.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubscriptionConfig)) {
            return false;
        } else {
            SubscriptionConfig config = (SubscriptionConfig)other;
            if (this.appName != config.appName) {
                return false;
            } else if (!i_2.a(this.subscriptions, config.subscriptions)) {
                return false;
            } else if (!i_2.a(this.discountSubscriptions, config.discountSubscriptions)) {
                return false;
            } else if (this.discount != config.discount) {
                return false;
            } else if (!i_2.a(this.discountExpiresDate, config.discountExpiresDate)) {
                return false;
            } else if (this.theme != config.theme) {
                return false;
            } else if (this.noInternetDialogTheme != config.noInternetDialogTheme) {
                return false;
            } else if (this.type != config.type) {
                return false;
            } else if (this.subscriptionImage != config.subscriptionImage) {
                return false;
            } else if (this.subscriptionBackgroundImage != config.subscriptionBackgroundImage) {
                return false;
            } else if (this.subscriptionTitle != config.subscriptionTitle) {
                return false;
            } else if (!i_2.a(this.promotionItems, config.promotionItems)) {
                return false;
            } else if (this.initialPromotionItemPosition != config.initialPromotionItemPosition) {
                return false;
            } else if (this.featureList != config.featureList) {
                return false;
            } else if (!i_2.a(this.commentList, config.commentList)) {
                return false;
            } else if (!i_2.a(this.placement, config.placement)) {
                return false;
            } else if (this.showSkipButton != config.showSkipButton) {
                return false;
            } else if (this.showProgressIndicator != config.showProgressIndicator) {
                return false;
            } else if (this.isDarkTheme != config.isDarkTheme) {
                return false;
            } else if (this.isVibrationEnabled != config.isVibrationEnabled) {
                return false;
            } else {
                return this.isSoundEnabled == config.isSoundEnabled;
            }
        }
    }

    public int hashCode() {
        // Each step adds one field and then multiplies by 31, following the equals order so that
        // equal objects hash equally. Nullable fields add 0 when null, and booleans add 1 or 0.
        int result = (appName * 31 + subscriptions.hashCode()) * 31;
        result = ((result + (discountSubscriptions == null ? 0 : discountSubscriptions.hashCode())) * 31 + discount) * 31;
        result = (((result + (discountExpiresDate != null ? discountExpiresDate.hashCode() : 0)) * 31 + theme) * 31 + noInternetDialogTheme) * 31;
        result = ((((type.hashCode() + result) * 31 + subscriptionImage) * 31 + subscriptionBackgroundImage) * 31 + subscriptionTitle) * 31;
        result = (((promotionItems.hashCode() + result) * 31 + initialPromotionItemPosition) * 31 + featureList) * 31;
        result = (commentList.hashCode() + result) * 31;
        result = com.applovin.impl.mediation.i_2.d(placement, result, 31);
        result = (result + (showSkipButton ? 1 : 0)) * 31;
        result = (result + (showProgressIndicator ? 1 : 0)) * 31;
        result = (result + (isDarkTheme ? 1 : 0)) * 31;
        result = (result + (isVibrationEnabled ? 1 : 0)) * 31;
        // The last field is added without a trailing multiply, so a running value of 62 with
        // isSoundEnabled true ends at 63.
        return result + (isSoundEnabled ? 1 : 0);
    }

    public String toString() {
        // Prints the fields in constructor order as name=value pairs inside
        // SubscriptionConfig(...).
        StringBuilder builder = (new StringBuilder()).append("SubscriptionConfig(appName=").append(this.appName).append(", subscriptions=").append(this.subscriptions).append(", discountSubscriptions=");
        // The final boolean and the closing parenthesis go to a helper together with the builder,
        // and the helper returns the finished string.
        return StringBuilderHelper.appendAndBuild(builder.append(this.discountSubscriptions).append(", discount=").append(this.discount).append(", discountExpiresDate=").append(this.discountExpiresDate).append(", theme=").append(this.theme).append(", noInternetDialogTheme=").append(this.noInternetDialogTheme).append(", type=").append(this.type).append(", subscriptionImage=").append(this.subscriptionImage).append(", subscriptionBackgroundImage=").append(this.subscriptionBackgroundImage).append(", subscriptionTitle=").append(this.subscriptionTitle).append(", promotionItems=").append(this.promotionItems).append(", initialPromotionItemPosition=").append(this.initialPromotionItemPosition).append(", featureList=").append(this.featureList).append(", commentList=").append(this.commentList).append(", placement=").append(this.placement).append(", showSkipButton=").append(this.showSkipButton).append(", showProgressIndicator=").append(this.showProgressIndicator).append(", isDarkTheme=").append(this.isDarkTheme).append(", isVibrationEnabled=").append(this.isVibrationEnabled).append(", isSoundEnabled="), this.isSoundEnabled, ')');
    }

    /**
     * This is the wire format: the writes here must match the reads in
     * SubscriptionConfigCreator.createFromParcel field by field. Adding, removing or reordering
     * one write shifts every later read.
     */
    public void writeToParcel(Parcel out, int flags) {
        i_2.f(out, "out");
        out.writeInt(this.appName);
        // Written without a presence flag, so the reader always expects a Subscriptions body here.
        this.subscriptions.writeToParcel(out, flags);
        Subscriptions discountSubscriptions = this.discountSubscriptions;
        // A leading 0 marks a missing discount set, and 1 means its body follows; the reader
        // checks this flag before calling the creator.
        if (discountSubscriptions == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            discountSubscriptions.writeToParcel(out, flags);
        }

        out.writeInt(this.discount);
        // The date goes through Java serialization rather than as a primitive.
        out.writeSerializable(this.discountExpiresDate);
        out.writeInt(this.theme);
        out.writeInt(this.noInternetDialogTheme);
        // The enum travels by constant name and is restored with valueOf, which throws if the name
        // matches no PlanType constant.
        out.writeString(this.type.name());
        out.writeInt(this.subscriptionImage);
        out.writeInt(this.subscriptionBackgroundImage);
        out.writeInt(this.subscriptionTitle);
        List items = this.promotionItems;
        // The count goes first so the reader knows how many items to pull; an empty list writes
        // only 0. Each item then writes its own three ints with no type header, so the reader
        // calls PromotionView.CREATOR directly.
        out.writeInt(items.size());
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            PromotionView item = (PromotionView)iterator.next();
            item.writeToParcel(out, flags);
        }

        out.writeInt(this.initialPromotionItemPosition);
        out.writeInt(this.featureList);
        items = this.commentList;
        // The comment entries use the same count-then-values layout; an empty list writes just 0.
        out.writeInt(items.size());
        iterator = items.iterator();

        int value;
        while(iterator.hasNext()) {
            value = ((Number)iterator.next()).intValue();
            out.writeInt(value);
        }

        out.writeString(this.placement);
        // Booleans are encoded as the ints 1 or 0, and the reader treats any nonzero int as true.
        value = this.showSkipButton ? 1 : 0;
        out.writeInt(value);
        value = this.showProgressIndicator ? 1 : 0;
        out.writeInt(value);
        value = this.isDarkTheme ? 1 : 0;
        out.writeInt(value);
        value = this.isVibrationEnabled ? 1 : 0;
        out.writeInt(value);
        value = this.isSoundEnabled ? 1 : 0;
        out.writeInt(value);
    }

    /**
     * Mutable collector for SubscriptionConfig values. The constructor arguments are kept in final
     * fields, while the image, title, theme and skip-button fields stay public and writable for
     * callers to change afterwards. The two lists are final references, but their contents can
     * still be added to.
     */
    public static final class Builder {
        public final int appName;
        public int subscriptionImage;
        public final ArrayList promotionItems;
        public int subscriptionBackgroundImage;
        public final Subscriptions subscriptions;
        public final ArrayList commentList;
        public boolean showSkipButton;
        public int theme;
        public int noInternetDialogTheme;
        public int subscriptionTitle;
        public final String placement;
        public final int discount;
        public final PlanType type;

        /**
         * Stores the required values and then the defaults: both image resources start at -1, the
         * lists start empty, and the theme, dialog theme and title point at this module's own
         * style and string resources.
         */
        public Builder(int appName, Subscriptions subscriptions, String placement, int discount, PlanType type) {
            i_2.f(subscriptions, "subscriptions");
            i_2.f(placement, "placement");
            i_2.f(type, "type");
            this.appName = appName;

            this.subscriptions = subscriptions;
            this.placement = placement;
            this.discount = discount;
            this.type = type;
            this.subscriptionImage = -1;
            this.promotionItems = new ArrayList();
            this.subscriptionBackgroundImage = -1;
            this.commentList = new ArrayList();
            this.theme = R.style.Theme_Subscription;
            this.noInternetDialogTheme = R.style.Theme_Dialog_NoInternet;
            this.subscriptionTitle = R.string.subscription_default_title;
        }

        /**
         * Delegates to the five-argument constructor, so the same checks and defaults apply. For
         * example, a mask of 0x13 has bit 0x10 set and yields PlanType.STANDARD, while 0x0F does
         * not and keeps the given type.
         */
        public Builder(int appName, Subscriptions subscriptions, String placement, int discount, PlanType type, int defaultsMask, e_2 marker) {
            // Bit 0x10 of the mask marks the plan type as not given, so the standard one is used.
            this(appName, subscriptions, placement, discount, (defaultsMask & 0x10) != 0 ? PlanType.STANDARD : type);
        }
    }

    public static final class SubscriptionConfigCreator implements Parcelable.Creator {
        /**
         * Reads the fields in the exact order writeToParcel wrote them, then passes each local
         * positionally to the constructor.
         */
        public Object createFromParcel(Parcel in) {
            i_2.f(in, "parcel");
            int appName = in.readInt();
            // One creator instance serves both the required set and the optional discount set.
            Parcelable.Creator subscriptionsCreator = Subscriptions.CREATOR;
            Subscriptions subscriptions = (Subscriptions) subscriptionsCreator.createFromParcel(in);
            // Mirrors the presence flag: 0 gives null, and any other value reads a full
            // Subscriptions body.
            Subscriptions discountSubscriptions = in.readInt() == 0 ? null : (Subscriptions) subscriptionsCreator.createFromParcel(in);
            int discount = in.readInt();
            Date discountExpiresDate = (Date) in.readSerializable();
            int theme = in.readInt();
            int noInternetDialogTheme = in.readInt();
            PlanType type = PlanType.valueOf(in.readString());
            int subscriptionImage = in.readInt();
            int subscriptionBackgroundImage = in.readInt();
            int subscriptionTitle = in.readInt();
            int promotionCount = in.readInt();
            // The list is presized to the count read just before it. The loop stops when i reaches
            // that count, so a count of 0 yields an empty list.
            List promotionItems = new ArrayList(promotionCount);

            for(int i = 0; i != promotionCount; ++i) {
                promotionItems.add(PromotionView.CREATOR.createFromParcel(in));
            }

            int initialPromotionItemPosition = in.readInt();
            int featureList = in.readInt();
            int commentCount = in.readInt();
            List commentList = new ArrayList(commentCount);

            for(int i = 0; i != commentCount; ++i) {
                // Each int is autoboxed to Integer when added.
                commentList.add(in.readInt());
            }

            String placement = in.readString();
            boolean showSkipButton = in.readInt() != 0;
            boolean showProgressIndicator = in.readInt() != 0;
            boolean isDarkTheme = in.readInt() != 0;
            boolean isVibrationEnabled = in.readInt() != 0;
            boolean isSoundEnabled = in.readInt() != 0;
            // The last argument is passed as null, and the constructor does not store it.
            return new SubscriptionConfig(appName, subscriptions, discountSubscriptions, discount, discountExpiresDate, theme, noInternetDialogTheme, type, subscriptionImage, subscriptionBackgroundImage, subscriptionTitle, promotionItems, initialPromotionItemPosition, featureList, commentList, placement, showSkipButton, showProgressIndicator, isDarkTheme, isVibrationEnabled, isSoundEnabled, null);
        }

        public Object[] newArray(int size) {
            return new SubscriptionConfig[size];
        }
    }


}
