/*
 * Splits a format string around %1$s and %2$s placeholders into three text pieces and two number
 * slots, so callers can lay out text and numbers separately. %1$s takes number1 and %2$s takes
 * number2, but slots fill in the order the placeholders appear. In text pieces, spaces become
 * no-break spaces and %% becomes %.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PlaceholderTextFormatter {
    public static final Pattern PLACEHOLDER_PATTERN;
    public static final FormattedDecimal DEFAULT_NUMBER;

    public final NumberHolder[] argFormatters;
    public final String[] texts;
    public final String prefix;
    public final NumberHolder firstArg;
    public final String middleText;
    public final NumberHolder secondArg;
    public final String suffix;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Slots default to DEFAULT_NUMBER and texts to empty strings, so a format with fewer
     * placeholders still sets all five fields. Example: "Save %2$s of %1$s" gives prefix "Save ",
     * firstArg from number2, middle " of ", secondArg from number1 and an empty suffix.
     */
    public PlaceholderTextFormatter(String format, NumberText number2, NumberText number1) {
        format.getClass();
        number2.getClass();
        number1.getClass();
        NumberHolder[] argFormatters = new NumberHolder[2];
        for (int i = 0; i < 2; i++) {
            argFormatters[i] = DEFAULT_NUMBER;
        }
        this.argFormatters = argFormatters;
        String[] strings = new String[3];
        for (int i = 0; i < 3; i++) {
            strings[i] = "";
        }
        this.texts = strings;
        // Split the format into literal text and %1$s / %2$s placeholders
        Matcher matcher = PLACEHOLDER_PATTERN.matcher(format);
        ArrayList list = new ArrayList();
        int start = 0;
        // Each match adds the text before it and then the placeholder, so pieces alternate. The
        // trailing text is always added, even when empty. More than two slots or three text pieces
        // overflow the fixed arrays and throw ArrayIndexOutOfBoundsException.
        while (matcher.find()) {
            String substring = format.substring(start, matcher.start());
            list.add(substring);
            String subgroup = matcher.group();
            list.add(subgroup);
            start = matcher.end();
        }
        String string = start < format.length() ? format.substring(start) : "";
        list.add(string);
        int argIndex = 0;
        int textIndex = 0;
        for (Object obj : list) {
            String part = (String) obj;
            if (Intrinsics.areEqual(part, "%1$s")) {
                this.argFormatters[argIndex] = NumberFormatFactory.formatNumber((NumberEntry) number1);
                argIndex++;
            } else if (Intrinsics.areEqual(part, "%2$s")) {
                this.argFormatters[argIndex] = NumberFormatFactory.formatNumber((NumberEntry) number2);
                argIndex++;
            } else {
                // A placeholder with another digit, such as %3$s, matches the pattern but is
                // stored here as literal text.
                part.getClass();
                String text = part.replace(' ', '\u00a0');
                text.getClass();
                this.texts[textIndex] = StringsKt.replace(text, "%%", "%", false);
                textIndex++;
            }
        }
        this.prefix = this.texts[0];
        this.firstArg = this.argFormatters[0];
        this.middleText = this.texts[1];
        this.secondArg = this.argFormatters[1];
        this.suffix = this.texts[2];
    }

    public final String getPrefix() {
        return prefix;
    }

    public final String getSuffix() {
        return suffix;
    }

    public final NumberHolder getFirstArg() {
        return firstArg;
    }

    public final String getMiddleText() {
        return middleText;
    }

    public final NumberHolder getSecondArg() {
        return secondArg;
    }

    static {
        new Companion(null);
        // Matches a percent sign, one digit and "$s".
        Pattern compile = Pattern.compile("(%\\d\\$s)");
        compile.getClass();
        PLACEHOLDER_PATTERN = compile;
        DecimalNumber.COMPANION.getClass();
        FormattedDecimal formattedNumber = NumberFormatFactory.formatNumber(DecimalNumber.NEGATIVE_ZERO_NUMBER);
        DEFAULT_NUMBER = formattedNumber;
    }
}
