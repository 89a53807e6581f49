package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.media3.common.ParserException;
import androidx.media3.exoplayer.image.ImageDecoderException;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.zenrolio.calculator.debug.DebugMenuActivity;
import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.settings.SettingsFragment;
import com.zenrolio.foundation.android.ApplicationBase;
import com.zenrolio.foundation.android.debug.DebugMenuFragment;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.AesGcmSivProtoSerialization;
import com.google.crypto.tink.aead.internal.ChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.Objects;

/**
 * One class serves many unrelated callbacks. The type field picks the branch in each method, so an
 * instance only makes sense for the interfaces its type selects.
 */
public final class PolymorphicDispatcher implements ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, PreferenceClickListener, BitmapDecoder, SharedCallback, PreferenceSummaryProvider, MergedCallback, PrimitiveConstructor.PrimitiveConstructionFunction, ObjectConstructor, ViewListener {
    public final int type;

    public PolymorphicDispatcher(int i) {
        this.type = i;
    }

    /**
     * Always uses type 10, whatever fragment is passed.
     */
    public PolymorphicDispatcher(SettingsFragment settingsFragment) {
        this.type = 10;
    }

    /**
     * Always throws. The parts are concatenated in order, and ordinal is appended as a single
     * char, not as a number.
     */
    public static void throwIllegalArgument(int ordinal, String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append((char) ordinal).toString());
    }

    public static void throwJsonIoException(Object obj, String str) {
        throw new JsonIOException(new StringBuilder(str).append((Object) obj.toString()).toString());
    }

    public static void throwGeneralSecurityException(Object obj, String str, Object obj2) throws GeneralSecurityException {
        throw new GeneralSecurityException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    /**
     * Always throws, with the prefix followed by the four arguments in order.
     */
    public static void throwIllegalArgumentMessage(String prefix, Object arg1, Object arg2, Object arg3, Object arg4) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(arg1).append(arg2).append(arg3).append(arg4).toString());
    }

    public Bitmap decodeBitmap(int n, byte[] data) throws ImageDecoderException {
        try {
            return AndroidUtils.decodeOrientedBitmap(n, data);
        } catch (ParserException e) {
            // Both lengths go into the message. Any other IOException is wrapped without extra
            // detail.
            throw new ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = " + data.length + ", input length = " + n + ")", e);
        } catch (IOException e2) {
            throw new ImageDecoderException(e2);
        }
    }

    @Override
    public Object construct() {
        // Types 18 to 25 each select one constructor. Every other type, including 10 and the
        // crypto types, falls through to r().
        switch (type) {
            case 18:
                return ConstructorConstructor.n();
            case 19:
                return ConstructorConstructor.c();
            case 20:
                return ConstructorConstructor.h();
            case 21:
                return ConstructorConstructor.a();
            case 22:
                return ConstructorConstructor.g();
            case 23:
                return ConstructorConstructor.b();
            case 24:
                return ConstructorConstructor.j();
            case 25:
                return ConstructorConstructor.p();
            default:
                return ConstructorConstructor.r();
        }
    }

    @Override
    public Object constructPrimitive(Key key) {
        // Always builds a ChaCha20Poly1305 primitive, whatever the type.
        return ChaCha20Poly1305KeyManager.a((ChaCha20Poly1305Key)key);
    }

    @Override
    public CharSequence formatDecimalPercent(Preference preference) {
        SettingsFragment.Companion companion = SettingsFragment.Companion;
        String str = ((EditTextPreference)preference).mText;
        // A missing or empty value is shown as zero.
        if (str != null) {
            // An empty string is turned into null so that the next check replaces it with "0".
            if (str.length() <= 0) {
                str = null;
            }
            if (str == null) {
                str = "0";
            }
        } else {
            str = "0";
        }
        DecimalNumber parsed = DecimalParser.parse(str);
        Object numberCompanion = DecimalNumber.Companion;
        BigDecimal value = parsed.value;
        BigDecimal normalized;
        // Zero is rebuilt with scale 0 so that "0.00" shows as "0". Other values drop trailing
        // zeros, for example 12.50 becomes 12.5.
        if (value.signum() == 0) {
            BigInteger zero = BigInteger.ZERO;
            normalized = new BigDecimal(zero, 0);
        } else {
            normalized = value.stripTrailingZeros();
        }
        String plainText = new DecimalNumber(Objects.requireNonNull(normalized)).toString();
        NumberFormatProvider.Companion.getClass();
        // The dot is swapped for the locale's decimal separator before "%" is added. For example,
        // 12.5 becomes "12,5%" with a comma separator.
        String localizedText = plainText.replace('.', ((DecimalFormatInfo) ((NumberFormatProvider.Companion) null).getFormatInfo()).getDecimalSeparator());
        localizedText.getClass();
        return localizedText.concat("%");
    }

    @Override
    public void onDisplayPreferenceDialog(androidx.fragment.app.r context, Preference preference) {
        // Type 4 shows an app-open ad, or a toast if ads are off. All other types open the locale
        // picker.
        switch (type) {
            case 4:
                preference.getClass();
                LogWrapper logWrapper = AppOpenAdManager.logger;
                if (AppOpenAdManager.isAdsEnabled()) {
                    AppOpenAdManager.showAd(context);
                    break;
                } else {
                    ApplicationBase app = ApplicationBase.getInstance();
                    String str = "Please enable test AppOpen Ads first";
                    // The toast is posted to the main looper so that it runs on the UI thread from
                    // any caller.
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(app, str, 0));
                    break;
                }
            default:
                preference.getClass();
                androidx.fragment.app.r rVar = context;
                // Inflated with no parent, because the dialog view becomes its container.
                View viewInflate = LayoutInflater.from(rVar).inflate(R.layout.redist_locale_override_dialog, null);
                androidx.appcompat.app.e eVar = new androidx.appcompat.app.e(rVar);
                eVar.setTitle("Select locale to override");
                eVar.setView(viewInflate);
                AppAlertDialog dialog = eVar.show();
                ListView listView = (ListView)viewInflate.findViewById(R.id.list_view);
                listView.setAdapter(new ArrayAdapter(rVar, android.R.layout.simple_list_item_1, DebugMenuFragment.supportedLocales));
                // The listener gets the dialog so it can dismiss it after a locale is chosen.
                listView.setOnItemClickListener(new LocaleItemClickListener(viewInflate, context, dialog));
                break;
        }
    }

    @Override
    public InsetsCompatFactory onApplyWindowInsets(View view, InsetsCompatFactory windowInsetsCompat) {
        DebugMenuActivity.Launcher launcher = DebugMenuActivity.Companion;
        view.getClass();
        // The insets are applied as padding and reported consumed, so child views do not pad
        // again.
        InsetsCompat insetsCompat = windowInsetsCompat.impl.getInsets(647);
        insetsCompat.getClass();
        view.setPadding(insetsCompat.left, insetsCompat.top, insetsCompat.right, insetsCompat.bottom);
        return InsetsCompatFactory.CONSUMED;
    }

    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        int i = this.type;
        ProtoKeySerialization protoKeySerialization = (ProtoKeySerialization)serialization;
        // Only type 3 parses AES-GCM-SIV keys. Any other type is treated as ChaCha20Poly1305.
        switch (i) {
            case 3:
                return AesGcmSivProtoSerialization.b(protoKeySerialization, secretKeyAccess);
            default:
                return ChaCha20Poly1305ProtoSerialization.b(protoKeySerialization, secretKeyAccess);
        }
    }

    @Override
    public Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        int i = this.type;
        ProtoParametersSerialization protoParametersSerialization = (ProtoParametersSerialization)serialization;
        // Only type 1 parses AES-GCM-SIV parameters. Any other type is treated as
        // ChaCha20Poly1305.
        switch (i) {
            case 1:
                return AesGcmSivProtoSerialization.a(protoParametersSerialization);
            default:
                return ChaCha20Poly1305ProtoSerialization.d(protoParametersSerialization);
        }
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // Only type 2 serializes AES-GCM-SIV keys. For other types the cast expects a
        // ChaCha20Poly1305Key and throws ClassCastException on anything else.
        switch (this.type) {
            case 2:
                return AesGcmSivProtoSerialization.c((AesGcmSivKey)key, secretKeyAccess);
            default:
                return ChaCha20Poly1305ProtoSerialization.a((ChaCha20Poly1305Key)key, secretKeyAccess);
        }
    }

    @Override
    public Serialization serializeParameters(Parameters parameters) {
        // Only type 0 serializes AES-GCM-SIV parameters. For other types the cast expects
        // ChaCha20Poly1305Parameters.
        switch (this.type) {
            case 0:
                return AesGcmSivProtoSerialization.d((AesGcmSivParameters)parameters);
            default:
                return ChaCha20Poly1305ProtoSerialization.c((ChaCha20Poly1305Parameters)parameters);
        }
    }
}
