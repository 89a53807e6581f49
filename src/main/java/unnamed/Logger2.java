/*
 * Collects many unrelated callbacks in one class, where the int mode given at construction picks
 * the branch each callback takes. The same type serves preference clicks, dialog results, value
 * consumption, window insets, component registrar processing and report transformation, and a mode
 * value only means something for the interface the instance is used through. Most preference
 * branches are debug actions: they start screens, reset stored flags, block the thread or post
 * restart notices to the main looper. The static helpers always throw and never return.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity;
import com.zenrolio.calculator.resources.decimal.segmentation.SegmentationSurveyActivity;
import com.zenrolio.calculator.resources.decimal.segmentation.SurveyDebugOptions;
import com.zenrolio.foundation.advertising.admob.AdMobProviderInitializer;
import com.zenrolio.foundation.android.ApplicationBase;
import com.google.android.datatransport.Transformer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Set;

public final class Logger2 implements PreferenceClickListener, FailureCallback, ViewListener, ValueConsumer, ComponentRegistrarProcessor, Transformer {
    /**
     * Each throw helper below always throws, so a call ends the caller's path; the Fragment
     * variant builds its message as s, then the fragment's toString, then the fixed suffix.
     */
    public static void throwAssertionError(Object obj) {
        throw new AssertionError(obj);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwAlreadyAttached(Fragment fragment, String s) {
        throw new IllegalStateException(new StringBuilder(s).append(fragment.toString()).append(" is already attached to a FragmentManager.").toString());
    }

    public static void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    /**
     * Branch selector for every callback. Each callback handles only the cases it lists and sends
     * every other value to its default branch.
     */
    public final int mode;

    public Logger2(int mode) {
        this.mode = mode;
    }

    /**
     * All four branches do the same thing, a null check on the Unit via getClass and then return,
     * so mode has no effect here; a null value throws NullPointerException.
     */
    @Override
    public void accept(Object obj) {
        int mode = this.mode;
        Unit unit = (Unit) obj;
        switch (mode) {
            case 12: {
                CalculatorActivity.Companion companion = CalculatorActivity.Companion;
                unit.getClass();
                return;
            }
            case 13: {
                CalculatorActivity.Companion companion = CalculatorActivity.Companion;
                unit.getClass();
                return;
            }
            case 14: {
                CalculatorActivity.Companion companion = CalculatorActivity.Companion;
                unit.getClass();
                return;
            }
            default: {
                CalculatorActivity.Companion companion = CalculatorActivity.Companion;
                unit.getClass();
                return;
            }
        }
    }

    /**
     * Passes the report to DataTransportCrashlyticsReportSender.a and returns its result
     * unchanged; mode is not consulted.
     */
    @Override
    public Object apply(Object obj) {
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
    }

    /**
     * Mode 2 forwards to AdMobProviderInitializer; modes 4 and 5 post the same restart message
     * through different runnable classes; every other mode posts the Crash Monitor restart notice.
     */
    @Override
    public void onDialogAction(FragmentActivity activity, Object obj) {
        switch (this.mode) {
            case 2:
                AdMobProviderInitializer.onDebugDialogResult(activity, obj);
                return;

            case 4: {
                int i = AdBlacklistManager.version;
                ApplicationBase app = ApplicationBase.getInstance();
                // Posting through a Handler on the main looper runs the notice on the UI thread
                // whatever thread delivered the dialog result.
                new Handler(Looper.getMainLooper()).post(new RestartNoticeRunnable(app, "Restart the app to apply the changes.", 0));
                return;
            }

            case 5: {
                int i2 = AdBlacklistManager.version;
                ApplicationBase app2 = ApplicationBase.getInstance();
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(app2, "Restart the app to apply the changes.", 0));
                return;
            }

            default: {
                int i3 = CrashMonitorMenu.version;
                ApplicationBase app3 = ApplicationBase.getInstance();
                new Handler(Looper.getMainLooper()).post(new CrashMonitorMenu.RestartToast(app3, "Restart the app to apply changes to Crash Monitor", 0));
                return;
            }
        }
    }

    /**
     * Dispatches a debug preference click by mode: 0, 1 and 3 go to AdMobProviderInitializer, 19
     * to 28 run local debug actions, and any other mode clears the device blacklist.
     */
    @Override
    public void onPreferenceClick(FragmentActivity activity, Preference preference) {
        try {
            switch (this.mode) {
                case 0:
                    AdMobProviderInitializer.onDebugMenuClick(activity, preference);
                    return;

                case 1:
                    AdMobProviderInitializer.onDebugActionClick(activity, preference);
                    return;

                case 3:
                    AdMobProviderInitializer.onDebugSettingClick(activity, preference);
                    return;

                case 19:
                    // new Handler() binds to the calling thread's Looper, which must exist;
                    // DebugRunnable(6) runs there after 10 ms.
                    new Handler().postDelayed(new DebugRunnable(6), 10L);
                    return;

                case 20: {
                    preference.getClass();
                    GetMoreNotesDialog.Companion companion = GetMoreNotesDialog.Companion;
                    Placement placement = Placement.DISPLAY;
                    companion.getClass();
                    ((GetMoreNotesDialog.Companion) null).newInstance(5, placement).show(activity.getSupportFragmentManager(), "GetMoreNotesDialog");
                    return;
                }

                case 21:
                    preference.getClass();
                    // Allocates a byte array of 1073741823 elements and zero-fills it; the array
                    // is discarded at once.
                    Arrays.fill(new byte[1073741823], 0, 1073741823, (byte) 0);
                    return;

                case 22:
                    preference.getClass();
                    // Sleeps on the calling thread for 7 seconds; case 23 does the same for 60
                    // seconds.
                    Thread.sleep(7000L);
                    return;

                case 23:
                    preference.getClass();
                    Thread.sleep(60000L);
                    return;

                case 24: {
                    preference.getClass();
                    AppPreferences settings = (AppPreferences) ApplicationBase.getSettings();
                    // Both badge-dismissed flags go back to false, then a short toast confirms the
                    // reset.
                    settings.putBoolean("KEY_NEW_BADGE_DISMISSED", false);
                    settings.putBoolean("KEY_NEW_DARK_BADGE_DISMISSED", false);
                    Toast.makeText(activity, "NEW badges reset", Toast.LENGTH_SHORT).show();
                    return;
                }

                case 25:
                    preference.getClass();
                    CalculatorActivity.Companion.getClass();
                    // The flag is static, so it stays set after this activity finishes on the next
                    // line.
                    CalculatorActivity.debugTooltipsRequested = true;
                    activity.finish();
                    return;

                case 26: {
                    MenuCategory group = SurveyDebugOptions.SURVEY_LOG_GROUP;
                    preference.getClass();
                    SegmentationSurveyActivity.Companion companion2 = SegmentationSurveyActivity.companion;
                    SurveyScreen type = SurveyScreen.SURVEY;
                    companion2.getClass();
                    SegmentationSurveyActivity.Companion.start(activity, type);
                    // Activity.registerActivityLifecycleCallbacks exists only from API 29, so
                    // older devices start the survey without the callbacks; case 27 never
                    // registers them.
                    if (Build.VERSION.SDK_INT >= 29) {
                        activity.registerActivityLifecycleCallbacks(new ActivityCallbacks(1));
                    }
                    return;
                }

                case 27: {
                    MenuCategory group2 = SurveyDebugOptions.SURVEY_LOG_GROUP;
                    preference.getClass();
                    SegmentationSurveyActivity.Companion companion3 = SegmentationSurveyActivity.companion;
                    SurveyScreen type2 = SurveyScreen.WELCOME_BACK;
                    companion3.getClass();
                    SegmentationSurveyActivity.Companion.start(activity, type2);
                    return;
                }

                case 28: {
                    preference.getClass();
                    // A text field inside an AlertDialog collects the input; OK passes the field
                    // to InputDialogClickListener(view, 3), Cancel uses
                    // CancelDialogClickListener(1).
                    TextView view = new EditText(activity);
                    view.setInputType(1);
                    AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                    dialog.setTitle("Enter brand name and device name separated by comma");
                    dialog.setView(view);
                    dialog.setPositiveButton(android.R.string.ok, new InputDialogClickListener(view, 3));
                    dialog.setNegativeButton(android.R.string.cancel, new CancelDialogClickListener(1));
                    dialog.show();
                    return;
                }

                default: {
                    preference.getClass();
                    Set devices = DeviceBlacklist.devices;
                    // The shared device set is emptied first, so the set written under
                    // debug_blacklist_devices_list is the empty one, followed by a
                    // restart-required notice on the main looper.
                    devices.clear();
                    DeviceBlacklist.INSTANCE.getClass();
                    AppPreferences.getPreferences().edit().putStringSet("debug_blacklist_devices_list", devices).apply();
                    ApplicationBase app = ApplicationBase.getInstance();
                    new Handler(Looper.getMainLooper()).post(new RestartRequiredRunnable(app, "Restart required!", 0));
                    return;
                }
            }
        } catch (Throwable thrown) {
            // The catch also covers runtime exceptions and errors, which are rethrown as they are.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Requests insets for type mask 647, applies them as the view's padding, and returns the
     * CONSUMED constant instead of the incoming insets; mode is ignored.
     */
    @Override
    public InsetsCompatFactory onApplyWindowInsets(View view, InsetsCompatFactory zt) {
        CalculatorActivity.Companion companion = CalculatorActivity.Companion;
        view.getClass();
        InsetsCompat insets = zt.impl.getInsets(647);
        insets.getClass();
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return InsetsCompatFactory.CONSUMED;
    }

    /**
     * Returns the registrar's components as they are, with no filtering.
     */
    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
