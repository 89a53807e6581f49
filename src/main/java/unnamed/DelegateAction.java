package unnamed;

import android.content.Context;
import android.view.View;

import com.zenrolio.aicalc.design.widget.AppToolbar;
import com.zenrolio.aicalc.design.widget.tabbar.ToolTabBar;
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity;
import com.zenrolio.foundation.android.ApplicationBase;
import com.zenrolio.foundation.android.userinteraction.survey.SurveyActivity;
import com.zenrolio.foundation.android.userinteraction.survey.databinding.ActivitySurveyBinding;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.Gp;
import com.inmobi.media.Hp;
import com.inmobi.media.Nq;
import com.inmobi.media.Oq;
import com.inmobi.media.V5;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Runs one of several small actions chosen by kind. The types of first and second depend on kind,
 * and a mismatch throws ClassCastException. The default branch handles kind 16 and any unlisted
 * value.
 */
public final class DelegateAction implements Function0 {

    public final int kind;
    public final Object first;
    public final Object second;

    public DelegateAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Dispatches the click callback with the toolbar's context.
            case 0: {
                TextCallback onToolClicked = (TextCallback) this.first;
                AppToolbar toolbar = (AppToolbar) this.second;
                KProperty[] properties = AppToolbar.properties;
                Context context = toolbar.getContext();
                TextReader.dispatch(onToolClicked, context);
                return Unit.INSTANCE;
            }
            // Needs the application instance to be a CalcApplication; otherwise the cast throws
            // ClassCastException.
            case 1: {
                ConfigBuilder builder = (ConfigBuilder) this.first;
                Context context = (Context) this.second;
                ConfigBuilder.Companion companion = ConfigBuilder.Companion;
                ApplicationBase application = ApplicationBase.getInstance();
                return builder.create(context, ((CalcApplication) application).getConfig().settings);
            }
            case 2: {
                CalculatorActivity calculatorActivity = (CalculatorActivity) this.first;
                ThemeKey newThemeKey = (ThemeKey) this.second;
                CalculatorActivity.Companion companion = CalculatorActivity.Companion;
                ThemeManager themeManager = calculatorActivity.themePreferences;
                // themePreferences must be set before this runs; otherwise an exception is thrown.
                if (themeManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("themePreferences");
                    throw null;
                }
                // Read before the new key is saved, so the check at the end compares the old theme
                // with the new one.
                boolean isDarkTheme = themeManager.getTheme().isDark;
                boolean isDarkTheme2 = newThemeKey.isDark;
                ThemeManager themeManager2 = calculatorActivity.themePreferences;
                if (themeManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("themePreferences");
                    throw null;
                }
                themeManager2.preferences.putString("SavedThemeName", AppUtils.getThemeKey(newThemeKey));
                ((Holder) themeManager2.lazyBadgeProvider.getValue()).update(null, newThemeKey);
                if (isDarkTheme == isDarkTheme2) {
                    calculatorActivity.recreate();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                EnumCodec enumCodec = (EnumCodec) this.first;
                String serialName = (String) this.second;
                TypeDescriptor descriptor = enumCodec.descriptor;
                // Uses the explicit descriptor when one is set. Otherwise it builds one sized to
                // the enum's constant count, naming each element by name() in declaration order.
                if (descriptor == null) {
                    Enum[] values = enumCodec.values;
                    EnumTypeDescriptor enumDescriptor = new EnumTypeDescriptor(serialName, values.length);
                    descriptor = enumDescriptor;
                    for (Enum value : values) {
                        enumDescriptor.addElement(value.name(), false);
                    }
                }
                return descriptor;
            }
            case 4:
                return Hp.a((View) this.first, (Gp) this.second);
            case 5:
                return InMobiBanner.a((InMobiBanner) this.first, (byte[]) this.second);
            case 6: {
                TypeDescriptor descriptor = (TypeDescriptor) this.first;
                RequestContext context = (RequestContext) this.second;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Case folding applies only when the config is case-insensitive and the descriptor
                // is an enum.
                boolean ignoreCase = context.config.caseInsensitive && Intrinsics.areEqual(descriptor.getKind(), EnumKind.INSTANCE);
                Columns.validate(context, descriptor);
                int count = descriptor.getElementCount();
                for (int index = 0; index < count; index++) {
                    Iterable annotations = (Iterable) descriptor.getElementAnnotations(index);
                    ArrayList arrayList = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof NameAnnotation) {
                            arrayList.add(annotation);
                        }
                    }
                    // Alternative names are taken only when an element has exactly one
                    // NameAnnotation. With zero or several, none are added.
                    NameAnnotation nameAnnotation = arrayList.size() == 1 ? (NameAnnotation) arrayList.get(0) : null;
                    if (nameAnnotation != null) {
                        String[] names = nameAnnotation.names();
                        if (names != null) {
                            for (String name : names) {
                                if (ignoreCase) {
                                    // Locale.ROOT keeps the lowering independent of the device
                                    // locale.
                                    name = name.toLowerCase(Locale.ROOT);
                                }
                                Columns.addName(linkedHashMap, descriptor, name, index);
                            }
                        }
                    }
                    // The element's own name is added only in case-insensitive mode, and then
                    // lowercased.
                    String lowerName = ignoreCase ? descriptor.getElementName(index).toLowerCase(Locale.ROOT) : null;
                    if (lowerName != null) {
                        Columns.addName(linkedHashMap, descriptor, lowerName, index);
                    }
                }
                // Returns the shared empty instance when no names were collected, rather than an
                // empty map.
                return linkedHashMap.isEmpty() ? Scopes.EMPTY : linkedHashMap;
            }
            case 7: {
                PreDrawHolder preDrawHolder = (PreDrawHolder) this.first;
                PreDrawListener listener = (PreDrawListener) this.second;
                // Detaches the listener from the holder's view so it does not run on later draws.
                preDrawHolder.view.getViewTreeObserver().removeOnPreDrawListener(listener);
                return Unit.INSTANCE;
            }
            case 8: {
                String name = (String) this.first;
                Dispatcher dispatcher = (Dispatcher) this.second;
                // Builds with no type parameters.
                return ColumnUtil.build(name, DefaultOptions.INSTANCE, new TypeDescriptor[0], new BuilderAction(dispatcher, 17));
            }
            case 9: {
                PressTracker pressTracker = (PressTracker) this.first;
                Function0 action = (Function0) this.second;
                int defaultValue = TooltipController.DEFAULT_VALUE;
                // The action is skipped while a press is active, but the call still returns
                // VoidResult.
                if (!pressTracker.pressed) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 10:
                return Oq.a((View) this.first, (Nq) this.second);
            case 11: {
                Context context = (Context) this.first;
                SubscriptionPriceButton button = (SubscriptionPriceButton) this.second;
                int defaultValue = SubscriptionPriceButton.DEFAULT_VALUE;
                // Each frame of the animation is forwarded to the button's onAnimationFrame.
                return new SubscriptionPriceButton.StateAnimation(context, new ReceiverInvokeFunction(1, button, SubscriptionPriceButton.class, "onAnimationFrame", "onAnimationFrame(Lcom/zenrolio/foundation/android/userinteraction/subscription/view/plans/PlanButton$StateAnimation$StateValues;)V", 0));
            }
            case 12: {
                String name = (String) this.first;
                ColumnSource columnSource = (ColumnSource) this.second;
                // Builds with no type parameters and elements taken from columnSource.
                return ColumnUtil.build(name, EmptyCarrier.EMPTY, new TypeDescriptor[0], new ElementsBuilder(columnSource, 0));
            }
            case 13: {
                ActivitySurveyBinding activitySurveyBinding = (ActivitySurveyBinding) this.first;
                SurveyActivity surveyActivity = (SurveyActivity) this.second;
                SurveyActivity.Companion companion = SurveyActivity.Companion;
                // -1 asks whether the content can scroll up, meaning it is scrolled away from the
                // top. The state is 1 when scrolled and 0 at the top.
                if (activitySurveyBinding.scrollContainer.canScrollVertically(-1)) {
                    surveyActivity.activityCallbacks.surveyState.setValue(1.0f);
                } else {
                    surveyActivity.activityCallbacks.surveyState.setValue(0.0f);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Dispatches the tab callback with the tab bar's context.
                TextCallback onTabClicked = (TextCallback) this.first;
                ToolTabBar toolTabBar = (ToolTabBar) this.second;
                int defaultTab = ToolTabBar.DEFAULT_TAB;
                Context context = toolTabBar.getContext();
                TextReader.dispatch(onTabClicked, context);
                return Unit.INSTANCE;
            }
            case 15:
                return com.inmobi.media.c.a((com.inmobi.media.c) this.first, (V5) this.second);
            default:
                return com.inmobi.media.r.a((Context) this.first, (com.inmobi.media.l) this.second);
        }
    }
}
