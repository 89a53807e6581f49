/*
 * Decides whether a promotional sale is running and schedules notifications for upcoming sale
 * windows. The windows are a mutable copy of SymbolSource.sources, and each is treated as an
 * inclusive range from getDarkTheme() to getLightTheme(). findActivePromo returns the window
 * containing today, or a fixed debug window. isPromoActive adds an enabled flag and a launch-count
 * condition. schedulePromoNotifications turns windows that have not ended, and contain no saved
 * schedule date, into notification times.
 */
package unnamed;

import android.content.Context;

import com.zenrolio.foundation.android.ApplicationBase;
import com.zenrolio.foundation.android.userinteraction.discounts.internal.PromoNotificationScheduler;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class PromoUtils {

    /**
     * Defaults to false, and while it is false isPromoActive returns false whatever the windows
     * are.
     */
    public static boolean enabled;

    public static TaskContinuation promoState;

    public static final ArrayList promoWindows;

    static {
        promoWindows = (ArrayList) CollectionsKt.toMutableList((Collection) SymbolSource.sources);
    }

    public static List<Product> products = EmptyList.INSTANCE;

    public static SymbolSource findActivePromo() {
        CalendarDateTime today;
        // With debug emulation on, returns a window from 10 days ago at TimeOfDay min to 10 days
        // ahead at TimeOfDay max. Calendar field 6 is DAY_OF_YEAR.
        if (DebugSettings.isEnabled2() && DebugSettings.isBlackFridayEmulated2()) {
            Calendar calendarInstance = Calendar.getInstance();
            calendarInstance.add(6, -10);
            CalendarDateConverter calendarDateConverter = new CalendarDateConverter(calendarInstance);
            TimeOfDay.Companion.getClass();
            CalendarDateTime start = calendarDateConverter.atTime(TimeOfDay.Companion.min());
            Calendar calendarInstance2 = Calendar.getInstance();
            calendarInstance2.add(6, 10);
            return new FixedPromoWindow(start, new CalendarDateConverter(calendarInstance2).atTime(TimeOfDay.Companion.max()));
        }
        CalendarDateTime.factory.getClass();
        today = CalendarDateTime.factory.now();
        ArrayList arrayList = promoWindows;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            Object obj = null;
            if (i < size) {
                Object next = arrayList.get(i);
                i++;
                SymbolSource promoWindow = (SymbolSource) next;
                // A window is skipped when getDarkTheme() is after today or today is after
                // getLightTheme(). The first window left is returned, or null if none matches.
                if (promoWindow.getDarkTheme().compareDate(today) > 0 || today.compareDate(promoWindow.getLightTheme()) > 0) {
                    continue;
                }
                obj = next;
            }
            return (SymbolSource) obj;
        }
    }

    public static final boolean isPromoActive() {
        // The checks short-circuit in order, so the window search runs only when enabled is set.
        // The launch count is read only when a window is active, and it must exceed 1.
        return enabled && findActivePromo() != null && ApplicationBase.getInstance().usageLogger.getLaunchCount() > 1;
    }

    public static boolean hasNoProductsOwned() {
        Iterable iterable = products;
        PurchaseDispatcher.Companion.getClass();
        PurchaseDispatcher purchaseDispatcher = PurchaseDispatcher.Companion.getInstance();
        // An empty collection returns true without iterating. Otherwise the method returns false
        // at the first product for which purchase returns true.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (purchaseDispatcher.purchase((Product) it.next())) {
                    return false;
                }
            }
        }
        return true;
    }
    
    public static void schedulePromoNotifications(Context context) {
        Iterable timestamps = (Iterable) PromoSchedule.getTimestamps();
        ArrayList<CalendarDateTime> dates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(timestamps, 10));
        for (Object obj : timestamps) {
            long timestamp = ((Number) obj).longValue();
            CalendarDateTime.factory.getClass();
            dates.add(CalendarDateTime.factory.fromTimestamp(timestamp));
        }
        CalendarDateTime.factory.getClass();
        CalendarDateTime today = CalendarDateTime.factory.now();
        // Windows that have not ended yet
        ArrayList<SymbolSource> listFiltered = new ArrayList<SymbolSource>();
        for (Object next : promoWindows) {
            SymbolSource window = (SymbolSource) next;
            // Keeps windows whose getLightTheme() date is today or later.
            if (today.compareDate(window.getLightTheme()) <= 0) {
                listFiltered.add(window);
            }
        }
        // Windows in which no date from the schedule falls
        ArrayList<SymbolSource> listFiltered2 = new ArrayList<SymbolSource>();
        outer:
        for (SymbolSource source : listFiltered) {
            boolean isEmpty = dates.isEmpty();
            if (isEmpty) {
                listFiltered2.add(source);
            } else {
                for (CalendarDateTime date : dates) {
                    CalendarDateTime dateTime = source.getLightTheme();
                    CalendarDateTime dateTime2 = source.getDarkTheme();
                    // A schedule date between getDarkTheme() and getLightTheme(), both inclusive,
                    // marks the window as already covered, so it is skipped. With no dates, every
                    // remaining window is kept.
                    if (date.compareTo(dateTime) <= 0 && date.compareTo(dateTime2) >= 0) {
                        continue outer;
                    }
                }
                listFiltered2.add(source);
            }
        }
        ArrayList listDates = new ArrayList(CollectionsKt.collectionSizeOrDefault(listFiltered2, 10));
        for (SymbolSource source : listFiltered2) {
            TimeOfDay.Companion companion = TimeOfDay.Companion;
            companion.getClass();
            TimeOfDay evening = TimeOfDay.Companion.defaultTime();
            // The notification goes on the window's getDarkTheme() date if that date is still
            // ahead, otherwise on today, at the default time of day. For example, a window
            // starting in 3 days gives that day, and one that started yesterday gives today.
            CalendarDateTime promoTime = today.compareDate(source.getDarkTheme()) < 0 ? source.getDarkTheme() : today;
            Object then = promoTime.atTime(evening);
            listDates.add(then);
        }
        boolean isEmpty2 = listDates.isEmpty();
        // If nothing is left to schedule, all promo notifications are cancelled instead of saving
        // an empty list.
        if (isEmpty2) {
            PromoNotificationScheduler.helper.getClass();
            PromoNotificationScheduler.helper.cancelAll(context);
        } else {
            PromoNotificationScheduler.helper.getClass();
            PromoNotificationScheduler.helper.saveAndSchedule(context, listDates);
        }
    }
}
