/*
 * Keeps the calculator's view state in a key-value store: display and previous calculations,
 * memory, reminder, grand totals, history ids and flags. When "preferences_revision" is present,
 * the constructor loads every field from the store. Otherwise it reads one database row, fills
 * each field from it with a per-field default, and calls savePreferences so the next construction
 * loads from the store instead. Both branches use createCalculation to turn stored left, operation
 * and right texts into a DisplayCalculation. savePreferences writes the fields back in a fixed
 * order.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CalculatorPreferences {
    public static final LogWrapper logger;
    /**
     * Ends as 0 when neither the store nor the migrated row has a value.
     */
    public long historyGroupId;
    /**
     * Starts at -1 and stays -1 when no stored id exists.
     */
    public long lastInsertedHistoryId;
    /**
     * Starts at 9, which is also the fallback when the store or the row has no revision.
     */
    public long revision;
    /**
     * Starts true; migration sets it false only for a stored 0.
     */
    public boolean allClearMode;
    public boolean lastInsertedHistoryAvailable;
    public boolean grandTotalDisplayValuesIsDisplayed;
    public NumberText grandTotalIndicatorValue;
    public NumberText memoryValue;
    public boolean previousDisplayValueIsSynced;
    public boolean grandTotalDisplayValuesIsSynced;
    /**
     * savePreferences writes only each entry's right operand, and loading rebuilds entries from
     * those alone, so a left side or operation never survives a round trip through the store.
     */
    public List grandTotalDisplayValues;
    /**
     * Wrapper built from the given store and "viewmodel_"; every key below is read and written
     * through it.
     */
    public final PreferenceStore preferences;
    public DisplayCalculation displayValue;
    /**
     * Reminder.EMPTY whenever the stored type resolves to ReminderType.None.
     */
    public Reminder reminder;
    public DisplayCalculation previousDisplayCalculation;
    /**
     * Uses only the right operand, since only that side is stored under previous_display_result.
     */
    public DisplayCalculation previousDisplayResult;

    static {
        new Companion(null);
        logger = LogFactory.getLogger("ViewModelPreferences");
    }

    /**
     * historyDao must be a CalculatorDatabase for migration to read anything; otherwise the cast
     * throws inside the try and migration goes on with no record.
     */
    public CalculatorPreferences(HistoryDao historyDao, KeyValuePreferences preferenceStore) {
        List storedTotals;
        boolean isDisplayed;
        Integer integer;
        List migratedTotals;
        List parsedTotals;
        Reminder reminderValue;
        ReminderType reminderType;
        // getClass() throws NullPointerException for a null argument before any state is set.
        historyDao.getClass();
        preferenceStore.getClass();
        this.preferences = new PreferenceStore(preferenceStore, "viewmodel_");
        boolean previousValueSynced = true;
        // Defaults set before branching; the load branch overwrites them and migration derives
        // them again from the row.
        this.revision = 9L;
        this.allClearMode = true;
        this.lastInsertedHistoryId = -1L;
        LogWrapper logWrapper = logger;
        // savePreferences always writes this key, so after one migration every later construction
        // takes this branch.
        if (this.preferences.contains("preferences_revision")) {
            CalculatorPreferences.logger.info("Loading preferences");
            // Missing keys fall back to the defaults passed in: revision 9, all-clear true, group
            // 0, last id -1. getLong and getInt take the default first; getBoolean takes the key
            // first.
            this.revision = this.preferences.getLong(9L, "preferences_revision");
            this.allClearMode = this.preferences.getBoolean("all_clear_mode", true);
            this.historyGroupId = this.preferences.getLong(0L, "history_group_id");
            this.lastInsertedHistoryAvailable = this.preferences.getBoolean("last_inserted_history_available", false);
            this.lastInsertedHistoryId = this.preferences.getLong(-1L, "last_inserted_history_id");
            // Grand totals are stored as one comma-joined string. Null or empty gives the empty
            // list CollectionsKt.emptyList(). Otherwise each part becomes a calculation holding only a right operand;
            // "12,7.5" gives two entries, with right sides parsed from "12" and "7.5".
            String storedValues = this.preferences.getString("grand_total_display_values");
            if (storedValues != null) {
                String nonEmptyValues = storedValues.length() > 0 ? storedValues : null;
                if (nonEmptyValues != null) {
                    Iterable parts = (Iterable) StringsKt.split(nonEmptyValues, new String[]{","}, false, 0);
                    parsedTotals = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
                    for (String part : (Iterable<String>) parts) {
                        parsedTotals.add(createCalculation("", "", part));
                    }
                } else {
                    parsedTotals = CollectionsKt.emptyList();
                }
                storedTotals = parsedTotals;
            } else {
                storedTotals = CollectionsKt.emptyList();
            }
            this.grandTotalDisplayValues = storedTotals;
            this.grandTotalDisplayValuesIsSynced = this.preferences.getBoolean("grand_total_display_values_is_synced", false);
            this.grandTotalDisplayValuesIsDisplayed = this.preferences.getBoolean("grand_total_display_values_is_displayed", false);
            int textUtilsFlags = ValueParser.DEFAULT_FLAG;
            NumberText indicatorValue = ValueParser.parseText(this.preferences.getString("grand_total_indicator_value"));
            indicatorValue.getClass();
            this.grandTotalIndicatorValue = indicatorValue;
            ReminderTypes reminderTypes = ReminderType.COMPANION;
            ReminderType none = ReminderType.None;
            // A missing reminder_type reads as 0 and goes through fromValue. Only a result of None
            // gives Reminder.EMPTY and skips the basis and number keys.
            int storedType = this.preferences.getInt(0, "reminder_type");
            reminderTypes.getClass();
            ReminderType storedReminderType = ReminderTypes.fromValue(storedType);
            if (storedReminderType == none) {
                Reminder.COMPANION.getClass();
                reminderValue = Reminder.EMPTY;
            } else {
                NumberText basisValue = ValueParser.parseText(this.preferences.getString("reminder_basis_value"));
                NumberText numberValue = ValueParser.parseText(this.preferences.getString("reminder_number_value"));
                reminderValue = new Reminder(storedReminderType, basisValue, numberValue);
            }
            reminderValue.getClass();
            this.reminder = reminderValue;
            NumberText storedMemory = ValueParser.parseText(this.preferences.getString("memory_value"));
            storedMemory.getClass();
            this.memoryValue = storedMemory;
            // Missing or empty parts take the fallbacks chosen in createCalculation.
            this.displayValue = createCalculation(this.preferences.getString("display_left"), this.preferences.getString("display_operation"), this.preferences.getString("display_right"));
            this.previousDisplayCalculation = createCalculation(this.preferences.getString("previous_display_left"), this.preferences.getString("previous_display_operation"), this.preferences.getString("previous_display_right"));
            this.previousDisplayResult = createCalculation("", "", this.preferences.getString("previous_display_result"));
            this.previousDisplayValueIsSynced = this.preferences.getBoolean("previous_display_value_is_synced", false);
            // Returns without saving, since these values were just read from the store.
            return;
        }
        // Reached only when the store has no revision; the database row is read once here.
        logWrapper.info("Migrating preferences from database");
        RawPreferencesRecord record;
        try {
            int resultFlags = ValueParser.DEFAULT_FLAG;
            // The cast and the query both run inside the outer try, so any failure there leaves
            // record null and every field takes its default.
            Cursor cursor = ((CalculatorDatabase) historyDao).getDao().query("SELECT * FROM DecimalCalculatorPreferencesRecord");
            try {
                record = CalculatorDatabase.readPreferences(cursor);
            } catch (Throwable e) {
                CloseableKt.closeFinally(cursor, e);
                throw e;
            }
            cursor.close();
        } catch (Throwable e) {
            // Any Throwable from the cast, query, read or close lands here; record becomes null
            // and migration continues with defaults.
            int resultFlags = ValueParser.DEFAULT_FLAG;
            ResultKt.createFailure(e);
            record = null;
        }
        // Every field below falls back the same way: a null record or a null column gives the
        // default.
        this.revision = record != null ? record.getPreferencesRevision() : 9L;
        boolean allClearDisabled = true;
        // allClearMode ends false only when the column is exactly 0. Null, 1 or 2 all give true,
        // so a stored 2 leaves all-clear on.
        if (record == null || (integer = record.getAllClearMode()) == null || integer.intValue() != 0) {
            allClearDisabled = false;
        }
        this.allClearMode = !allClearDisabled;
        Long storedGroupId = record != null ? record.getHistoryGroupId() : null;
        this.historyGroupId = storedGroupId != null ? storedGroupId : 0L;
        // Unlike all-clear, these flags are true only for exactly 1; a stored 2 or null gives
        // false.
        this.lastInsertedHistoryAvailable = record != null && (integer = record.getLastInsertedHistoryAvailable()) != null && integer.intValue() == 1;
        Long storedLastId = record != null ? record.getLastInsertedHistoryId() : null;
        this.lastInsertedHistoryId = storedLastId != null ? storedLastId : -1L;
        // Split and parsed the same way as the stored string in the load branch.
        String storedValues = record != null ? record.getGrandTotalDisplayValues() : null;
        if (storedValues != null) {
            String nonEmptyValues = storedValues.length() > 0 ? storedValues : null;
            if (nonEmptyValues != null) {
                Iterable parts = (Iterable) StringsKt.split(nonEmptyValues, new String[]{","}, false, 0);
                migratedTotals = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    migratedTotals.add(createCalculation("", "", part));
                }
            } else {
                migratedTotals = CollectionsKt.emptyList();
            }
        } else {
            migratedTotals = CollectionsKt.emptyList();
        }
        this.grandTotalDisplayValues = migratedTotals;
        this.grandTotalDisplayValuesIsSynced = record != null && (integer = record.getGrandTotalDisplayValuesIsSynced()) != null && integer.intValue() == 1;
        if (record != null && (integer = record.getGrandTotalDisplayValuesIsDisplayed()) != null && integer.intValue() == 1) {
            isDisplayed = true;
        } else {
            isDisplayed = false;
        }
        this.grandTotalDisplayValuesIsDisplayed = isDisplayed;
        int textUtilsFlags = ValueParser.DEFAULT_FLAG;
        NumberText indicatorValue = ValueParser.parseText(record != null ? record.getGrandTotalIndicatorValue() : null);
        indicatorValue.getClass();
        this.grandTotalIndicatorValue = indicatorValue;
        // A null type skips fromValue and goes straight to ReminderType.None.
        Number storedType = record != null ? record.getReminderType() : null;
        if (storedType != null) {
            int intValue = storedType.intValue();
            ReminderType.COMPANION.getClass();
            reminderType = ReminderTypes.fromValue(intValue);
        } else {
            reminderType = ReminderType.None;
        }
        if (reminderType == ReminderType.None) {
            Reminder.COMPANION.getClass();
            reminderValue = Reminder.EMPTY;
        } else {
            NumberText basisValue = ValueParser.parseText(record != null ? record.getReminderBasisValue() : null);
            NumberText numberValue = ValueParser.parseText(record != null ? record.getReminderNumberValue() : null);
            reminderValue = new Reminder(reminderType, basisValue, numberValue);
        }
        reminderValue.getClass();
        this.reminder = reminderValue;
        NumberText storedMemory = ValueParser.parseText(record != null ? record.getMemoryValue() : null);
        storedMemory.getClass();
        this.memoryValue = storedMemory;
        this.displayValue = createCalculation(record != null ? record.getDisplayLeft() : null, record != null ? record.getDisplayOperation() : null, record != null ? record.getDisplayRight() : null);
        this.previousDisplayCalculation = createCalculation(record != null ? record.getPreviousDisplayLeft() : null, record != null ? record.getPreviousDisplayOperation() : null, record != null ? record.getPreviousDisplayRight() : null);
        this.previousDisplayResult = createCalculation("", "", record != null ? record.getPreviousDisplayResult() : null);
        // Like the other synced flags, this one is true only for a stored 1.
        if (record == null || (integer = record.getPreviousDisplayValueIsSynced()) == null || integer.intValue() != 1) {
            previousValueSynced = false;
        }
        this.previousDisplayValueIsSynced = previousValueSynced;
        // Writes the migrated values, including preferences_revision, so the next construction
        // loads from the store.
        savePreferences();
    }

    /**
     * Each part falls back on its own. An empty parsed left or right becomes
     * DecimalNumber.NEGATIVE_ZERO_NUMBER, and a null, empty or unparseable operation becomes
     * Operation.None. For example, ("", "", "7.5") gives NEGATIVE_ZERO_NUMBER, None and the value
     * parsed from "7.5".
     */
    public static DisplayCalculation createCalculation(String left, String operation, String right) {
        NumberText leftValue;
        NumberText rightValue;
        Object parsed;
        NumberText parsedLeft = ValueParser.parseText(left);
        // The test is on the parsed value's isEmpty, not on the input text.
        if (parsedLeft.isEmpty()) {
            parsedLeft = null;
        }
        if (parsedLeft == null) {
            DecimalNumber.COMPANION.getClass();
            leftValue = DecimalNumber.NEGATIVE_ZERO_NUMBER;
        } else {
            leftValue = parsedLeft;
        }
        NumberText parsedRight = ValueParser.parseText(right);
        if (parsedRight.isEmpty()) {
            parsedRight = null;
        }
        if (parsedRight == null) {
            DecimalNumber.COMPANION.getClass();
            rightValue = DecimalNumber.NEGATIVE_ZERO_NUMBER;
        } else {
            rightValue = parsedRight;
        }
        // Parsing sits in a try, so a throw from Operation.Companion.parse becomes a
        // Result.Failure instead of escaping.
        try {
            int resultFlags = ValueParser.DEFAULT_FLAG;
            if (operation == null) {
                parsed = null;
            } else {
                if (operation.length() <= 0) {
                    operation = null;
                }
                if (operation == null) {
                    parsed = null;
                } else {
                    Operation.COMPANION.getClass();
                    parsed = Operation.Companion.parse(operation);
                }
            }
        } catch (Throwable e) {
            int resultFlags = ValueParser.DEFAULT_FLAG;
            parsed = ResultKt.createFailure(e);
        }
        // A failure and a null operation both end as Operation.None below.
        if (parsed instanceof Result.Failure) {
            parsed = null;
        }
        Operation parsedOperation = (Operation) parsed;
        return new DisplayCalculation(leftValue, parsedOperation == null ? Operation.None : parsedOperation, rightValue);
    }

    /**
     * Writes every field under the same keys the constructor reads, one by one in a fixed order.
     * If a later field is null, the keys before it are already written, and the method then throws
     * UninitializedPropertyAccessException naming that field. putLong and putInt take the value
     * before the key; putBoolean and putString take the key first.
     */
    public final void savePreferences() {
        logger.info("Saving preferences");
        this.preferences.putLong(this.revision, "preferences_revision");
        this.preferences.putBoolean("all_clear_mode", this.allClearMode);
        this.preferences.putLong(this.historyGroupId, "history_group_id");
        this.preferences.putBoolean("last_inserted_history_available", this.lastInsertedHistoryAvailable);
        this.preferences.putLong(this.lastInsertedHistoryId, "last_inserted_history_id");
        List list = this.grandTotalDisplayValues;
        if (list != null) {
            // Joins each entry's right operand with commas and no length limit (limit -1, so "..."
            // is never added). Entries formatting to "12" and "7.5" store "12,7.5", which the
            // constructor splits back into two entries.
            this.preferences.putString("grand_total_display_values", CollectionsKt.joinToString((Iterable) list, ",", "", "", -1, "...", (Function1) calculation -> ValueParser.formatValue(((DisplayCalculation) calculation).right)));
            this.preferences.putBoolean("grand_total_display_values_is_synced", this.grandTotalDisplayValuesIsSynced);
            this.preferences.putBoolean("grand_total_display_values_is_displayed", this.grandTotalDisplayValuesIsDisplayed);
            int textUtilsFlags = ValueParser.DEFAULT_FLAG;
            NumberText indicatorValue = this.grandTotalIndicatorValue;
            if (indicatorValue != null) {
                this.preferences.putString("grand_total_indicator_value", ValueParser.formatValue(indicatorValue));
                PreferenceStore store = this.preferences;
                Reminder currentReminder = this.reminder;
                if (currentReminder != null) {
                    // Stores the type's numeric value, which the load branch turns back with
                    // ReminderTypes.fromValue. Basis and number are written even for an empty
                    // reminder.
                    store.putInt(((Reminder) currentReminder).type.value, "reminder_type");
                    PreferenceStore store2 = this.preferences;
                    Reminder currentReminder2 = this.reminder;
                    if (currentReminder2 != null) {
                        store2.putString("reminder_basis_value", ValueParser.formatValue(((Reminder) currentReminder2).basis));
                        PreferenceStore store3 = this.preferences;
                        Reminder currentReminder3 = this.reminder;
                        if (currentReminder3 != null) {
                            store3.putString("reminder_number_value", ValueParser.formatValue(((Reminder) currentReminder3).number));
                            PreferenceStore store4 = this.preferences;
                            NumberText memory = this.memoryValue;
                            if (memory != null) {
                                store4.putString("memory_value", ValueParser.formatValue(memory));
                                PreferenceStore store5 = this.preferences;
                                DisplayCalculation display = this.displayValue;
                                if (display != null) {
                                    DisplayCalculation displayCalculation = (DisplayCalculation) display;
                                    store5.putString("display_left", ValueParser.formatValue(displayCalculation.left));
                                    // The operation is stored as its symbol text, which
                                    // createCalculation later passes to Operation.Companion.parse.
                                    this.preferences.putString("display_operation", displayCalculation.operation.symbol);
                                    this.preferences.putString("display_right", ValueParser.formatValue(displayCalculation.right));
                                    PreferenceStore store6 = this.preferences;
                                    DisplayCalculation previousDisplay = this.previousDisplayCalculation;
                                    if (previousDisplay != null) {
                                        DisplayCalculation displayCalculation2 = (DisplayCalculation) previousDisplay;
                                        store6.putString("previous_display_left", ValueParser.formatValue(displayCalculation2.left));
                                        this.preferences.putString("previous_display_operation", displayCalculation2.operation.symbol);
                                        this.preferences.putString("previous_display_right", ValueParser.formatValue(displayCalculation2.right));
                                        PreferenceStore store7 = this.preferences;
                                        DisplayCalculation previousResult = this.previousDisplayResult;
                                        if (previousResult != null) {
                                            // Only the right operand is kept, matching the
                                            // constructor, which rebuilds this value with an empty
                                            // left and operation.
                                            store7.putString("previous_display_result", ValueParser.formatValue(((DisplayCalculation) previousResult).right));
                                            this.preferences.putBoolean("previous_display_value_is_synced", this.previousDisplayValueIsSynced);
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("previousDisplayResult");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("previousDisplayCalculation");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("displayValue");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("memoryValue");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("reminder");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("reminder");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("reminder");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("grandTotalIndicatorValue");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("grandTotalDisplayValues");
        throw null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
