/*
 * One Function1 class serves many unrelated callbacks. The variant fixed at construction chooses
 * the switch branch, and each branch casts the argument to the type it expects, so an argument of
 * another type throws ClassCastException. Branches format key/value strings, return fixed storage
 * key names, convert between ids, text and lookups, or update debug-menu state; several only
 * accept an argument and return Unit.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.LifecycleOwner;

import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity;
import com.zenrolio.foundation.android.components.drawer.DrawerTextItem;
import com.zenrolio.foundation.android.userinteraction.drawer.component.DrawerDebugItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class DispatchFunction2 implements Function1 {
    public final int variant;

    public DispatchFunction2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object result = null;
        switch (i) {
            case 0:
                // Joins an entry as "key=value"; both key and value must be Strings.
                Map.Entry it = (Map.Entry) obj;
                return (String) it.getKey() + "=" + (String) it.getValue();
            case 1:
                LogParam it2 = (LogParam) obj;
                return it2.name + "=" + it2.value;
            case 2:
                // Variants 2 to 6 accept an Activity and return Unit with no other effect.
                Activity activity = (Activity) obj;
                return Unit.INSTANCE;
            case 3:
                Activity activity2 = (Activity) obj;
                return Unit.INSTANCE;
            case 4:
                Activity activity3 = (Activity) obj;
                return Unit.INSTANCE;
            case 5:
                Activity activity4 = (Activity) obj;
                return Unit.INSTANCE;
            case 6:
                Activity activity5 = (Activity) obj;
                return Unit.INSTANCE;
            case 7:
                DrawerTextItem it3 = (DrawerTextItem) obj;
                CalculatorActivity.Companion companion = CalculatorActivity.Companion;
                // Returns whether the drawer item is clickable, boxed as a Boolean.
                return Boolean.valueOf(it3.isClickable());
            case 8:
                RequestId it4 = (RequestId) obj;
                LogWrapper logWrapper = CalculatorViewModel.logger;
                int id = it4.value;
                // An id of −1 maps to an empty string; any other id becomes its decimal text, e.g.
                // 42 gives "42".
                if (id == -1) {
                    return "";
                }
                if (id == -1) {
                    id = 10;
                }
                return String.valueOf(id);
            case 9:
                KProperty it5 = (KProperty) obj;
                KProperty[] callbackMarkerArr = ToolsUsageTracker.delegates;
                // Variants 9, 10 and 19 to 23 ignore the property and return a fixed key name.
                return "was_used";
            case 10:
                KProperty it6 = (KProperty) obj;
                KProperty[] callbackMarkerArr2 = ToolsUsageTracker.delegates;
                return "was_shown";
            case 14:
                ViewParent host = (ViewParent) obj;
                // Returns the parent of the given view parent, or null at the top of the
                // hierarchy.
                return host.getParent();
            case 15:
                String it8 = (String) obj;
                DebugSettings debugSettings = DebugSettings.INSTANCE;
                debugSettings.getClass();
                // the entered text unlocks the debug menu only if it matches the stored bytes
                if (it8.length() == DebugSettings.secretBytesC.length) {
                    int length = DebugSettings.secretBytesC.length;
                    for (int index = 0; index < length; index++) {
                        if ((byte) ((byte) it8.charAt(index) ^ DebugSettings.secretBytesA[index]) != DebugSettings.secretBytesC[index]) {
                            return Unit.INSTANCE;
                        }
                    }
                    DebugSettings.debugMenuEnabled.setValue(debugSettings, DebugSettings.properties[1], Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 16:
                boolean visible = ((Boolean) obj).booleanValue();
                ArrayList pendingItems = DebugSettings.pendingItems;
                int size = pendingItems.size();
                int index = 0;
                while (index < size) {
                    VisibilityObserver debugItem = (VisibilityObserver) pendingItems.get(index);
                    index++;
                    View view = debugItem.view;
                    int defaultStyle2 = DrawerDebugItem.DEFAULT_STYLE;
                    // True shows every pending debug item's view; false uses GONE rather than
                    // INVISIBLE, so hidden items take no layout space.
                    view.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
                return Unit.INSTANCE;
            case 17:
                String text = (String) obj;
                // Null text gives RequestId.INVALID; any other text must be a decimal integer, or
                // parseInt throws NumberFormatException.
                if (text != null) {
                    result = new RequestId(Integer.parseInt(text));
                } else {
                    RequestId.Companion.getClass();
                    result = RequestId.INVALID;
                }
                return result;
            case 18:
                Integer bit = (Integer) obj;
                // Negative values count as absent and return null; other values are looked up in
                // DecimalSeparator.byValue.
                if (bit.intValue() < 0) {
                    bit = null;
                }
                if (bit != null) {
                    int intValue = bit.intValue();
                    result = (DecimalSeparator) DecimalSeparator.byValue.get(intValue);
                }
                return result;
            case 19:
                KProperty it10 = (KProperty) obj;
                return "first_time_show_session_attempt";
            case 20:
                KProperty it11 = (KProperty) obj;
                return "survey_shown_times";
            case 21:
                KProperty it12 = (KProperty) obj;
                return "is_new_user";
            case 22:
                KProperty it13 = (KProperty) obj;
                return "survey_completed";
            case 23:
                KProperty it14 = (KProperty) obj;
                return "response_keys";
            case 27:
                // Identity: returns the argument unchanged.
                return obj;
            case 28:
                List sessions = (List) obj;
                KProperty[] callbackMarkerArr8 = HistoryManager.delegates;
                // Returns the first session entry, or null for an empty list.
                return (HistoryEntry) CollectionsKt.firstOrNull(sessions);
            default:
                // Every other variant, including 11 to 13 and 24 to 26, casts the argument to
                // LifecycleOwner and returns Unit.
                LifecycleOwner owner = (LifecycleOwner) obj;
                return Unit.INSTANCE;
        }
    }
}
