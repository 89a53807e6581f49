/*
 * One class whose instances act as a Retrofit converter, a preference summary provider, a value
 * interpolator and several no-op hooks, with classId selecting the behavior in convert,
 * provideSummary and interpolate. The static instances are created once with ids 0 to 14. convert
 * passes through, copies or closes bodies depending on the id. provideSummary formats
 * EditTextPreference or ListPreference values with a not-set fallback, and interpolate blends
 * colors, floats or ints. sizeFor is a static lookup from an id to a fixed number, and most other
 * methods return constants or do nothing.
 */
package unnamed;

import android.text.TextUtils;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.ApplicationBase;

import java.io.IOException;
import java.util.Arrays;

import kotlin.Unit;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;

public final class TypeStrategy implements Converter<Object, Object>, ApplicationDelegate, Preference.SummaryProvider<Preference> {
    /**
     * Fixed at construction; convert, provideSummary and interpolate switch on it.
     */
    public final int classId;
    public static TypeStrategy cachedInstance;
    public static TypeStrategy sharedInstance;
    public static final TypeStrategy INSTANCE = new TypeStrategy(0);
    public static final TypeStrategy INSTANCE$1 = new TypeStrategy(1);
    public static final TypeStrategy INSTANCE$2 = new TypeStrategy(2);
    public static final TypeStrategy INSTANCE$3 = new TypeStrategy(3);
    public static final TypeStrategy INSTANCE$4 = new TypeStrategy(4);
    public static final TypeStrategy INSTANCE$5 = new TypeStrategy(5);
    public static final TypeStrategy INSTANCE$6 = new TypeStrategy(6);
    public static final TypeStrategy INSTANCE$7 = new TypeStrategy(7);
    public static final TypeStrategy INSTANCE$8 = new TypeStrategy(8);
    public static final TypeStrategy INSTANCE$9 = new TypeStrategy(8);
    public static final TypeStrategy INSTANCE$10 = new TypeStrategy(9);
    public static final TypeStrategy INSTANCE$11 = new TypeStrategy(10);
    public static final TypeStrategy INSTANCE$12 = new TypeStrategy(11);
    public static final TypeStrategy INSTANCE$13 = new TypeStrategy(12);
    public static final TypeStrategy INSTANCE$14 = new TypeStrategy(13);
    public static final TypeStrategy INSTANCE$15 = new TypeStrategy(14);

    public TypeStrategy(int classId) {
        this.classId = classId;
    }

    /**
     * Maps an id to a fixed number: 20 gives 63750, 5 gives 80000, 8 and 30 give 2250000, 14 gives
     * 3062500, and 6 and 18 fall through to 768000.
     */
    public static int sizeFor(int id) {
        if (id == 20) {
            return 63750;
        }
        // z stays true only for 6 and 18, whose cases break out of the switch instead of
        // returning; every other unlisted id clears it in the inner default.
        boolean z = true;
        if (id != 30) {
            switch (id) {
                case 5:
                    return 80000;
                case 6:
                case 18:
                    break;
                case 7:
                    return 192000;
                case 8:
                    return 2250000;
                case 9:
                    return 40000;
                case 10:
                    return 100000;
                case 11:
                    return 16000;
                case 12:
                    return 7000;
                default:
                    switch (id) {
                        case 14:
                            return 3062500;
                        case 15:
                            return 8000;
                        case 16:
                            return 256000;
                        case 17:
                            return 336000;
                        default:
                            z = false;
                            break;
                    }
            }
        } else {
            return 2250000;
        }
        if (z) {
            return 768000;
        }
        // Reached for any id without a case; the 0 below is returned only if failIllegalArgument
        // returns normally.
        RatingDebugPreferenceListener.failIllegalArgument();
        return 0;
    }

    public byte[] copyFrom(byte[] bytes, int offset, int length) {
        // Copies length bytes starting at offset; Arrays.copyOfRange pads with zeros if offset +
        // length passes the end, and throws if offset is outside the array or length is negative.
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }

    public int getAdvancedKeypadWeight() {
        // Returns the pro variant of the advanced keypad button weight dimension.
        return R.dimen.portrait_keypad_button_advanced_vertical_weight_pro;
    }

    public int getNormalKeypadWeight() {
        // Returns the pro variant of the normal keypad button weight dimension.
        return R.dimen.portrait_keypad_button_normal_vertical_weight_pro;
    }

    /**
     * clearAll always throws; instances of this class cannot clear stored values.
     */
    public void onMenuChanged(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    public boolean shouldHideMenu(MenuBuilder menu) {
        return false;
    }

    public boolean shouldIgnore(String str) {
        // Ignores no string.
        return false;
    }

    public void clearAll() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onCreate(ApplicationBase applicationBase) {
    }

    /**
     * Takes ARGB ints, converts each color channel to linear light with exponent 2.2, interpolates
     * by fraction, converts back with exponent 1/2.2 and rounds. For example, opaque black
     * 0xFF000000 and white 0xFFFFFFFF at 0.5 give 0.5 per channel in linear light, then 0.5^0.4545
     * ≈ 0.73, times 255 ≈ 186, so 0xFFBABABA rather than the 0xFF808080 of a plain average.
     */
    public Integer blendColors(float fraction, Integer startColor, Integer endColor) {
        int start = startColor.intValue();
        // The & 255 after each shift removes the sign bits that >> copies down when alpha is 128
        // or more.
        float startAlpha = ((start >> 24) & 255) / 255.0f;
        int end = endColor.intValue();
        float startRed = (float) Math.pow(((start >> 16) & 255) / 255.0f, 2.2d);
        float startGreen = (float) Math.pow(((start >> 8) & 255) / 255.0f, 2.2d);
        float startBlue = (float) Math.pow((start & 255) / 255.0f, 2.2d);
        float endRed = (float) Math.pow(((end >> 16) & 255) / 255.0f, 2.2d);
        float endGreen = (float) Math.pow(((end >> 8) & 255) / 255.0f, 2.2d);
        float endBlue = (float) Math.pow((end & 255) / 255.0f, 2.2d);
        // Alpha is interpolated linearly; the color channels in linear light.
        float blendedAlpha = (((end >> 24) & 255) / 255.0f - startAlpha) * fraction + startAlpha;
        float red = (endRed - startRed) * fraction + startRed;
        float green = (endGreen - startGreen) * fraction + startGreen;
        float blue = (endBlue - startBlue) * fraction + startBlue;
        float redLevel = (float) Math.pow(red, 0.45454545454545453d) * 255.0f;
        float greenLevel = (float) Math.pow(green, 0.45454545454545453d) * 255.0f;
        float blueLevel = (float) Math.pow(blue, 0.45454545454545453d) * 255.0f;
        int alpha = Math.round(blendedAlpha * 255.0f) << 24;
        // With fraction between 0 and 1 each rounded level stays within 0 to 255, so the shifted
        // channels do not overlap when the result is put together as alpha, red, green, blue.
        int rgb = (Math.round(redLevel) << 16) | alpha | (Math.round(greenLevel) << 8);
        return Integer.valueOf(Math.round(blueLevel) | rgb);
    }

    @Override
    public Object convert(Object obj) throws IOException {
        // Id 1 reads the whole body into memory and returns a new body with the same content type
        // and length. Ids 2 and 3 return the value as it is, 4 closes the body and returns Unit,
        // and any other id closes it and returns null.
        switch (this.classId) {
            case 1:
                ResponseBody responseBody = (ResponseBody) obj;
                try {
                    Buffer buffer = new Buffer();
                    responseBody.source().readAll(buffer);
                    // The copy is built before finally closes the source, so the returned body
                    // stays readable after the original is closed.
                    return ResponseBody.create(responseBody.contentType(), responseBody.contentLength(), buffer);
                } finally {
                    responseBody.close();
                }
            case 2:
                return (RequestBody) obj;
            case 3:
                return (ResponseBody) obj;
            case 4:
                ((ResponseBody) obj).close();
                return Unit.INSTANCE;
            default:
                ((ResponseBody) obj).close();
                return null;
        }
    }

    @Override
    public void onAttachBaseContext(ApplicationBase applicationBase) {
    }

    /**
     * Stores nothing; key and value are discarded.
     */
    public void putBoolean(String str, boolean z) {
    }

    public void putString(String key, String value) {
        // Only checks value for null, throwing NullPointerException; nothing is stored.
        value.getClass();
    }

    public String resolveName(String str) {
        // Throws NullPointerException on a null name and otherwise returns null.
        str.getClass();
        return null;
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        CharSequence string;
        switch (this.classId) {
            // Id 25 shows the EditTextPreference text, or the not_set string when the text is null
            // or empty.
            case 25:
                EditTextPreference editTextPreference = (EditTextPreference) preference;
                if (TextUtils.isEmpty(editTextPreference.getText())) {
                    string = editTextPreference.getContext().getString(R.string.not_set);
                } else {
                    string = editTextPreference.getText();
                }
                return string;
            default:
                // Every other id treats the preference as a ListPreference. A value with no match
                // (index -1), a null entries array or an empty entry gives not_set; otherwise the
                // entry at the value's index is returned.
                ListPreference listPreference = (ListPreference) preference;
                CharSequence[] entries = listPreference.getEntries();
                int index = listPreference.findIndexOfValue(listPreference.getValue());
                CharSequence entry = (index < 0 || entries == null) ? null : entries[index];
                CharSequence selectedEntry = null;
                if (TextUtils.isEmpty(entry)) {
                    return listPreference.getContext().getString(R.string.not_set);
                }
                int selectedIndex = listPreference.findIndexOfValue(listPreference.getValue());
                if (selectedIndex >= 0 && entries != null) {
                    selectedEntry = entries[selectedIndex];
                }
                return selectedEntry;
        }
    }

    /**
     * 0 blends colours and 7 interpolates floats. Every other id interpolates ints and truncates
     * toward zero: fraction 0.5 from 1 to 4 gives 2.5, which becomes 2.
     */
    public Object interpolate(float fraction, Number startValue, Number endValue) {
        switch (this.classId) {
            case 0:
                Integer startColor = (Integer) startValue;
                // Unboxing here throws NullPointerException early when the start color is null.
                startColor.intValue();
                return blendColors(fraction, startColor, (Integer) endValue);
            case 7:
                Float start = (Float) startValue;
                float endFloat = ((Float) endValue).floatValue();
                float startFloat = start.floatValue();
                return Float.valueOf(((endFloat - startFloat) * fraction) + startFloat);
            default:
                Integer startInteger = (Integer) startValue;
                int endInt = ((Integer) endValue).intValue();
                int startInt = startInteger.intValue();
                return Integer.valueOf((int) ((fraction * (endInt - startInt)) + startInt));
        }
    }
}
