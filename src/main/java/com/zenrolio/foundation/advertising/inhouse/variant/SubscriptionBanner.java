/*
 * Implements an in-house subscription banner ad variant. createInHouseView reads the banner
 * configuration from the stored e_2 and builds an inner SubscriptionBannerInHouseView. That view
 * inflates in_house_subscription_layout, picks two icons from the banner type's ordinal, and sets
 * the text, text color and typeface. It then resolves its background through a context whose
 * configuration is forced to night or day mode. onShow and onClick each log an InHouseEvents
 * event, and onClick also passes the activity and the tag "SubscriptionBanner" to m_2.
 */
package com.zenrolio.foundation.advertising.inhouse.variant;

import a7.c_2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrolio.foundation.advertising.inhouse.InHouseEvents;
import com.zenrolio.foundation.advertising.inhouse.R;

import f7.b_2;

import hc.m_2;

import n0.j_2;

import rb.a_2;

import xb.e_2;
import xb.f_2;
import xb.g_2;

public class SubscriptionBanner extends InHouseAdVariant {
    private final e_2 inHouseConfiguration;

    /**
     * Non-static inner class, because it reads the outer banner's context for inflation, resources
     * and the themed background.
     */
    public class SubscriptionBannerInHouseView implements a_2 {
        private final f_2 configuration;
        private final View rootView;

        public SubscriptionBannerInHouseView(ViewGroup viewGroup, View.OnClickListener onClickListener, boolean darkTheme, f_2 configuration) {
            this.configuration = configuration;
            LayoutInflater from = LayoutInflater.from(SubscriptionBanner.this.context);
            View viewInflate = from.inflate(R.layout.in_house_subscription_layout, viewGroup, false);
            this.rootView = viewInflate;
            // The whole inflated root takes the click listener, so a tap anywhere on the banner
            // triggers it.
            viewInflate.setOnClickListener(new ce.a_2(onClickListener));
            ((ImageView) this.rootView.findViewById(R.id.icon)).setImageResource(getIconResId(configuration.a));
            ((ImageView) this.rootView.findViewById(R.id.icon_big)).setImageResource(getBigIconResId(configuration.a));
            TextView textView = (TextView) this.rootView.findViewById(R.id.text);
            textView.setText(configuration.d);
            // configuration.c is resolved with the activity's own configuration, so unlike the
            // background it does not follow the darkTheme flag.
            textView.setTextColor(SubscriptionBanner.this.context.getResources().getColor(configuration.c));
            Context context = SubscriptionBanner.this.context;
            b_2.b.getClass();
            int weight = b_2.c.a;
            j_2 typefaceImpl = n0.f_2.a;
            // The null check on context comes before the typeface is built from it.
            if (context == null) {
                throw new IllegalArgumentException("Context cannot be null");
            }
            s2.a_2.f(weight, 1, "weight", 1000);
            textView.setTypeface(n0.f_2.a.e(context, Typeface.DEFAULT, weight));
            setColors(darkTheme);
        }

        /**
         * The mapping goes by enum ordinal, so reordering g_2's constants changes which image is
         * shown. Ordinals 0 and 2 give the star, 1 and 3 give the crown, and any other value falls
         * back to the star.
         */
        private int getBigIconResId(g_2 bannerType) {
            switch (bannerType.ordinal()) {
                case 0:
                    return R.drawable.subscription_banner_background_image_star;
                case 1:
                    return R.drawable.subscription_banner_background_image_crown;
                case 2:
                    return R.drawable.subscription_banner_background_image_star;
                case 3:
                    return R.drawable.subscription_banner_background_image_crown;
                default:
                    return R.drawable.subscription_banner_background_image_star;
            }
        }

        /**
         * Each of ordinals 0 to 3 has its own icon, and anything beyond falls back to the star, as
         * in getBigIconResId.
         */
        private int getIconResId(g_2 bannerType) {
            switch (bannerType.ordinal()) {
                case 0:
                    return R.drawable.ic_subscription_banner_star;
                case 1:
                    return R.drawable.ic_subscription_banner_crown;
                case 2:
                    return R.drawable.ic_subscription_banner_diamond;
                case 3:
                    return R.drawable.ic_subscription_banner_shine;
                default:
                    return R.drawable.ic_subscription_banner_star;
            }
        }

        private void setColors(boolean darkTheme) {
            // Copies the configuration so the context's own resources are left unchanged when
            // uiMode is overwritten.
            Configuration configuration = new Configuration(SubscriptionBanner.this.context.getResources().getConfiguration());
            // Force night or day UI mode so the background resolves for the requested theme
            configuration.uiMode = (configuration.uiMode & (-49)) | (darkTheme ? 32 : 16);
            this.rootView.setBackground(c_2.B(SubscriptionBanner.this.context.createConfigurationContext(configuration), this.configuration.b));
        }

        @Override
        public View getView() {
            return this.rootView;
        }

        @Override
        public void setDarkTheme(boolean darkTheme) {
            setColors(darkTheme);
        }
    }

    public SubscriptionBanner(Activity activity, e_2 inHouseConfiguration, boolean darkTheme) {
        // Passes null for the context argument, leaving the four-argument constructor and its
        // superclass to supply whatever context the views later use.
        this(activity, (Context) null, inHouseConfiguration, darkTheme);
    }

    @Override
    public a_2 createInHouseView(ViewGroup viewGroup, View.OnClickListener onClickListener) {
        // The configuration is read on each call, so every new view reflects the configuration
        // returned at that moment.
        f_2 subscriptionBannerConfiguration = this.inHouseConfiguration.getSubscriptionBannerConfiguration();
        return new SubscriptionBannerInHouseView(viewGroup, onClickListener, this.isDarkTheme, subscriptionBannerConfiguration);
    }

    @Override
    public void onClick() {
        m_2.g.getClass();
        m_2.a_2.a().c.c(this.activity, "SubscriptionBanner");
        ue.a_2.a().b().a(InHouseEvents.createSubscribeBannerClickEvent());
    }

    @Override
    public void onShow() {
        ue.a_2.a().b().a(InHouseEvents.createSubscribeBannerDisplayEvent());
    }

    public SubscriptionBanner(Activity activity, Context context, e_2 inHouseConfiguration, boolean darkTheme) {
        super(activity, context, darkTheme);
        this.inHouseConfiguration = inHouseConfiguration;
    }
}
