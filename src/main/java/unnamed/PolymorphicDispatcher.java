/*
 * Implements several settings-screen callbacks in one class; the type set at construction picks a
 * branch only in onPreferenceClick. The summary provider formats the tax-rate text as a localized
 * percent, and the edit-text binder limits that field to decimal input. A preference click either
 * shows the app-open ad or opens a locale override dialog. The insets listener turns system insets
 * into view padding. All three static helpers build a message from their arguments and always
 * throw.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.settings.SettingsFragment;
import com.zenrolio.foundation.android.ApplicationBase;
import com.zenrolio.foundation.android.debug.DebugMenuFragment;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.text.DecimalFormatSymbols;
import java.util.Objects;

public final class PolymorphicDispatcher implements PreferenceClickListener, Preference.SummaryProvider<Preference>, EditTextPreference.OnBindEditTextListener, OnApplyWindowInsetsListener {
    /**
     * Only onPreferenceClick reads this: 4 selects the app-open ad action and any other value
     * selects the locale dialog.
     */
    public final int type;

    public PolymorphicDispatcher(int type) {
        this.type = type;
    }

    /**
     * Only the type is set here; the fragment argument is not stored.
     */
    public PolymorphicDispatcher(SettingsFragment settingsFragment) {
        this.type = 10;
    }

    /**
     * The ordinal is appended as a single char after the three parts, so an ordinal of 65 ends the
     * message with 'A'.
     */
    public static void throwIllegalArgument(int ordinal, String prefix, Object arg1, Object arg2, Object arg3) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(arg1).append(arg2).append(arg3).append((char) ordinal).toString());
    }

    /**
     * The message is prefix, then arg1, then arg2, so the order in the text differs from the
     * parameter order.
     */
    public static void throwGeneralSecurityException(Object arg1, String prefix, Object arg2) throws GeneralSecurityException {
        throw new GeneralSecurityException(new StringBuilder(prefix).append(arg1).append(arg2).toString());
    }

    public static void throwIllegalArgumentMessage(String prefix, Object arg1, Object arg2, Object arg3, Object arg4) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(arg1).append(arg2).append(arg3).append(arg4).toString());
    }

    /**
     * Missing or empty text counts as zero. The parsed value then has trailing zeros stripped, so
     * a value of 7.50 is shown from 7.5, and a percent sign is added at the end.
     */
    @Override
    public CharSequence provideSummary(Preference preference) {
        SettingsFragment.Companion companion = SettingsFragment.Companion;
        String str = ((EditTextPreference)preference).getText();
        // A missing or empty value is shown as zero.
        if (str != null) {
            if (str.length() <= 0) {
                str = null;
            }
            if (str == null) {
                str = "0";
            }
        } else {
            str = "0";
        }
        RoundedDecimal parsed = TaxRatesKt.parseTaxRate(str);
        BigDecimal value = parsed.value;
        BigDecimal normalized;
        // Zero is built directly with scale 0, so every zero, whatever its scale, prints as a
        // plain 0 and does not depend on stripTrailingZeros.
        if (value.signum() == 0) {
            BigInteger zero = BigInteger.ZERO;
            normalized = new BigDecimal(zero, 0);
        } else {
            normalized = value.stripTrailingZeros();
        }
        String plainText = new RoundedDecimal(Objects.requireNonNull(normalized)).toString();
        // Swaps the point for the device locale's decimal separator; a German locale, for example,
        // shows 7,5.
        String localizedText = plainText.replace('.', DecimalFormatSymbols.getInstance().getDecimalSeparator());
        localizedText.getClass();
        return localizedText.concat("%");
    }

    /**
     * Type 10 sets up the tax rate field: decimal digits only, checked by SettingsFragment's filter,
     * and the keyboard's done key confirms the dialog.
     */
    @Override
    public void onBindEditText(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[]{SettingsFragment.noOpListener});
        editText.setOnEditorActionListener(new DoneActionListener());
        // Puts the cursor after the existing text so that typing appends to it.
        editText.setSelection(editText.getText().length());
    }

    @Override
    public void onPreferenceClick(FragmentActivity context, Preference preference) {
        switch (type) {
            case 4:
                preference.getClass();
                LogWrapper logWrapper = AppOpenAdManager.logger;
                // With ads disabled, a toast is posted instead. It goes through a main-looper
                // Handler so it shows on the UI thread whatever thread the click arrives on.
                if (AppOpenAdManager.isAdsEnabled()) {
                    AppOpenAdManager.showAd(context);
                    break;
                } else {
                    ApplicationBase app = ApplicationBase.getInstance();
                    String message = "Please enable test AppOpen Ads first";
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(app, message, 0));
                    break;
                }
            default:
                preference.getClass();
                // The view is inflated with no parent and becomes the dialog's content. The list
                // is filled after show(), and a tap on a locale goes to LocaleItemClickListener
                // along with the inflated view and the dialog.
                View viewInflate = LayoutInflater.from(context).inflate(R.layout.redist_locale_override_dialog, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Select locale to override");
                builder.setView(viewInflate);
                AlertDialog dialog = builder.show();
                ListView listView = (ListView)viewInflate.findViewById(R.id.list_view);
                listView.setAdapter(new ArrayAdapter(context, android.R.layout.simple_list_item_1, DebugMenuFragment.supportedLocales));
                listView.setOnItemClickListener(new LocaleItemClickListener(viewInflate, context, dialog));
                break;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        view.getClass();
        // The insets of the types in this mask become the view's padding on all four sides.
        // Returning CONSUMED stops them from being passed on to child views.
        androidx.core.graphics.Insets insetsCompat = windowInsetsCompat.getInsets(647);
        insetsCompat.getClass();
        view.setPadding(insetsCompat.left, insetsCompat.top, insetsCompat.right, insetsCompat.bottom);
        return WindowInsetsCompat.CONSUMED;
    }
}
