/*
 * Runs the unit converter screen: category tabs, source and target unit labels, a keypad and a
 * result field. Five delegated properties (binding, category, source unit, target unit, input) are
 * reached through the properties array, and the observers on the last four update labels and save
 * each new value to ApplicationSettings. onCreate restores saved values in a fixed order, builds
 * the tabs and wires the buttons; appendInput grows the input and updateResult turns units and
 * input into the target text. usageTracker, usageLogger and applicationSettings must be assigned
 * before they are used, or an UninitializedPropertyAccessException is thrown.
 */
package com.zenrolio.calculator.converters.main.toolbox.functions.converter;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenrolio.calculator.converters.databinding.ActivityUnitBinding;
import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ActionBarCompat;
import unnamed.ActionRunnable;
import unnamed.ActivityBindingFactory;
import unnamed.ApplicationSettings;
import unnamed.ArrayOps;
import unnamed.BaseActivity;
import unnamed.BindingDelegate;
import unnamed.ButtonTouchListener;
import unnamed.CategoryTabListener;
import unnamed.CollectionOps;
import unnamed.CommonUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ConversionUnit;
import unnamed.EighthDigitKey;
import unnamed.EnumEntryIterator;
import unnamed.EnumEntryList;
import unnamed.LogParam;
import unnamed.FifthDigitKey;
import unnamed.FirstActionKey;
import unnamed.FirstDigitKey;
import unnamed.FourthActionKey;
import unnamed.FourthDigitKey;
import unnamed.IndexedCallback;
import unnamed.IterableSizes;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ListFactory;
import unnamed.MutablePropertyInfo;
import unnamed.NinthDigitKey;
import unnamed.NumberTextFormatter;
import unnamed.PopupItemClickListener;
import unnamed.PropertyAccessor;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.SecondActionKey;
import unnamed.SecondDigitKey;
import unnamed.SeventhDigitKey;
import unnamed.SixthDigitKey;
import unnamed.TenthDigitKey;
import unnamed.TextChangeWatcher;
import unnamed.ThirdActionKey;
import unnamed.ThirdDigitKey;
import unnamed.TrackedScreen;
import kotlin.jvm.functions.Function1;
import unnamed.UnitCategory;
import unnamed.UnitClickListener;
import unnamed.UnitConverters;
import unnamed.UnitPopup;
import unnamed.UsageLogger;
import unnamed.UsageTracker;

public final class UnitActivity extends BaseActivity {

    /**
     * Property references indexed 0 binding, 1 unitCategory, 2 sourceUnit, 3 targetUnit, 4 input;
     * each accessor passes the matching entry to its delegate, and UnitCategoryObserver indexes
     * this array too.
     */
    public static final KProperty[] properties;
    /**
     * Ten accessors that fetch the digit buttons from the binding; each button gets
     * digitClickListener in onCreate.
     */
    public static final List digitButtons;
    /**
     * The four action-key accessors followed by the ten digit accessors, 14 in all; each button
     * gets a ButtonTouchListener.
     */
    public static final ArrayList allButtons;
    public UsageTracker usageTracker;
    public UsageLogger usageLogger;
    public ApplicationSettings applicationSettings;
    /**
     * Set once appendInput has logged a category, so later input on this instance logs nothing
     * more.
     */
    public boolean tabChangeHandled;
    public final BindingDelegate bindingProperty;
    public final UnitCategoryObserver unitCategoryProperty;
    public final SourceUnitObserver sourceUnitProperty;
    public final TargetUnitObserver targetUnitProperty;
    public final InputObserver inputProperty;
    /**
     * Kept in a field so onDestroy removes the same instance that onCreate added to the three text
     * views.
     */
    public final TextChangeWatcher inputWatcher;
    public final UnitClickListener digitClickListener;
    public final UnitClickListener clearClickListener;

    static {
        properties = new KProperty[]{new PropertyReference1Impl(UnitActivity.class, "binding", "getBinding()Lcom/zenrolio/calculator/converters/databinding/ActivityUnitBinding;", 0), new MutablePropertyInfo(UnitActivity.class, "unitCategory", "getUnitCategory()Lcom/zenrolio/calculator/converters/main/toolbox/functions/converter/UnitCategory;", 0), new MutablePropertyInfo(UnitActivity.class, "sourceUnit", "getSourceUnit()Lcom/zenrolio/calculator/converters/main/toolbox/functions/converter/UnitTable$ConversionUnit;", 0), new MutablePropertyInfo(UnitActivity.class, "targetUnit", "getTargetUnit()Lcom/zenrolio/calculator/converters/main/toolbox/functions/converter/UnitTable$ConversionUnit;", 0), new MutablePropertyInfo(UnitActivity.class, "input", "getInput()Ljava/lang/String;", 0)};
        new Companion(null);
        digitButtons = ListFactory.listOf(new PropertyAccessor[]{FirstDigitKey.INSTANCE, SecondDigitKey.INSTANCE, ThirdDigitKey.INSTANCE, FourthDigitKey.INSTANCE, FifthDigitKey.INSTANCE, SixthDigitKey.INSTANCE, SeventhDigitKey.INSTANCE, EighthDigitKey.INSTANCE, NinthDigitKey.INSTANCE, TenthDigitKey.INSTANCE});
        allButtons = CollectionOps.plus(ListFactory.listOf(new PropertyAccessor[]{FirstActionKey.INSTANCE, SecondActionKey.INSTANCE, ThirdActionKey.INSTANCE, FourthActionKey.INSTANCE}), digitButtons);
    }

    /**
     * Unit constants come from the current category's enum class and their names are resolved in
     * that same order, so popup position i matches units[i]; both callback and units go to the
     * item handler.
     */
    public final void showUnitPicker(View view, Function1 callback) {
        Object[] enumConstants = CommonUtils.toJavaClass(getUnitCategory().getUnitClass()).getEnumConstants();
        // getEnumConstants returns null for a class that is not an enum, and getClass() turns that
        // into a NullPointerException here.
        enumConstants.getClass();
        ConversionUnit[] units = (ConversionUnit[]) enumConstants;

        ArrayList arrayList = new ArrayList(units.length);
        for (ConversionUnit unit : units) {
            arrayList.add(Integer.valueOf(unit.getNameResId()));
        }
        ArrayList arrayList2 = new ArrayList(IterableSizes.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(getString(((Number) it.next()).intValue()));
        }
        String[] strArr = (String[]) arrayList2.toArray(new String[0]);
        IndexedCallback selectionCallback = new IndexedCallback(7, callback, units);
        UnitPopup popup = new UnitPopup(this);
        popup.setAnchor(view);
        popup.setListAdapter(new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, strArr));
        popup.setItemClickListener(new PopupItemClickListener(selectionCallback, popup, 0));
        popup.show();
    }

    public final void appendInput(String str) {
        // The length is checked before appending: with "12345678" one more digit is accepted,
        // giving 9, and every later call does nothing.
        if (getInput().length() < 9) {
            setInput(getInput() + str);
            // Only the first input of this screen is reported
            if (!this.tabChangeHandled) {
                TabLayout tabLayout = getBinding().tabView;
                int selectedTabPosition = getBinding().tabView.getSelectedTabPosition();
                TabLayout.Tab tabAt = tabLayout.getTabAt(selectedTabPosition);
                // With no selected tab nothing is logged and tabChangeHandled stays false, so a
                // later call tries again.
                if (tabAt != null) {
                    this.tabChangeHandled = true;
                    // onCreate tags every tab with its UnitCategory, which is what keeps this cast
                    // valid.
                    Object tag = tabAt.getTag();
                    tag.getClass();
                    UnitCategory category = (UnitCategory) tag;
                    UsageLogger logger = this.usageLogger;
                    if (logger != null) {
                        LogParam.Companion paramFactory = LogParam.Companion;
                        String action = category.getAnalyticsName();
                        paramFactory.getClass();
                        logger.log(CommonUtils.createEvent("UnitConversionMade", new LogParam[]{paramFactory.create("action", action)}));
                        UsageTracker tracker = this.usageTracker;
                        if (tracker != null) {
                            tracker.registerUsage();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("usageTracker");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("usageLogger");
                    throw null;
                }
                return;
            }
            return;
        }
    }

    /**
     * Recomputes the target value text. A missing unit, an empty input, or an input BigDecimal
     * cannot parse, such as ".", leaves the result null and blanks the field instead of throwing.
     */
    public final void updateResult() {
        KProperty[] props = properties;
        ConversionUnit sourceUnit = (ConversionUnit) this.sourceUnitProperty.getValue(this, props[2]);
        ConversionUnit targetUnit = (ConversionUnit) this.targetUnitProperty.getValue(this, props[3]);
        String str = getInput();
        BigDecimal bigDecimal = null;
        if (sourceUnit != null && targetUnit != null && str.length() != 0) {
            BigDecimal parsed = null;
            try {
                parsed = new BigDecimal(str);
            } catch (Exception unused) {
            }
            if (parsed != null) {
                // The converter is picked by the current category; changing the category resets
                // both units to null, so units left from another category are not passed here.
                bigDecimal = UnitConverters.forCategory(getUnitCategory()).convert(sourceUnit, targetUnit, parsed);
            }
        }
        TextView textView = getBinding().targetValue;
        String plainString;
        String formatted;
        // toPlainString avoids exponent notation, so a result of 1E+3 is formatted from "1000".
        if (bigDecimal != null && (plainString = bigDecimal.toPlainString()) != null) {
            formatted = NumberTextFormatter.format(plainString);
        } else {
            formatted = "";
        }
        textView.setText(formatted);
    }

    /**
     * All four observers reach the settings through this getter.
     */
    public final ApplicationSettings getApplicationSettings() {
        ApplicationSettings settings = this.applicationSettings;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationSettings");
            throw null;
        }
        return settings;
    }

    public final ActivityUnitBinding getBinding() {
        return (ActivityUnitBinding) this.bindingProperty.getValue(this, properties[0]);
    }

    public final String getInput() {
        return (String) this.inputProperty.getValue(this, properties[4]);
    }

    public final UnitCategory getUnitCategory() {
        return (UnitCategory) this.unitCategoryProperty.getValue(this, properties[1]);
    }

    /**
     * Goes through InputObserver, so every call also redraws the source value and saves the
     * string.
     */
    public final void setInput(String str) {
        this.inputProperty.setValue(this, properties[4], str);
    }

    /**
     * Only stores initial values; Kotlin's ObservableProperty does not run afterChange for them,
     * so no view or setting is touched before onCreate.
     */
    public UnitActivity() {
        super(3);
        // -1 makes ViewProvider bind against the first child of the content frame, the root of the
        // layout setContentView installed.
        ActivityBindingFactory bindingFactory = new ActivityBindingFactory(ActivityUnitBinding.class, new ViewProvider(-1, this));
        this.bindingProperty = new BindingDelegate(new BindingFunction(bindingFactory));
        // Starts on the first category with no units and empty input until onCreate restores saved
        // values.
        Object obj = UnitCategory.getEntries().get(0);

        this.unitCategoryProperty = new UnitCategoryObserver(obj, this);

        this.sourceUnitProperty = new SourceUnitObserver(null, this);
        this.targetUnitProperty = new TargetUnitObserver(null, this);
        this.inputProperty = new InputObserver("", this);
        this.inputWatcher = new TextChangeWatcher(this, 4);
        this.digitClickListener = new UnitClickListener(this, 5);
        this.clearClickListener = new UnitClickListener(this, 6);
    }

    @Override
    public final void applyTheme() {
        // The theme is set before setContentView so the inflated layout uses it.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_unit);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        UsageTracker tracker = this.usageTracker;
        if (tracker != null) {
            tracker.track(TrackedScreen.UNITS);
            ActionBarCompat supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle(R.string.unit_converter_screen_title);
            }
            // All saved indices are read before the category is set, because setting it clears
            // both units and overwrites their saved values with -1.
            int k = getApplicationSettings().getInt(0, "unit_converter.selected_category");
            int k2 = getApplicationSettings().getInt(-1, "unit_converter.source_unit");
            int k3 = getApplicationSettings().getInt(-1, "unit_converter.target_unit");
            String n = getApplicationSettings().getString("unit_converter.source_number", "");
            n.getClass();
            UnitCategory category = (UnitCategory) UnitCategory.getEntries().get(k);
            this.unitCategoryProperty.setValue(this, properties[1], category);
            Integer unitIndex;
            // -1 marks no saved unit; any other value is used as an ordinal into the restored
            // category's units.
            if (k2 >= 0) {
                unitIndex = Integer.valueOf(k2);
            } else {
                unitIndex = null;
            }
            if (unitIndex != null) {
                Object[] enumConstants = CommonUtils.toJavaClass(getUnitCategory().getUnitClass()).getEnumConstants();
                enumConstants.getClass();
                ConversionUnit unit = (ConversionUnit) ArrayOps.getOrNull((ConversionUnit[]) enumConstants, unitIndex.intValue());
                this.sourceUnitProperty.setValue(this, properties[2], unit);
            }
            if (k3 >= 0) {
                unitIndex = Integer.valueOf(k3);
            } else {
                unitIndex = null;
            }
            if (unitIndex != null) {
                Object[] enumConstants = CommonUtils.toJavaClass(getUnitCategory().getUnitClass()).getEnumConstants();
                enumConstants.getClass();
                ConversionUnit unit = (ConversionUnit) ArrayOps.getOrNull((ConversionUnit[]) enumConstants, unitIndex.intValue());
                this.targetUnitProperty.setValue(this, properties[3], unit);
            }
            // updateResult is called directly afterwards so the target field matches the restored
            // units and input.
            setInput(n);
            updateResult();
            EnumEntryList entries = UnitCategory.getEntries();
            // One tab per category in entries order, each tagged with its category for appendInput
            // to read.
            ArrayList arrayList = new ArrayList(IterableSizes.collectionSizeOrDefault(entries, 10));
            EnumEntryIterator entryIterator = new EnumEntryIterator(entries);
            while (entryIterator.hasNext()) {
                category = (UnitCategory) entryIterator.next();
                TabLayout.Tab tag = getBinding().tabView.newTab().setText(category.getTitleResId()).setIcon(category.getIconResId()).setTag(category);
                arrayList.add(tag);
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                getBinding().tabView.addTab((TabLayout.Tab) it.next());
            }
            // Tabs follow entries order, which is ordinal order, so the ordinal picks the restored
            // category's tab.
            Object obj = arrayList.get(getUnitCategory().ordinal());
            obj.getClass();
            TabLayout.Tab tab = (TabLayout.Tab) obj;
            getBinding().tabView.setSmoothScrollingEnabled(true);
            getBinding().tabView.selectTab(tab);
            // post defers this action to a later turn of the UI thread instead of running it now.
            getBinding().tabView.post(new ActionRunnable(3, this, tab));
            // Added after selectTab, so the programmatic selection above is not delivered to this
            // listener.
            getBinding().tabView.addOnTabSelectedListener(new CategoryTabListener(this));
            Iterator it2 = allButtons.iterator();
            while (it2.hasNext()) {
                Object obj2 = ((PropertyAccessor) it2.next()).get(getBinding());
                obj2.getClass();
                MaterialButton materialButton = (MaterialButton) obj2;
                materialButton.setOnTouchListener(new ButtonTouchListener(materialButton));
            }
            Iterator it3 = digitButtons.iterator();
            while (it3.hasNext()) {
                Object obj3 = ((PropertyAccessor) it3.next()).get(getBinding());
                obj3.getClass();
                ((MaterialButton) obj3).setOnClickListener(this.digitClickListener);
            }
            getBinding().dot.setOnClickListener(this.clearClickListener);
            getBinding().delete.setOnClickListener(new UnitClickListener(this, 0));
            getBinding().clean.setOnClickListener(new UnitClickListener(this, 1));
            getBinding().switchUnit.setOnClickListener(new UnitClickListener(this, 2));
            getBinding().sourceUnit.setOnClickListener(new UnitClickListener(this, 3));
            getBinding().targetUnit.setOnClickListener(new UnitClickListener(this, 4));
            // One watcher instance listens on the source value and both unit labels, so a change
            // to any of them reaches it.
            getBinding().sourceValue.addTextChangedListener(this.inputWatcher);
            getBinding().sourceUnit.addTextChangedListener(this.inputWatcher);
            getBinding().targetUnit.addTextChangedListener(this.inputWatcher);
            return;
        }
        // Reached only when usageTracker was never assigned.
        Intrinsics.throwUninitializedPropertyAccessException("usageTracker");
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches the watcher from the same three views onCreate attached it to.
        getBinding().sourceValue.removeTextChangedListener(this.inputWatcher);
        getBinding().sourceUnit.removeTextChangedListener(this.inputWatcher);
        getBinding().targetUnit.removeTextChangedListener(this.inputWatcher);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
