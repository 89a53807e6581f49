/*
 * Parses the column layout of an SSA subtitle Format line into the positions of the start, end,
 * style and text columns plus the total column count.
 */
package unnamed;

import android.text.TextUtils;

import com.google.common.base.Ascii;

public final class SsaEventFormat {
    public final int startIndex;
    public final int endIndex;
    public final int styleIndex;
    public final int textIndex;
    public final int fieldCount;

    public SsaEventFormat(int startIndex, int endIndex, int styleIndex, int textIndex, int fieldCount) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.styleIndex = styleIndex;
        this.textIndex = textIndex;
        this.fieldCount = fieldCount;
    }

    // Maps the column names of a "Format:" line to their positions; null if start, end or text is missing.
    public static SsaEventFormat parse(String str) {
        Assertions.check(str.startsWith("Format:"));
        // Drops the seven-character prefix. Example: "Format: Layer, Start, End, Style, Text"
        // yields start 1, end 2, style 3, text 4 and field count 5.
        String[] fields = TextUtils.split(str.substring(7), ",");

        int startIndex = -1;
        int endIndex = -1;
        int styleIndex = -1;
        int textIndex = -1;
        for (int i = 0; i < fields.length; i++) {
            // Matching ignores case and surrounding spaces; unknown names are skipped, and a
            // repeated name keeps its last position.
            String lowerCase = Ascii.toLowerCase(fields[i].trim());

            switch (lowerCase) {
                case "start":
                    startIndex = i;
                    break;
                case "end":
                    endIndex = i;
                    break;
                case "text":
                    textIndex = i;
                    break;
                case "style":
                    styleIndex = i;
                    break;
            }
        }
        // A missing style column leaves styleIndex at -1 in the result.
        if (startIndex != -1 && endIndex != -1 && textIndex != -1) {
            return new SsaEventFormat(startIndex, endIndex, styleIndex, textIndex, fields.length);
        }
        return null;
    }
}
