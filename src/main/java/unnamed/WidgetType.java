package unnamed;

import com.zenrolio.calculator.freedecimal.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The home-screen widgets the widget chooser offers, in its pages' order: each with its title, the
 * theme attribute of its tutorial illustration, its features and its name in the usage log.
 */
public enum WidgetType {
    CALCULATOR(R.string.widget_calculator_title, R.attr.widgetTutorialCalculatorIllustration, R.array.widget_calculator_features, "calculator"),
    CONVERTER(R.string.widget_converter_title, R.attr.widgetTutorialConverterIllustration, R.array.widget_converter_features, "converter");

    public static final List<WidgetType> ITEMS = Collections.unmodifiableList(Arrays.asList(values()));

    public final int titleRes;
    public final int title;
    public final int iconRes;
    public final int featuresRes;
    public final String logName;

    WidgetType(int titleRes, int iconRes, int featuresRes, String logName) {
        this.titleRes = titleRes;
        this.title = titleRes;
        this.iconRes = iconRes;
        this.featuresRes = featuresRes;
        this.logName = logName;
    }
}
