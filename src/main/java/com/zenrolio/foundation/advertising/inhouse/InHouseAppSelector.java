/*
 * Chooses which app to promote, or null when none should be shown. It keeps InHouseApp constants
 * that are not excluded, not the running app, not installed, translated for the current locale and
 * not yet promoted, then picks one at random. When none remain, it resets the promotion flags in
 * InHouseSettings so the cycle starts over, or it returns the running app's own constant for the
 * upgrade-banner case.
 */
package com.zenrolio.foundation.advertising.inhouse;

import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import sb.d_2;

import tb.b_2;

import u9.a_2;

public class InHouseAppSelector {
    private static boolean isInstalled(Context context, InHouseApp app) {
        return d_2.c(context, app.alviTiaApp.a);
    }

    /**
     * Locales whose string starts with "en" always pass. Otherwise the title is loaded under
     * Locale.US and under the current Context, and an identical result counts as untranslated. For
     * example, a German device showing the English title rejects that app.
     */
    private static boolean isLocalized(Context context, InHouseApp app) {
        int originalResId = app.promotionBanner.titleResId;
		boolean useEnglishLocale = b_2.a().a.toString().startsWith("en");
        boolean supportLocaleEN = true;
		if (!useEnglishLocale) {
            Locale enLocale = Locale.US;
            // Works on a copy so setLocale does not change the configuration of the caller's
            // Context.
            final Configuration config = new Configuration(context.getResources().getConfiguration());
			config.setLocale(enLocale);
			Context enContext = context.createConfigurationContext(config);
			String enString = enContext.getResources().getString(originalResId);
			String localizedString = context.getResources().getString(originalResId);
            supportLocaleEN = !enString.equals(localizedString);
        }

        return supportLocaleEN;
    }

    public static InHouseApp selectAppToPromote(Context context, a_2 appConfiguration, InHouseSettings inHouseSettings) {
        String currentAppPackage = d_2.b(context).packageName;
        List<InHouseApp> notInstalledApps = new ArrayList<>();

        for (InHouseApp inHouseApp : InHouseApp.values()) {
            if (InHouseAdProvider.isAppExcluded(inHouseApp)) continue;
            if (inHouseApp.alviTiaApp.a.equals(currentAppPackage)) continue;
            if (isInstalled(context, inHouseApp)) continue;
            if (!isLocalized(context, inHouseApp)) continue;
            if (inHouseSettings.getAppWasPromoted(inHouseApp.alviTiaApp)) continue;

            notInstalledApps.add(inHouseApp);
        }

        if (!notInstalledApps.isEmpty()) {
            // Each candidate has an equal chance; a new Random is created on every call.
            return notInstalledApps.get(new Random().nextInt(notInstalledApps.size()));
        }

        // This reset clears every promoted flag and the upgrade flag, so the next call sees every
        // app as unpromoted again.
        if (appConfiguration.getUpgradeBannerConfiguration() == null || inHouseSettings.getUpgradeBannerWasShown()) {
            inHouseSettings.clearAllAppWasPromoted();
            inHouseSettings.setUpgradeBannerWasShown(false);
            return null;
        }

        InHouseApp appToPromote = InHouseApp.fromAppId(d_2.b(context).packageName);
        if (appToPromote != null) {
            return appToPromote;
        }

        // The running app has no constant here, so only the promoted flags are cleared and the
        // upgrade flag keeps its value.
        inHouseSettings.clearAllAppWasPromoted();
        return null;
    }
}
