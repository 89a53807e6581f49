/*
 * Text helpers for multi-line strings. indentEachLine maps each line through a TextFilterFunction
 * built with four spaces and joins the results with "\n". trimCommonIndent finds the smallest
 * leading-whitespace width among non-blank lines and applies it to every line. trimMarginPrefix
 * removes a "|" that follows a line's leading whitespace. Both trims split the input into lines,
 * leave out a blank first or last line, and rejoin the rest with CollectionUtils.appendLines into
 * a builder presized to the input length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class StringIndents extends StringHelper {
    public static String indentEachLine(String str) {
        return LineUtils.joinToString(
                new IndentingSequence(new CharSequenceIterable(str), new TextFilterFunction("    ", 1)),
                "\n");
    }

    public static String trimCommonIndent(String str) {
        List lines = LineUtils.toList(new CharSequenceIterable(str));
        Iterable iterable = lines;
        ArrayList arrayList = new ArrayList();
        // Blank lines are excluded before measuring, so a whitespace-only line cannot shrink the
        // common indent.
        for (Object next : iterable) {
            if (!StringsKt.isBlank((String) next)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(ArraysHelper.collectionSizeOrDefault(arrayList, 10));
        for (Object next : arrayList) {
            String str2 = (String) next;
            // The indent is the index of the first non-whitespace character; if none is found, i
            // stays -1 and the full line length is used instead.
            int i = -1;
            int length = str2.length();
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    break;
                } else if (!CharClasses.isWhitespace(str2.charAt(i2))) {
                    i = i2;
                    break;
                } else {
                    i2++;
                }
            }
            if (i == -1) {
                i = str2.length();
            }
            arrayList2.add(Integer.valueOf(i));
        }
        // Smallest indent among the non-blank lines, or null when there are none
        Iterator it = arrayList2.iterator();
        Comparable comparable;
        if (it.hasNext()) {
            comparable = (Comparable) it.next();
            while (it.hasNext()) {
                Comparable comparable2 = (Comparable) it.next();
                if (comparable.compareTo(comparable2) > 0) {
                    comparable = comparable2;
                }
            }
        } else {
            comparable = null;
        }
        Integer num = (Integer) comparable;
        // With no non-blank lines there is no minimum, so the indent falls back to 0. Example:
        // lines "  a" and "    b" give indents 2 and 4, so 2 is passed to StringIndenter.drop for
        // every kept line.
        int intValue = num != null ? num.intValue() : 0;
        int length2 = str.length();
        ArrayList arrayList3 = new ArrayList();
        int i3 = 0;
        for (Object next2 : iterable) {
            int i4 = i3 + 1;
            // i3 only goes negative after int overflow, which is reported through
            // throwIndexOverflow.
            if (i3 < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
            String line = (String) next2;
            String str3;
            // The first and last lines are left out only when blank; interior lines are always
            // kept, blank or not. A blank line, then "  a", then another blank line keep only "
            // a".
            if ((i3 != 0 && i3 != lines.size() - 1) || !StringsKt.isBlank(line)) {
                str3 = StringIndenter.drop(intValue, line);
            } else {
                str3 = null;
            }
            if (str3 != null) {
                arrayList3.add(str3);
            }
            i3 = i4;
        }
        // The input length serves as the builder's starting capacity.
        StringBuilder stringBuilder = new StringBuilder(length2);
        CollectionUtils.appendLines(arrayList3, stringBuilder);
        return stringBuilder.toString();
    }

    public static String trimMarginPrefix(String str) {
        if (!StringsKt.isBlank("|")) {
            List lines = LineUtils.toList(new CharSequenceIterable(str));
            int length = str.length();
            int lastIndex = lines.size() - 1;
            Iterable iterable = lines;
            ArrayList arrayList = new ArrayList();
            int i = 0;
            for (Object next : iterable) {
                int i2 = i + 1;
                if (i < 0) {
                    CollectionUtilsKt.throwIndexOverflow();
                    throw null;
                }
                String line = (String) next;
                // Outside a blank first or last line, every line is kept, changed only if a margin
                // marker is found.
                if ((i != 0 && i != lastIndex) || !StringsKt.isBlank(line)) {
                    int length2 = line.length();
                    int i3 = 0;
                    // Finds the first non-whitespace index; a line of only whitespace leaves i3 at
                    // -1 and is kept unchanged.
                    while (true) {
                        if (i3 >= length2) {
                            i3 = -1;
                            break;
                        }
                        if (!CharClasses.isWhitespace(line.charAt(i3))) {
                            break;
                        }
                        i3++;
                    }
                    String substring;
                    // A "|" counts only directly after the leading whitespace, and the whitespace
                    // and marker are removed together: "   |x" becomes "x", while "  x|y" stays as
                    // it is.
                    if (i3 != -1 && StringMatchers.startsWith(line, "|", i3, false)) {
                        substring = line.substring(i3 + "|".length());
                    } else {
                        substring = null;
                    }
                    if (substring != null) {
                        line = substring;
                    }
                } else {
                    // A blank first or last line becomes null here and is left out of the output.
                    line = null;
                }
                if (line != null) {
                    arrayList.add(line);
                }
                i = i2;
            }
            StringBuilder stringBuilder = new StringBuilder(length);
            CollectionUtils.appendLines(arrayList, stringBuilder);
            return stringBuilder.toString();
        }
        Intrinsics.throwIllegalArgument("marginPrefix must be non-blank string.");
        return null;
    }
}
