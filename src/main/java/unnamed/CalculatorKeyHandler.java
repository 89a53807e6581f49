/*
 * Turns calculator key presses into actions on a CalculatorViewModel. The constructor builds one
 * table that maps each handled key to a zero-argument action bound to this handler, and press
 * looks the key up and runs it. Digits get character-input actions. Every other key gets a
 * CalculatorKeyAction, and an int code tells these apart. trackHistorySelect logs one usage event
 * per restore of the view model.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class CalculatorKeyHandler {
    public final CalculatorViewModel calculator;
    public final UsageLogger analytics;
    /**
     * Maps each key to a Function0; as a LinkedHashMap it keeps entries in the order they were
     * put.
     */
    public final Map buttonActions;

    public CalculatorKeyHandler(CalculatorViewModel calculator, UsageLogger usageLogger) {
        this.calculator = calculator;
        this.analytics = usageLogger;
        // Ten digit keys paired with their characters, iterated once below to make a
        // CharInputAction for each; for example, N7 types '7'.
        Map digitKeys = MapsKt.mapOf(new Pair[]{new Pair(CalculatorKey.N0, '0'), new Pair(CalculatorKey.N1, '1'), new Pair(CalculatorKey.N2, '2'), new Pair(CalculatorKey.N3, '3'), new Pair(CalculatorKey.N4, '4'), new Pair(CalculatorKey.N5, '5'), new Pair(CalculatorKey.N6, '6'), new Pair(CalculatorKey.N7, '7'), new Pair(CalculatorKey.N8, '8'), new Pair(CalculatorKey.N9, '9')});
        Map buildMap = new LinkedHashMap();
        buildMap.put(CalculatorKey.CLEAR, new CalculatorKeyAction(this, 0));
        for (Map.Entry entry : (Set<Map.Entry>) digitKeys.entrySet()) {
            buildMap.put((CalculatorKey) entry.getKey(), new CharInputAction(this, ((Character) entry.getValue()).charValue()));
        }
        buildMap.put(CalculatorKey.SEPARATOR, new CalculatorKeyAction(this, 5));
        buildMap.put(CalculatorKey.BACKSPACE, new CalculatorKeyAction(this, 6));
        buildMap.put(CalculatorKey.BACKSPACE_LONG, new CalculatorKeyAction(this, 7));
        buildMap.put(CalculatorKey.ADD, new CalculatorKeyAction(this, 8));
        buildMap.put(CalculatorKey.SUBTRACT, new CalculatorKeyAction(this, 9));
        buildMap.put(CalculatorKey.MULTIPLY, new CalculatorKeyAction(this, 11));
        buildMap.put(CalculatorKey.DIVIDE, new CalculatorKeyAction(this, 12));
        buildMap.put(CalculatorKey.EQUALS, new CalculatorKeyAction(this, 13));
        // Codes do not follow key order: INVERT_SIGN uses 10 and RECIPROCAL uses 1, so read a
        // key's code from this table.
        buildMap.put(CalculatorKey.INVERT_SIGN, new CalculatorKeyAction(this, 10));
        buildMap.put(CalculatorKey.PERCENTAGE, new CalculatorKeyAction(this, 14));
        buildMap.put(CalculatorKey.MEMORY_CLEAR, new CalculatorKeyAction(this, 15));
        buildMap.put(CalculatorKey.MEMORY_PLUS, new CalculatorKeyAction(this, 16));
        buildMap.put(CalculatorKey.MEMORY_MINUS, new CalculatorKeyAction(this, 17));
        buildMap.put(CalculatorKey.MEMORY_RECALL, new CalculatorKeyAction(this, 18));
        buildMap.put(CalculatorKey.SQUARE_ROOT, new CalculatorKeyAction(this, 19));
        buildMap.put(CalculatorKey.PI, new CalculatorKeyAction(this, 20));
        buildMap.put(CalculatorKey.SQUARED, new CalculatorKeyAction(this, 21));
        buildMap.put(CalculatorKey.RECIPROCAL, new CalculatorKeyAction(this, 1));
        buildMap.put(CalculatorKey.GRAND_TOTAL, new CalculatorKeyAction(this, 2));
        buildMap.put(CalculatorKey.TAX_MINUS, new CalculatorKeyAction(this, 3));
        buildMap.put(CalculatorKey.TAX_PLUS, new CalculatorKeyAction(this, 4));
        this.buttonActions = buildMap;
    }

    /**
     * getValue throws NoSuchElementException for a key missing from the table, so every key the UI
     * can send needs an entry above.
     */
    public final void press(CalculatorKey calculatorKey) {
        ((Function0) MapsKt.getValue(this.buttonActions, calculatorKey)).invoke();
    }

    /**
     * Acts only while isRestoring is true and clears the flag before logging. Repeated selections
     * therefore log one event per restore; otherwise nothing happens.
     */
    public final void trackHistorySelect(TrackingAction historyActionType) {
        if (this.calculator.isRestoring) {
            this.calculator.isRestoring = false;
            UsageLogger usageLogger = this.analytics;
            AnalyticsEvent eventName = new AnalyticsEvent("HistorySelectUsage", new LogParam("Action", historyActionType.getAction()));
            usageLogger.logEvent(eventName);
        }
    }
}
