/*
 * Sets up ad-related behaviour at startup. It fills the shared ads device blacklist from a fixed
 * list of brand and device name pairs and then from extra "brand,device" strings. It then
 * registers debug-menu entries for managing that blacklist, crashing the app, showing dialogs, and
 * a switch that skips the consent request. It excludes a fixed set of banner apps from the banner
 * ad provider. A deferred action either runs at once on first run or is stored for later.
 */
package unnamed;

import com.zenrolio.foundation.advertising.lanvitec.LanviTecAdProvider;
import com.zenrolio.foundation.advertising.lanvitec.LanviTecBannerApp;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class AdsConfigurator implements AdsSetupStep {
    public final SourceHolder owner;

    /**
     * The getClass calls only force a NullPointerException for null arguments; errorHandler and
     * subscriptionParams are checked but not kept.
     */
    public AdsConfigurator(SourceHolder owner, SubscriptionHelper errorHandler, SettingsStore subscriptionParams) {
        owner.getClass();
        errorHandler.getClass();
        subscriptionParams.getClass();
        this.owner = owner;
    }

    @Override
    public final void configureAds() {
        // Each entry pairs a brand name with a device name, and the array size must cover the
        // highest index used below, or that store throws.
        DeviceBlacklistEntry[] deviceBlacklistEntryArr = new DeviceBlacklistEntry[22];
        // Calling getClass here only checks that the factory field is non-null before the static
        // create calls.
        DeviceBlacklistEntry.FACTORY.getClass();
        deviceBlacklistEntryArr[0] = DeviceBlacklistEntry.Builder.create("Nokia", "IRM_sprout");
        deviceBlacklistEntryArr[1] = DeviceBlacklistEntry.Builder.create("Nokia", "DRSA_sprout");
        deviceBlacklistEntryArr[2] = DeviceBlacklistEntry.Builder.create("Nokia", "DRS_sprout");
        deviceBlacklistEntryArr[3] = DeviceBlacklistEntry.Builder.create("Nokia", "WVR_sprout");
        deviceBlacklistEntryArr[4] = DeviceBlacklistEntry.Builder.create("Nokia", "WSP_sprout");
        deviceBlacklistEntryArr[5] = DeviceBlacklistEntry.Builder.create("Nokia", "SLD_sprout");
        deviceBlacklistEntryArr[6] = DeviceBlacklistEntry.Builder.create("Nokia", "SLDA_sprout");
        deviceBlacklistEntryArr[7] = DeviceBlacklistEntry.Builder.create("Nokia", "DRSA_sprout");
        deviceBlacklistEntryArr[8] = DeviceBlacklistEntry.Builder.create("Nokia", "DDV_sprout");
        deviceBlacklistEntryArr[9] = DeviceBlacklistEntry.Builder.create("Nokia", "DDVA_sprout");
        deviceBlacklistEntryArr[10] = DeviceBlacklistEntry.Builder.create("vivo", "1904");
        deviceBlacklistEntryArr[11] = DeviceBlacklistEntry.Builder.create("vivo", "1906");
        deviceBlacklistEntryArr[12] = DeviceBlacklistEntry.Builder.create("DOCOMO", "SH-01L");
        deviceBlacklistEntryArr[13] = DeviceBlacklistEntry.Builder.create("DOCOMO", "SH-01K");
        deviceBlacklistEntryArr[14] = DeviceBlacklistEntry.Builder.create("vivo", "2026");
        deviceBlacklistEntryArr[15] = DeviceBlacklistEntry.Builder.create("motorola", "caprip");
        deviceBlacklistEntryArr[16] = DeviceBlacklistEntry.Builder.create("motorola", "ellis");
        deviceBlacklistEntryArr[17] = DeviceBlacklistEntry.Builder.create("Nokia", "ROGA_sprout");
        deviceBlacklistEntryArr[18] = DeviceBlacklistEntry.Builder.create("DOCOMO", "F02L");
        deviceBlacklistEntryArr[19] = DeviceBlacklistEntry.Builder.create("DOCOMO", "F41A");
        deviceBlacklistEntryArr[20] = DeviceBlacklistEntry.Builder.create("SG", "vespa_sprout");
        deviceBlacklistEntryArr[21] = DeviceBlacklistEntry.Builder.create("lge", "mdh15lm");
        // The built-in entries go in before the extra ones, and both go into the same shared
        // devices collection.
        DeviceBlacklist.devices.addAll((Collection) CollectionUtils.listOf(deviceBlacklistEntryArr));
        // Extra entries have the form "brand,device".
        for (String blacklistedDevice : (Set<String>) ExtraDevices.entries) {
            List<String> parts = StringUtils.split(blacklistedDevice, new char[]{','});
            // Strings that do not give exactly two parts are skipped without any error.
            if (parts.size() == 2) {
                DeviceBlacklistEntry.Builder companion = DeviceBlacklistEntry.FACTORY;
                String str = parts.get(0);
                String str2 = parts.get(1);
                companion.getClass();
                DeviceBlacklist.devices.add(DeviceBlacklistEntry.Builder.create(str, str2));
            }
        }
        // This category holds four actions: add a device, clear the list, list the added devices,
        // and show this device's brand and device name.
        MenuCategory menuCategory = new MenuCategory("Ads blacklist", null, true, 2, null);
        DebugSettings.addItemWithAction(menuCategory, "Add device to the blacklist", null, new MenuAction(28), 4);
        DebugSettings.addItemWithAction(menuCategory, "Clear the blacklist", null, new MenuAction(29), 4);
        DebugSettings.addItemWithAction(menuCategory, "Show devices added to the blacklist", null, new BlacklistMenuAction(0), 4);
        DebugSettings.addItemWithAction(menuCategory, "Show current device brand name and device name", null, new BlacklistMenuAction(1), 4);
        // On first run the action runs at once; otherwise it is stored in MiscUtils.defaultLogger
        // and does not run here.
        DeferredAction defferedAction = new DeferredAction(4);
        if (MiscUtils.isFirstRun) {
            defferedAction.invoke();
        } else {
            MiscUtils.defaultLogger = defferedAction;
        }
        DebugSettings.addAction(CrashReportingConfig.CRASHES_EVENT, "Crash app", null, new MenuAction(19));
        MenuCategory notesCategory = AppInfo.notesCategory;
        DebugSettings.addAction(notesCategory, "Show Get More Notes Dialog", null, new MenuAction(20));
        // The switch state is stored under the DEBUG_MENU_DISABLE_CONSENT key.
        DebugSettings.addSwitchItem(DebugSettings.ADS_CATEGORY, "Disable consent request", "Skip the GDPR/UMP consent flow on app start", "DEBUG_MENU_DISABLE_CONSENT", null, 16);
        // Removes nine apps from the set the banner ad provider can offer.
        LanviTecAdProvider.excludeApp(LanviTecBannerApp.FRACTION, LanviTecBannerApp.CALC_PLUS, LanviTecBannerApp.PERIOD_CALENDAR, LanviTecBannerApp.FLASHLIGHT, LanviTecBannerApp.TIMER, LanviTecBannerApp.EGG_TIMER, LanviTecBannerApp.STEAK_TIMER, LanviTecBannerApp.PDF_SCANNER, LanviTecBannerApp.AI_CALC);
        // This is the only item that uses the stored owner.
        DebugSettings.addItemWithAction(notesCategory, "Show Congratulations Dialog", null, new HolderMenuAction(this.owner, 12), 4);
    }
}
