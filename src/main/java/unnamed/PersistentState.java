/*
 * Immutable snapshot of calculator and converter state. It holds the active tab, keypad mode,
 * memory, trig unit, secondary mode, both expressions with their intermediate-calculation flags,
 * and the currency and unit settings. New instances come from the constructor or from copy, which
 * keeps every field whose mask bit is set. DEFAULT supplies the starting values, and equals,
 * hashCode and toString cover all eleven fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import navigation.TabType;

public final class PersistentState {
    public static final Companion Companion = new Companion(null);
    public static final PersistentState DEFAULT;
    public final TabType activeTab;
    public final String calculatorExpression;
    public final SettingsData currenciesState;
    public final String converterExpression;
    public final boolean converterIntermediateCalculation;
    public final boolean intermediateCalculation;
    /**
     * May be null, as in DEFAULT; equals and hashCode both handle that case.
     */
    public final Double memoryValue;
    public final TrigUnit trigUnit;
    public final SettingsKey unitsState;
    public final KeypadMode keypadMode;
    public final boolean secondaryMode;

    /**
     * Every argument except memoryValue is null-checked by getClass(), which throws
     * NullPointerException, so only memoryValue may be null.
     */
    public PersistentState(TabType activeTab, KeypadMode keypadMode, Double memoryValue, TrigUnit trigUnit, boolean secondaryMode, String calculatorExpression, boolean intermediateCalculation, String converterExpression, boolean converterIntermediateCalculation, SettingsData currenciesState, SettingsKey unitsState) {
        activeTab.getClass();
        keypadMode.getClass();
        trigUnit.getClass();
        calculatorExpression.getClass();
        converterExpression.getClass();
        currenciesState.getClass();
        unitsState.getClass();
        this.activeTab = activeTab;
        this.keypadMode = keypadMode;
        this.memoryValue = memoryValue;
        this.trigUnit = trigUnit;
        this.secondaryMode = secondaryMode;
        this.calculatorExpression = calculatorExpression;
        this.intermediateCalculation = intermediateCalculation;
        this.converterExpression = converterExpression;
        this.converterIntermediateCalculation = converterIntermediateCalculation;
        this.currenciesState = currenciesState;
        this.unitsState = unitsState;
    }

    /**
     * Each mask bit, in field order from 1 for activeTab to 1024 for unitsState, keeps the
     * existing field when set and takes the argument when clear. With mask 2046 every bit but 1 is
     * set, so only activeTab changes; mask 0 takes every argument.
     */
    public static PersistentState copy(PersistentState persistentState, TabType trigger, KeypadMode mode, Double memory, TrigUnit unit, boolean secondary, String expression, boolean intermediate, String converterExpr, boolean converterIntermediate, SettingsData settingsData, SettingsKey settingsKey, int mask) {
        TabType activeTab = (mask & 1) != 0 ? persistentState.activeTab : trigger;
        KeypadMode keypadMode = (mask & 2) != 0 ? persistentState.keypadMode : mode;
        Double memoryValue = (mask & 4) != 0 ? persistentState.memoryValue : memory;
        TrigUnit trigUnit = (mask & 8) != 0 ? persistentState.trigUnit : unit;
        boolean secondaryMode = (mask & 16) != 0 ? persistentState.secondaryMode : secondary;
        String calculatorExpression = (mask & 32) != 0 ? persistentState.calculatorExpression : expression;
        boolean intermediateCalculation = (mask & 64) != 0 ? persistentState.intermediateCalculation : intermediate;
        String converterExpression = (mask & 128) != 0 ? persistentState.converterExpression : converterExpr;
        boolean converterIntermediateCalculation = (mask & 256) != 0 ? persistentState.converterIntermediateCalculation : converterIntermediate;
        SettingsData currenciesState = (mask & 512) != 0 ? persistentState.currenciesState : settingsData;
        SettingsKey unitsState = (mask & 1024) != 0 ? persistentState.unitsState : settingsKey;
        // The chosen values are null-checked before construction, so a null argument for an
        // unmasked non-nullable field throws NullPointerException either here or in the
        // constructor.
        persistentState.getClass();
        currenciesState.getClass();
        unitsState.getClass();
        // The result is a new object and the original is left as it was, since every field is
        // final.
        return new PersistentState(activeTab, keypadMode, memoryValue, trigUnit, secondaryMode, calculatorExpression, intermediateCalculation, converterExpression, converterIntermediateCalculation, currenciesState, unitsState);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PersistentState)) {
                return false;
            }
            PersistentState persistentState = (PersistentState) obj;
            // Enum fields compare by identity, and memoryValue goes through Intrinsics.areEqual,
            // so two null memories are equal.
            if (this.activeTab != persistentState.activeTab || this.keypadMode != persistentState.keypadMode || !Intrinsics.areEqual(this.memoryValue, persistentState.memoryValue) || this.trigUnit != persistentState.trigUnit) {
                return false;
            }
            if (this.secondaryMode != persistentState.secondaryMode) {
                return false;
            }
            // The booleans are compared as 1 or 0, which gives the same result as comparing them
            // directly.
            if (!(this.calculatorExpression.equals(persistentState.calculatorExpression)) || (this.intermediateCalculation ? 1 : 0) != (persistentState.intermediateCalculation ? 1 : 0) || !(this.converterExpression.equals(persistentState.converterExpression))) {
                return false;
            }
            if ((this.converterIntermediateCalculation ? 1 : 0) != (persistentState.converterIntermediateCalculation ? 1 : 0)) {
                return false;
            }
            if (!(this.currenciesState.equals(persistentState.currenciesState))) {
                return false;
            }
            if (!(this.unitsState.equals(persistentState.unitsState))) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is a chain with multiplier 31 over the fields, in the order equals checks them.
        // A null memoryValue contributes 0, and HashCodes.hashWith and Strings.hashWith fold in
        // the booleans and strings, each given 31.
        int hash = ((this.activeTab.hashCode() * 31) + this.keypadMode.hashCode()) * 31;
        Double d = this.memoryValue;
        return this.unitsState.hashCode() + ((this.currenciesState.hashCode() + HashCodes.hashWith(Strings.hashWith(HashCodes.hashWith(Strings.hashWith(HashCodes.hashWith((((hash + (d == null ? 0 : d.hashCode())) * 31) + this.trigUnit.hashCode()) * 31, 31, this.secondaryMode), 31, this.calculatorExpression), 31, this.intermediateCalculation), 31, this.converterExpression), 31, this.converterIntermediateCalculation)) * 31);
    }

    /** The currencies' part, which the currency converter follows. */
    public final SettingsData getData() {
        return this.currenciesState;
    }

    public final String toString() {
        return "PersistentState(activeTab=" + this.activeTab + ", keypadMode=" + this.keypadMode + ", memoryValue=" + this.memoryValue + ", trigUnit=" + this.trigUnit + ", secondaryMode=" + this.secondaryMode + ", calculatorExpression=" + this.calculatorExpression + ", intermediateCalculation=" + this.intermediateCalculation + ", converterExpression=" + this.converterExpression + ", converterIntermediateCalculation=" + this.converterIntermediateCalculation + ", currenciesState=" + this.currenciesState + ", unitsState=" + this.unitsState + ")";
    }

    /**
     * Companion has no members; its constructor ignores the marker.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        // DEFAULT opens the calculator tab with the basic keypad, no memory value, degrees and
        // secondary mode off. Both expressions are set to the string "[]", both
        // intermediate-calculation flags are on, and the currency and unit settings take their
        // defaults.
        TabType activeTab = TabType.CALCULATOR;
        KeypadMode keypadMode = KeypadMode.BASIC;
        TrigUnit trigUnit = TrigUnit.DEGREES;
        SettingsData.Companion.getClass();
        SettingsData currenciesState = SettingsData.DEFAULT;
        SettingsKey.Companion.getClass();
        SettingsKey unitsState = SettingsKey.DEFAULT;
        DEFAULT = new PersistentState(activeTab, keypadMode, null, trigUnit, false, "[]", true, "[]", true, currenciesState, unitsState);
    }
}
