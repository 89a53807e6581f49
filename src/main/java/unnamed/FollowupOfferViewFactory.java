/*
 * Builds the content view of a follow-up offer dialog from the extras of its
 * InteractionDialogConfig. The offer, the product offering, the subscription config and the show
 * time are read in that order; the first one missing is reported through Errors.fail, and the
 * method then returns null. The layout is inflated under the offer's theme. Its image, title,
 * highlighted description, price disclaimer and two buttons are then filled in, and a purchase
 * listener is subscribed for the dialog. Only Discount and ExtendedTrial offers are handled; any
 * other offer type reaches failNoWhenBranch and yields null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionViewModel;
import com.zenrolio.foundation.android.userinteraction.subscription.model.FollowupOffer;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;

public final class FollowupOfferViewFactory implements InteractionDialogViewProvider {

    public static final Companion Companion = new Companion(null);

    @Override
    public final View createView(InteractionDialogConfig config, InteractionDialog dialog, Tracker buttonSelectedListener) {
        // All four extras come from this one bundle; getParcelableCompat is given the expected
        // class for each key, and a null result counts as missing.
        final Bundle extras = config.p;
        Parcelable offerOrNull = (Parcelable) ResourceHelpers.getParcelableCompat(extras, "offer", FollowupOffer.class);
        if (offerOrNull != null) {
            FollowupOffer offer = (FollowupOffer) offerOrNull;
            Parcelable productOrNull = (Parcelable) ResourceHelpers.getParcelableCompat(extras, "product", SubscriptionViewModel.ProductOffering.class);
            if (productOrNull != null) {
                SubscriptionViewModel.ProductOffering productOffering = (SubscriptionViewModel.ProductOffering) productOrNull;
                String price = productOffering.c;
                // Trial length from the product offering; it picks the plural in the trial
                // description, is passed to both disclaimers and gates the trial highlight.
                final int trialDays = productOffering.b;
                Parcelable configOrNull = (Parcelable) ResourceHelpers.getParcelableCompat(extras, "subscription_config", SubscriptionConfig.class);
                if (configOrNull != null) {
                    SubscriptionConfig subscriptionConfig = (SubscriptionConfig) configOrNull;
                    // containsKey is checked first because Bundle.getLong returns 0 for an absent
                    // key, which could not be told apart from a stored 0.
                    if (extras.containsKey("subscription_show_time")) {
                        long showTime = extras.getLong("subscription_show_time");
                        // Wrapping the dialog in the offer's theme makes the inflated views, and
                        // every later resolveColor and resolveTypeface lookup, use that theme's
                        // attributes.
                        final Context context = new ContextThemeWrapper(dialog, offer.B());
                        final View view = LayoutInflater.from(context).inflate(R.layout.subscription_followup_offer, null);
                        ((ImageView) view.findViewById(R.id.image)).setImageDrawable(wb0.getDrawable(context, offer.j0()));
                        final boolean isDiscount = offer instanceof FollowupOffer.Discount;
                        if (isDiscount) {
                            // 8 is View.GONE, so discount offers drop the top spacer and leave no
                            // room for it.
                            view.findViewById(R.id.top_space).setVisibility(8);
                        }
                        TextView title = (TextView) view.findViewById(R.id.title);
                        String string;
                        // Discount titles are formatted with the percentage in discount.h; trial
                        // titles are a plain string resource.
                        if (isDiscount) {
                            Resources resources = context.getResources();
                            Object[] objArr = new Object[1];
                            FollowupOffer.Discount discount = (FollowupOffer.Discount) offer;
                            objArr[0] = discount.h;
                            string = resources.getString(discount.d, objArr);
                        } else if (offer instanceof FollowupOffer.ExtendedTrial) {
                            string = context.getResources().getString(((FollowupOffer.ExtendedTrial) offer).d);
                        } else {
                            RatingDebugPreferenceListener.failNoWhenBranch();
                            return null;
                        }
                        title.setText(string);
                        final TextView textView = (TextView) view.findViewById(R.id.description);
                        // Description text with the start and end of its highlighted part
                        za4 highlighted;
                        // For a discount the highlight runs from the first match of the
                        // percentage, formatted by NumberFormat in the default locale, to the end
                        // of the text. With text "Save 30% now" and "30", start is 5 and end is
                        // 12, so "30% now" is highlighted.
                        if (isDiscount) {
                            Resources resources = context.getResources();
                            Object[] format2 = new Object[1];
                            FollowupOffer.Discount discount = (FollowupOffer.Discount) offer;
                            int percentage = discount.h;
                            format2[0] = percentage;
                            String string4 = resources.getString(discount.e, format2);
                            String formattedPercentage = NumberFormat.getInstance().format(Integer.valueOf(percentage));
                            int start = sx3.z(string4, formattedPercentage, 0, false, 6);
                            highlighted = new za4(string4, Integer.valueOf(start), Integer.valueOf(string4.length()));
                        } else if (offer instanceof FollowupOffer.ExtendedTrial) {
                            Object[] objArr2 = new Object[1];
                            // The quantity string picks the plural form for trialDays and is
                            // inserted into the trial text. Start and end bracket exactly that
                            // inserted part, so a phrase six characters long gives an end equal to
                            // start plus 6.
                            String string5 = context.getResources().getQuantityString(R.plurals.localization_plural_days, trialDays, Integer.valueOf(trialDays));
                            objArr2[0] = string5;
                            String string6 = context.getResources().getString(((FollowupOffer.ExtendedTrial) offer).e);
                            String format = String.format(string6, Arrays.copyOf(objArr2, 1));
                            int start = sx3.z(format, string5, 0, false, 6);
                            int end = sx3.z(format, string5, 0, false, 6) + string5.length();
                            highlighted = new za4(format, Integer.valueOf(start), Integer.valueOf(end));
                        } else {
                            RatingDebugPreferenceListener.failNoWhenBranch();
                            return null;
                        }
                        String text = (String) highlighted.a;
                        int intValue = ((Number) highlighted.b).intValue();
                        final int intValue2 = ((Number) highlighted.c).intValue();
                        SpannableString spannableString = new SpannableString(text);
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at
                        // either edge is not covered by the span.
                        spannableString.setSpan(new ForegroundColorSpan(ResourceHelpers.resolveColor(context, R.attr.subscriptionFollowupHighlightColor)), intValue, intValue2, 33);
                        Typeface typeface2 = ResourceHelpers.resolveTypeface(context, R.attr.subscriptionFontFamily);
                        TypefaceWeight.Companion.getClass();
                        TypefaceWeight weight = TypefaceWeight.HIGHLIGHT;
                        // The same range also gets the subscription font at HIGHLIGHT weight, so
                        // highlighted text differs in both color and weight.
                        spannableString.setSpan(new CustomTypefaceSpan(TextReader.withWeight(context, typeface2, weight)), intValue, intValue2, 33);
                        textView.setText(spannableString);
                        final TextView textView2 = (TextView) view.findViewById(R.id.info);
                        CharSequence q;
                        if (isDiscount) {
                            FollowupOffer.Discount discount = (FollowupOffer.Discount) offer;
                            // The pre-discount price is derived from the percentage,
                            // productOffering.d and the current price. A null result becomes an
                            // empty string, so the concatenation and length calls below never see
                            // null.
                            String oldPrice = IconUtils.originalPrice(discount.h, productOffering.d, price);
                            if (oldPrice == null) {
                                oldPrice = "";
                            }
                            // The disclaimer receives the old and new prices joined by a space. In
                            // the result the current price is highlighted, and the old price gets
                            // a strikethrough where it is found.
                            String disclaimer = Disclaimers.format(context, discount.a.a(), Strings.concat(oldPrice, " ", price), null, false, productOffering.b, false);
                            SpannableString info = new SpannableString(disclaimer);
                            q = info;
                            int start = sx3.z(disclaimer, price, 0, false, 6);
                            final int end = sx3.z(disclaimer, price, 0, false, 6) + price.length();
                            info.setSpan(new ForegroundColorSpan(ResourceHelpers.resolveColor(context, R.attr.subscriptionFollowupHighlightColor)), start, end, 33);
                            info.setSpan(new CustomTypefaceSpan(TextReader.withWeight(context, ResourceHelpers.resolveTypeface(context, R.attr.subscriptionFontFamily), weight)), start, end, 33);
                            int strikeStart = sx3.z(disclaimer, oldPrice, 0, false, 6);
                            if (strikeStart != -1) {
                                info.setSpan(new StrikethroughSpan(), strikeStart, oldPrice.length() + strikeStart, 33);
                            }
                        } else if (offer instanceof FollowupOffer.ExtendedTrial) {
                            // Trial offers show the disclaimer with the current price alone, and
                            // only a positive trialDays adds a highlight.
                            q = Disclaimers.format(context, ((FollowupOffer.ExtendedTrial) offer).a.a(), price, null, false, productOffering.b, false);
                            if (trialDays > 0) {
                                SpannableString info = new SpannableString(q);
                                String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
                                // Lowercasing with Locale.ROOT keeps the language code independent
                                // of the device locale's casing rules before it is compared.
                                String lowerCase = language.toLowerCase(Locale.ROOT);
                                int hashCode = lowerCase.hashCode();
                                // The trial part ends at the first comma, written per language
                                int end = sx3.y(q, (char) (hashCode != 3259 ? hashCode != 3383 ? (hashCode == 3886 && lowerCase.equals("zh")) ? 65292 : 44 : lowerCase.equals("ja") ? 12289 : 44 : lowerCase.equals("fa") ? 1548 : 44), 0, 6);
                                info.setSpan(new ForegroundColorSpan(ResourceHelpers.resolveColor(context, R.attr.subscriptionFollowupHighlightColor)), 0, end, 33);
                                info.setSpan(new CustomTypefaceSpan(TextReader.withWeight(context, ResourceHelpers.resolveTypeface(context, R.attr.subscriptionFontFamily), weight)), 0, end, 33);
                                q = info;
                            }
                        } else {
                            RatingDebugPreferenceListener.failNoWhenBranch();
                            return null;
                        }
                        textView2.setText(q);
                        RedistButton primaryButton = (RedistButton) view.findViewById(R.id.primary_button);
                        String string9 = context.getResources().getString(offer.R());
                        primaryButton.setText(string9);
                        primaryButton.setOnClickListener(new PrimaryButtonClickListener(buttonSelectedListener, dialog, offer, showTime, subscriptionConfig));
                        RedistButton secondaryButton = (RedistButton) view.findViewById(R.id.secondary_button);
                        String cancelButtonText = context.getResources().getString(offer.n0());
                        secondaryButton.setText(cancelButtonText);
                        secondaryButton.setOnClickListener(new DialogButtonClickListener(buttonSelectedListener, subscriptionConfig, offer, 1));
                        PurchaseDispatcher.Companion.getClass();
                        // As the last step before the view is returned, a purchase subscription is
                        // registered for the dialog with a listener holding the offer and
                        // buttonSelectedListener.
                        PurchaseDispatcher.Companion.getInstance().subscribe(dialog, new FollowupPurchaseListener(offer, buttonSelectedListener));
                        return view;
                    }
                    // Reached only when the config parcelable exists but the show time key is
                    // absent.
                    Errors.fail("Bundle does not contain a long value with the key: subscription_show_time.");
                    return null;
                }
                Errors.fail("Bundle does not contain a parcelable value with the key: subscription_config.");
                return null;
            }
            Errors.fail("Bundle does not contain a parcelable value with the key: product.");
            return null;
        }
        // The failure paths nest outward, so a bundle missing several keys reports only the first
        // one in the order offer, product, subscription_config, subscription_show_time.
        Errors.fail("Bundle does not contain a parcelable value with the key: offer.");
        return null;
    }

    /**
     * Has no members; its constructor ignores the marker argument.
     */
    public static final class Companion {
        public Companion(cs0 marker) {
        }
    }
}
