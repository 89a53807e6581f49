/*
 * Types tax-rate keystrokes one at a time through DecimalInputFilter on a plain EditText and
 * checks which characters survive.
 */
package com.zenrolio.calculator.resources.decimal.settings;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import unnamed.DecimalInputFilter;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaxRateInputTest {
    /**
     * Appending each character separately makes the filter judge every keystroke against the text
     * typed so far, as real typing would, rather than one pasted string.
     */
    private static String type(String keys) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{new DecimalInputFilter()});
        for (char key : keys.toCharArray()) {
            field.getText().append(key);
        }
        return field.getText().toString();
    }

    @Test
    public void rateKeepsThreeDigitsAndFiveDecimalsAndRefusesOtherKeys() {
        assertEquals("19.5", type("19.5"));
        assertEquals("123", type("1234"));
        assertEquals("7.12345", type("7.123456"));
        // The comma, the letter and the minus are refused, so "5,a.-5" keeps only 5, the point and
        // the final 5.
        assertEquals("5.5", type("5,a.-5"));
    }
}
