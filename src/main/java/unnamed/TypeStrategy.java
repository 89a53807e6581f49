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

/**
 * One class implements many interfaces. classId picks the behaviour of convert, provideSummary and
 * interpolate, and the other methods ignore it.
 */
public final class TypeStrategy implements Converter<Object, Object>, ApplicationDelegate, Preference.SummaryProvider<Preference> {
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

    public TypeStrategy(int i) {
        this.classId = i;
    }

    /**
     * Maps a known id to a fixed size. 6 and 18 share 768000, 8 and 30 share 2250000, and any
     * other id goes to failIllegalArgument.
     */
    public static int sizeFor(int i) {
        if (i == 20) {
            return 63750;
        }
        boolean z = true;
        if (i != 30) {
            switch (i) {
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
                    switch (i) {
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
        RatingDebugPreferenceListener.failIllegalArgument();
        return 0;
    }

    public byte[] copyFrom(byte[] bArr, int i, int i2) {
        // The third argument is a length, not an end index: copyFrom(b, 2, 3) copies b[2] to b[4].
        // A range outside the array makes copyOfRange throw.
        return Arrays.copyOfRange(bArr, i, i2 + i);
    }

    public int getAdvancedKeypadWeight() {
        return R.dimen.portrait_keypad_button_advanced_vertical_weight_pro;
    }

    public int getNormalKeypadWeight() {
        return R.dimen.portrait_keypad_button_normal_vertical_weight_pro;
    }

    /**
     * clearAll always throws; instances of this class cannot clear stored values.
     */
    public void onMenuChanged(MenuBuilder menu2, boolean z) {
    }

    public boolean shouldHideMenu(MenuBuilder menu2) {
        return false;
    }

    public boolean shouldIgnore(String str) {
        return false;
    }

    public void clearAll() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onCreate(ApplicationBase applicationBase) {
    }

    /**
     * Colour channels are decoded with gamma 2.2, interpolated, then encoded again with 1/2.2. The
     * midpoint of black and white is 0.5 in linear light, giving about 0.73, which is 186 rather
     * than 128.
     */
    public Integer blendColors(float f, Integer num, Integer num2) {
        int intValue = num.intValue();
        float f2 = ((intValue >> 24) & 255) / 255.0f;
        int intValue2 = num2.intValue();
        float f4 = (float) Math.pow(((intValue >> 16) & 255) / 255.0f, 2.2d);
        float f6 = (float) Math.pow(((intValue >> 8) & 255) / 255.0f, 2.2d);
        float f7 = (float) Math.pow((intValue & 255) / 255.0f, 2.2d);
        float pow = (float) Math.pow(((intValue2 >> 16) & 255) / 255.0f, 2.2d);
        float pow1 = (float) Math.pow(((intValue2 >> 8) & 255) / 255.0f, 2.2d);
        float pow5 = (float) Math.pow((intValue2 & 255) / 255.0f, 2.2d);
        // Alpha is interpolated linearly; the color channels in linear light.
        float lerp = (((intValue2 >> 24) & 255) / 255.0f - f2) * f + f2;
        float lerp2 = (pow - f4) * f + f4;
        float lerp3 = (pow1 - f6) * f + f6;
        float lerp4 = (pow5 - f7) * f + f7;
        float pow4 = (float) Math.pow(lerp2, 0.45454545454545453d) * 255.0f;
        float pow2 = (float) Math.pow(lerp3, 0.45454545454545453d) * 255.0f;
        float pow3 = (float) Math.pow(lerp4, 0.45454545454545453d) * 255.0f;
        // Alpha is rounded into 0..255 and shifted into the top byte. Values of 128 and above make
        // the int negative, which is still a valid packed colour.
        int alpha = Math.round(lerp * 255.0f) << 24;
        int rgb = (Math.round(pow4) << 16) | alpha | (Math.round(pow2) << 8);
        return Integer.valueOf(Math.round(pow3) | rgb);
    }

    @Override
    public Object convert(Object obj) throws IOException {
        // 1 reads the whole body into memory and closes the original, so the returned copy can be
        // read later. 2 and 3 pass through, 4 closes and returns Unit, and all other ids close and
        // return null.
        switch (this.classId) {
            case 1:
                ResponseBody responseBody = (ResponseBody) obj;
                try {
                    Buffer buffer = new Buffer();
                    responseBody.source().readAll(buffer);
                    return ResponseBody.create(responseBody.contentType(), responseBody.contentLength(), buffer);
                } finally {
                    // The source body is closed even when reading it fails.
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

    public void putBoolean(String str, boolean z) {
    }

    public void putString(String str, String str2) {
        str2.getClass();
    }

    public String resolveName(String str) {
        str.getClass();
        return null;
    }

    /**
     * 25 shows the edit text, or the not_set string when it is empty. Every other id shows the
     * selected entry of a list preference.
     */
    @Override
    public CharSequence provideSummary(Preference preference) {
        CharSequence string;
        switch (this.classId) {
            case 25:
                EditTextPreference editTextPreference = (EditTextPreference) preference;
                if (TextUtils.isEmpty(editTextPreference.getText())) {
                    string = editTextPreference.getContext().getString(R.string.not_set);
                } else {
                    string = editTextPreference.getText();
                }
                return string;
            default:
                ListPreference listPreference = (ListPreference) preference;
                CharSequence[] charSequenceArr = listPreference.getEntries();
                int E = listPreference.findIndexOfValue(listPreference.getValue());
                // A negative index means the current value is not among the entries.
                CharSequence charSequence = (E < 0 || charSequenceArr == null) ? null : charSequenceArr[E];
                CharSequence charSequence2 = null;
                if (TextUtils.isEmpty(charSequence)) {
                    return listPreference.getContext().getString(R.string.not_set);
                }
                int E3 = listPreference.findIndexOfValue(listPreference.getValue());
                if (E3 >= 0 && charSequenceArr != null) {
                    charSequence2 = charSequenceArr[E3];
                }
                return charSequence2;
        }
    }

    /**
     * 0 blends colours and 7 interpolates floats. Every other id interpolates ints and truncates
     * toward zero: f 0.5 from 1 to 4 gives 2.5, which becomes 2.
     */
    public Object interpolate(float f, Number obj, Number obj2) {
        switch (this.classId) {
            case 0:
                Integer num = (Integer) obj;
                num.intValue();
                return blendColors(f, num, (Integer) obj2);
            case 7:
                Float f2 = (Float) obj;
                float floatValue2 = ((Float) obj2).floatValue();
                float floatValue3 = f2.floatValue();
                return Float.valueOf(((floatValue2 - floatValue3) * f) + floatValue3);
            default:
                Integer num2 = (Integer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int intValue3 = num2.intValue();
                return Integer.valueOf((int) ((f * (intValue2 - intValue3)) + intValue3));
        }
    }
}
