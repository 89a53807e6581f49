/*
 * Serves the debug settings screen as a preference click handler, a boolean-setting writer and a
 * one-argument consumer in one class. The int id, fixed at construction, decides what each
 * callback does. A boolean change goes to one DebugSettings property per id. A click either raises
 * the stored launch count or opens the debug events list. invoke only checks its argument for
 * null.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.ApplicationBase;

public final class PreferenceHandler implements PreferenceClickListener, FailureCallback, Consumer {
    public final int id;

    public PreferenceHandler(int n) {
        this.id = n;
    }

    @Override
    public void applyBooleanSetting(FragmentActivity activity, Object newValue) {
        Boolean bool;

        // Ids 1 and 3 to 10 map to fixed properties. Id 2, and any id outside 1 to 10, falls to
        // default and writes the ads-stack startup toast flag. For example, id 10 sets the startup
        // toast flag using properties[3].
        switch (id) {
            case 1:
                if (newValue instanceof Boolean) {
                    bool = (Boolean) newValue;
                    DebugSettings.eventsToastEnabled.setValue(DebugSettings.INSTANCE, DebugSettings.properties[2], bool);
                }
                break;
            case 3:
                if (newValue instanceof Boolean) {
                    bool = (Boolean) newValue;
                    DebugSettings.testBannerAds.setValue(DebugSettings.INSTANCE, DebugSettings.properties[5], bool);
                }
                break;
            case 4:
                if (newValue instanceof Boolean) {
                    bool = (Boolean) newValue;
                    DebugSettings.testInterstitialAds.setValue(DebugSettings.INSTANCE, DebugSettings.properties[6], bool);
                }
                break;
            case 5:
                if (newValue instanceof Boolean) {
                    bool = (Boolean) newValue;
                    DebugSettings.testRewardedAds.setValue(DebugSettings.INSTANCE, DebugSettings.properties[7], bool);
                }
                break;
            case 6:
                if (newValue instanceof Boolean) {
                    bool = (Boolean) newValue;
                    DebugSettings.testNativeAds.setValue(DebugSettings.INSTANCE, DebugSettings.properties[8], bool);
                }
                break;
            case 7:
                if (newValue instanceof Boolean) {
                    bool = (Boolean) newValue;
                    DebugSettings.testAppOpenAds.setValue(DebugSettings.INSTANCE, DebugSettings.properties[9], bool);
                }
                break;
            case 8:
                if (newValue instanceof Boolean) {
                    bool = (Boolean) newValue;
                    DebugSettings.testLanviTecBanner.setValue(DebugSettings.INSTANCE, DebugSettings.properties[10], bool);
                }
                break;
            case 9:
                if (newValue instanceof Boolean) {
                    bool = (Boolean) newValue;
                    DebugSettings.blackFridayEmulated.setValue(DebugSettings.INSTANCE, DebugSettings.properties[11], bool);
                }
                break;
            case 10:
                if (newValue instanceof Boolean) {
                    bool = (Boolean) newValue;
                    DebugSettings.startupToastEnabled.setValue(DebugSettings.INSTANCE, DebugSettings.properties[3], bool);
                }
                break;
            default:
                if (newValue instanceof Boolean) {
                    bool = (Boolean) newValue;
                    DebugSettings.adsStackStartupToastEnabled.setValue(DebugSettings.INSTANCE, DebugSettings.properties[4], bool);
                }
        }
    }

    @Override
    public void onPreferenceClick(FragmentActivity activity, Preference preference) {
        // Stays null, so with no usage logger the summary reads "Current session count: null".
        Integer missingCount = null;

        switch (id) {
            case 0: {
                preference.getClass();
                LaunchTracker messages = ApplicationBase.getInstance().usageLogger;
                if (messages == null) {
                    messages = null;
                }
                if (messages != null) {
                    // Adds one to the current count and writes it back under
                    // "application.launchCount", so each click raises the stored count by one.
                    int launchCount = messages.getLaunchCount() + 1;
                    KeyValuePreferences settings = messages.settings;
                    // This is only a null check on the factory; it throws NullPointerException
                    // before the write if the factory is missing.
                    messages.settingsFactory.getClass();
                    settings.putInt(launchCount, "application.launchCount");
                }

                // The logger is fetched again after the write and getLaunchCount is called anew,
                // instead of showing the local launchCount.
                LaunchTracker current = ApplicationBase.getInstance().usageLogger;
                if (current == null) {
                    current = null;
                }
                preference.setSummary("Current session count: " + (current != null ? Integer.valueOf(current.getLaunchCount()) : missingCount));
                return;
            }

            // Every id other than 0 opens the debug events list.
            default: {
                preference.getClass();
                // Only a BaseLocaleActivity gets the fragment; with any other activity type the
                // click does nothing.
                if (activity instanceof BaseLocaleActivity) {
                    FragmentManager _supportFragmentManager = ((BaseLocaleActivity) activity).getSupportFragmentManager();
                    FragmentTransaction supportFragmentTransaction = _supportFragmentManager.beginTransaction();
                    // Replacing the fragment_container content and adding the transaction to the
                    // back stack lets Back return to the previous fragment.
                    supportFragmentTransaction.replace(R.id.fragment_container, new DebugEventsFragment(), null);
                    supportFragmentTransaction.addToBackStack(null);
                    supportFragmentTransaction.commit();
                }
                return;
            }
        }
    }

    @Override
    public void invoke(Object value) {
        Object controller = value;
        // Every id, including ids outside 12 to 27, has the same effect: the value is checked for
        // null, which throws NullPointerException, and nothing else happens.
        switch (id) {
            case 12:
                controller.getClass();
                return;
            case 13:
                controller.getClass();
                return;
            case 14:
                controller.getClass();
                return;
            case 15:
                controller.getClass();
                return;
            case 16:
                controller.getClass();
                return;
            case 17:
                controller.getClass();
                return;
            case 18:
                controller.getClass();
                return;
            case 19:
                controller.getClass();
                return;
            case 20:
                controller.getClass();
                return;
            case 21:
                controller.getClass();
                return;
            case 22:
                controller.getClass();
                return;
            case 23:
                controller.getClass();
                return;
            case 24:
                controller.getClass();
                return;
            case 25:
                controller.getClass();
                return;
            case 26:
                controller.getClass();
                return;
            case 27:
                controller.getClass();
                return;
            default:
                controller.getClass();
                return;
        }
    }
}
