/*
 * Shows the ad-consent screen. Its settings arrive as intent extras, each read lazily on first
 * use. onCreate applies the theme, shows any earlier GRANTED or DENIED choice and wires the
 * buttons. It then builds two texts whose '|'-marked parts become tappable spans, and lists the ad
 * and analytics providers from Consent.INSTANCE as clickable rows. onBackPressed first steps back
 * from the learn-more view to the main view, and it closes the screen only when the caller allowed
 * that. ProviderLinkSpan gives every tappable span the theme's link colour without an underline.
 */
package com.zenrolio.foundation.android.userconsent;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import java.util.List;

import app.util.AdsUtils;

import app.listeners.MultiScreenClickListener;

import app.dialogs.ActionClickListener;

import androidx.core.graphics.ColorUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.math.MathKt;

import unnamed.BaseLocaleActivity;
import unnamed.LogFactory;
import unnamed.LogWrapper;

/**
 * Users permission dialog for choosing the type of ads he would like to see.
 */
public class ConsentActivity extends BaseLocaleActivity {

    @NonNull
    public static final LogWrapper LOG = LogFactory.getLogger("ConsentDialog");

    @NonNull
    public static final Companion Companion = new Companion();

    /**
     * The default is false, so back never closes the screen unless the caller passes true.
     */
    @NonNull
    public final Lazy<Boolean> closeable = LazyKt.lazy(() -> getIntent().getBooleanExtra("KEY_IS_CLOSEABLE", false));
    /**
     * Maps the integer extra as 1 GRANTED, 2 DENIED and 3 IMPLICIT. Any other value, including the
     * default 0 when the extra is missing, gives UNKNOWN.
     */
    @NonNull
    public final Lazy<UserConsentStatus> consentStatus = LazyKt.lazy(() -> {
        int consentStatusId = getIntent().getIntExtra("KEY_CONSENT_STATUS", 0);
        return consentStatusId == 1 ? UserConsentStatus.GRANTED
                : consentStatusId == 2 ? UserConsentStatus.DENIED
                : consentStatusId == 3 ? UserConsentStatus.IMPLICIT
                : UserConsentStatus.UNKNOWN;
    });
    @NonNull
    public final Lazy<ConsentAppInfo> appInfo = LazyKt.lazy(() -> {
        final Intent intent = getIntent();
        Parcelable parcelableExtra;
        // On API 33 and later the typed getParcelableExtra filters by class. Older versions get an
        // untyped value and drop it unless it is a ConsentAppInfo, so both paths yield null for a
        // wrong type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcelableExtra = intent.getParcelableExtra("KEY_APP_INFO", ConsentAppInfo.class);
        } else {
            final Parcelable extra = intent.getParcelableExtra("KEY_APP_INFO");
            parcelableExtra = extra instanceof ConsentAppInfo ? extra : null;
        }
        // The screen cannot be built without app info, so the first getAppInfo call throws
        // IllegalStateException when the extra is absent.
        if (parcelableExtra == null) {
            throw new IllegalStateException("The intent does not contain a parcelable value with the key: KEY_APP_INFO.");
        }
        return (ConsentAppInfo) parcelableExtra;
    });
    /**
     * Falls back to the library's own consent theme when the caller passes none.
     */
    @NonNull
    public final Lazy<Integer> theme = LazyKt.lazy(() -> getIntent().getIntExtra("KEY_THEME", R.style.Theme_ConsentActivity));

    /**
     * Initialize the UI for the dialog
     */
    public ConsentActivity() {
        super(R.layout.consent_activity);
    }

    @Override
    public final void onBackPressed() {
        // A GONE main section means the learn-more view is open. Back then restores the header
        // text, the main section and the buttons, and hides the learn-more content and the OK
        // button instead of leaving.
        if (findViewById(R.id.consent_activity_main).getVisibility() == View.GONE) {
            ((TextView) findViewById(R.id.consent_activity_header_view)).setText(R.string.consent_activity_header_text1);
            findViewById(R.id.consent_activity_main).setVisibility(View.VISIBLE);
            findViewById(R.id.consent_activity_buttons_main).setVisibility(View.VISIBLE);
            findViewById(R.id.consent_activity_learn_more).setVisibility(View.GONE);
            findViewById(R.id.consent_activity_ok_button).setVisibility(View.GONE);
        } else if (closeable.getValue()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Night mode and theme are set before super.onCreate so they are in effect when the views
        // looked up below are used. A missing extras bundle means day mode.
        final Bundle extras = getIntent().getExtras();
        getDelegate().setLocalNightMode(extras != null && extras.getBoolean("KEY_DARK_THEME") ?
                AppCompatDelegate.MODE_NIGHT_YES :
                AppCompatDelegate.MODE_NIGHT_NO);

        setTheme(theme.getValue());

        super.onCreate(savedInstanceState);

        // Only an earlier explicit choice is shown; IMPLICIT and UNKNOWN leave the user-choice row
        // hidden.
        if (getConsentStatus() == UserConsentStatus.GRANTED || getConsentStatus() == UserConsentStatus.DENIED) {
            findViewById(R.id.consent_activity_user_choice).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.consent_activity_user_choice_text))
                    .setText(getConsentStatus() == UserConsentStatus.GRANTED ? R.string.consent_activity_choice_to_allow : R.string.consent_activity_choice_not_to_allow);
        }
        findViewById(R.id.consent_activity_ok_button).setOnClickListener(new ConsentButtonListener(this, 0));
        findViewById(R.id.consent_activity_yes_button).setOnClickListener(new MultiScreenClickListener(this, 5));
        findViewById(R.id.consent_activity_no_button).setOnClickListener(new ConsentButtonListener(this, 1));

        // Either list may be null, and a null list counts as zero. For example, 3 ad steps and 2
        // extra steps put 5 into the learn-more string.
        final List<ConsentStep> adProviders = Consent.INSTANCE.consentSteps;
        int providersTotal = adProviders != null ? adProviders.size() : 0;
        final List<ConsentStep> analyticsProviders = Consent.INSTANCE.extraConsentSteps;
        providersTotal += analyticsProviders != null ? analyticsProviders.size() : 0;

        // Failures while reading the label are caught and leave appName empty, so the string below
        // is still formatted.
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = getApplicationInfo();
        } catch (Throwable e) {
            // the label stays empty without application info
        }
        String appName = "";
        // A labelRes of 0 means there is no string resource for the label, so the name stays
        // empty.
        if (applicationInfo != null && applicationInfo.labelRes > 0) {
            try {
                appName = getString(applicationInfo.labelRes);
            } catch (Throwable e) {
                appName = "";
            }
        }

        String consentActivityLearnMore = getString(R.string.consent_activity_learn_more, appName, providersTotal);
        final TextView learnTextView = findViewById(R.id.consent_activity_learn_text);
        // The formatted string must contain the two '|' markers that createClickableText cuts out.
        learnTextView.setText(createClickableText(new ConsentStepRunnable(this, 1), consentActivityLearnMore));
        learnTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // The tap highlight reuses the link colour with alpha 32 out of 255, which gives a faint
        // tint.
        learnTextView.setHighlightColor(ColorUtils.setAlphaComponent(AdsUtils.resolveThemeAttrData(
                this,
                R.attr.consentTextColorLink), 32));

        String consentActivityLearnMoreEmail = getString(R.string.consent_activity_learn_more2, getAppInfo().privacyEmail);
        final TextView learnTextView2 = findViewById(R.id.consent_activity_learn_text2);
        SpannableString spannableString2 = createClickableText(new ConsentStepRunnable(this, 0), consentActivityLearnMoreEmail);

        // Adds a second span over the email address inside the already-cut text. If indexOf
        // returns -1, setSpan gets an invalid range and throws. The exception is caught and
        // logged, and the text is shown without the email link.
        try {
            int emailStartIndex = spannableString2.toString().indexOf(getAppInfo().privacyEmail);
            int emailEndIndex = emailStartIndex + getAppInfo().privacyEmail.length();
            spannableString2.setSpan(new ProviderLinkSpan(this, new androidx.activity.DispatchingRunnable(this, 16)),
                    emailStartIndex, emailEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Throwable e) {
            LOG.errorWithCause("FP-368", e);
        }


        learnTextView2.setText(spannableString2);
        learnTextView2.setMovementMethod(LinkMovementMethod.getInstance());

        // Provider rows are appended after both texts are set; a null or empty list adds nothing.
        final List<ConsentStep> adList = Consent.INSTANCE.consentSteps;
        addProviderLinks(adList, (ViewGroup) findViewById(R.id.consent_activity_ad_providers_container));

        final List<ConsentStep> analyticsList = Consent.INSTANCE.extraConsentSteps;
        addProviderLinks(analyticsList, (ViewGroup) findViewById(R.id.consent_activity_analytics_providers_container));
    }

    /**
     * Drops the two '|' markers from the text and makes the part between them clickable
     */
    @NonNull
    public final SpannableString createClickableText(@NonNull ConsentStepRunnable onClickRunnable,
                                                     @NonNull String consentActivityLearnMore) {
        // Example: 'Read |more| now' gives firstChild 5 and endIndex 10, the visible text 'Read
        // more now', and a span over 5 to 9 that covers exactly 'more'. The end is 9 because
        // removing the first marker shifts the tappable part left by one. The text needs at least
        // two '|' characters; with none or one, a substring call throws
        // StringIndexOutOfBoundsException.
        final int firstChild = consentActivityLearnMore.indexOf('|');
        final int endIndex = consentActivityLearnMore.lastIndexOf('|');
        final String start = consentActivityLearnMore.substring(0, firstChild);
        final String tappable = consentActivityLearnMore.substring(firstChild + 1, endIndex);
        final String end = consentActivityLearnMore.substring(endIndex + 1, consentActivityLearnMore.length());

        final String fullString = start + tappable + end;
        final SpannableString spannableString = new SpannableString(fullString);
        spannableString.setSpan(new ProviderLinkSpan(this, onClickRunnable),
                firstChild, endIndex - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Appends one TextView per entry to the container, labelled ' - ' plus the entry's first
     * value. A null or empty list returns before the theme colour is resolved.
     */
    public final void addProviderLinks(@Nullable List<? extends StringPair> vendors, @NonNull ViewGroup container) {
        if (vendors == null || vendors.isEmpty()) {
            return;
        }

        final int linkColor = AdsUtils.resolveThemeAttrData(
                this,
                R.attr.consentTextColorLink);
        // Converts 8 dp to pixels using the system density and uses it as the top padding between
        // rows. For example, density 2.75 gives 22 px.
        int linkSpacing = MathKt.roundToInt(8 * Resources.getSystem().getDisplayMetrics().density);
        for (final StringPair vendor : vendors) {
            final TextView textView = new TextView(this);
            textView.setTextColor(linkColor);
            textView.setText(" - " + vendor.first);
            textView.setTextSize(16f);
            textView.setOnClickListener(new ActionClickListener(this, vendor, 2));
            textView.setPadding(0, linkSpacing, 0, 0);
            container.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @NonNull
    public final ConsentAppInfo getAppInfo() {
        return appInfo.getValue();
    }

    @NonNull
    public final UserConsentStatus getConsentStatus() {
        return consentStatus.getValue();
    }

    /**
     * A clickable span that runs the given Runnable on tap. It paints in the theme link colour,
     * which is resolved once when the span is created.
     */
    public static final class ProviderLinkSpan extends ClickableSpan {

        public final int linkColor;

        @NonNull
        public final Runnable onClickAction;

        public ProviderLinkSpan(@NonNull final Context context, @NonNull Runnable onClickRunnable) {
            linkColor = AdsUtils.resolveThemeAttrData(context, R.attr.consentTextColorLink);
            onClickAction = onClickRunnable;
        }

        @Override
        public final void onClick(@NonNull View view) {
            onClickAction.run();
        }

        @Override
        public final void updateDrawState(@NonNull TextPaint ds) {
            // super applies the default link colour and underline, and the next two lines override
            // both.
            super.updateDrawState(ds);
            ds.setColor(linkColor);
            ds.setUnderlineText(false);
        }
    }

    public static final class Companion {

    }
}
