/*
 * A single dialog click listener whose action is chosen by switchId, with target cast to a
 * different type in each case. Case 0 logs debug A/B test events for a key. Case 1 saves the debug
 * menu text. Case 2 sets a shown flag and logs a no-thanks event. Case 3 adds a device name to the
 * debug blacklist and asks for a restart. Any other id stores the clicked index in an
 * AtomicInteger. The type of target must match the id, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.settings.DebugMenuPreferenceCategory;
import com.zenrolio.foundation.android.ApplicationBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    // Selects which dialog action this listener performs.
    public final int switchId;
    /**
     * The object the chosen action works on; its runtime type depends on switchId.
     */
    public final Object target;

    public DialogClickHandler(Object obj, int i) {
        this.switchId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.switchId;
        Object obj = this.target;
        switch (action) {
            case 0:
                Key2 key2 = (Key2) obj;
                AbTestConfig config = key2.getTestConfig();
                // An enabled config sends events for both true and false; otherwise only false is
                // sent. Example: an enabled config with 2 variants gives 2 × (1 base + 2 variant)
                // = 6 events.
                Iterable iterable = (Iterable) (config != null && config.enabled ? CollectionUtilsKt.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE}) : RectListFactory.singletonList(Boolean.FALSE));
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    boolean booleanValue = ((Boolean) it.next()).booleanValue();
                    AbTestEventFactory eventFactory = new AbTestEventFactory(key2.getName(), booleanValue, config);
                    MutableListBuilder builder = RectListFactory.newBuilder();
                    // For each flag, the base event comes first, followed by one event per
                    // variant.
                    builder.add(eventFactory.createBaseEvent());
                    for (String variant : (List<String>) key2.getVariants()) {
                        builder.add(eventFactory.createEvent(variant));
                    }
                    List events = RectListFactory.build(builder);
                    CollectionHelpers.addAll(events, arrayList);
                }
                Iterator eventIterator = arrayList.iterator();
                while (eventIterator.hasNext()) {
                    EventLogger.INSTANCE.logEvent((AnalyticsEvent) eventIterator.next());
                }
                String str = "Sent " + arrayList.size() + " events of " + key2.getName() + " A/B test";
                ApplicationBase application = ApplicationBase.getInstance();
                // The message is posted to the main looper, so it is shown on the UI thread
                // whichever thread the click ran on.
                new Handler(Looper.getMainLooper()).post(new ShowMessageTask(application, str, 0));
                return;
            case 1:
                ViewGroup viewGroup = (ViewGroup) obj;
                int tapCountStart = DebugMenuPreferenceCategory.TAP_COUNT_START;
                dialogInterface.dismiss();
                DebugSettings debugSettings = DebugSettings.INSTANCE;
                String text = ((EditText) viewGroup.findViewById(R.id.edit_text)).getText().toString();
                debugSettings.getClass();
                // The entered text is stored through the first delegated property of
                // DebugSettings.
                DebugSettings.debugMenuPrivateText.setValue(debugSettings, DebugSettings.properties[0], text);
                return;
            case 2:
                DalviVikDialogFragment dalviVikDialogFragment = (DalviVikDialogFragment) obj;
                // If either lateinit field is unset, this throws instead of continuing. The
                // DalviVikShown flag is saved before the event is logged and the dialog is
                // dismissed.
                AppDetector appDetector = dalviVikDialogFragment.appDetector;
                if (appDetector == null) {
                    Intrinsics.throwUninitializedProperty("appDetector");
                    throw null;
                }
                ((AppDetectorImpl) appDetector).settings.setBoolean("DalviVikShown", true);
                UsageLogger usageLogger = dalviVikDialogFragment.usageLogger;
                if (usageLogger == null) {
                    Intrinsics.throwUninitializedProperty("usageLogger");
                    throw null;
                }
                usageLogger.log(AnalyticsEvents.dalviVikNoThanks);
                dialogInterface.dismiss();
                return;
            case 3:
                EditText editText = (EditText) obj;
                dialogInterface.dismiss();
                Set devices = DeviceBlacklist.devices;
                // The entered name is added to the shared set in memory, then the whole set is
                // written under debug_blacklist_devices_list.
                devices.add(editText.getText().toString());
                DeviceBlacklist.INSTANCE.getClass();
                AppPreferences.get().edit().putStringSet("debug_blacklist_devices_list", devices).apply();
                ApplicationBase restartApplication = ApplicationBase.getInstance();
                new Handler(Looper.getMainLooper()).post(new ShowToastTask(restartApplication, "Restart required!", 0));
                return;
            // Here i is the which argument of the click; it is stored in the target AtomicInteger.
            default:
                Uri uri = dramerex.ok0.q;
                ((AtomicInteger) obj).set(i);
                return;
        }
    }
}
