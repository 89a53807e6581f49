package com.zenrolio.calculator.resources.decimal.view;

import android.widget.TextView;

import com.zenrolio.calculator.resources.decimal.databinding.ViewDecimalDisplayBinding;

import unnamed.Analytics;
import kotlin.reflect.KProperty;
import unnamed.DisplayCalculation;
import unnamed.NumberHolder;
import kotlin.properties.ObservableProperty;

/**
 * Writes each new NumberHolder into the text views of the display.
 */
public final class NumberObserver extends ObservableProperty {
    public final DecimalDisplayView view;

    public NumberObserver(Object initialValue, DecimalDisplayView view) {
        super(initialValue);
        this.view = view;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        NumberHolder number = (NumberHolder) newValue;
        NumberHolder previousNumber = (NumberHolder) oldValue;

        ViewDecimalDisplayBinding viewDecimalDisplayBinding = view.binding;
        TextView signText = viewDecimalDisplayBinding.signText;
        TextView exponentText = viewDecimalDisplayBinding.exponentText;
        TextView exponentSignText = viewDecimalDisplayBinding.exponentSignText;
        TextView exponentMultiplyView = viewDecimalDisplayBinding.exponentMultiplyView;
        // The sign is shown even for an error.
        signText.setText(number.getSign());
        TextView numberText = viewDecimalDisplayBinding.numberText;
        String numberString;
        // Errors show ERROR_TEXT in place of the digits.
        if (!number.isError()) {
            numberString = number.getNumber();
        } else {
            numberString = DisplayCalculation.ERROR_TEXT;
        }
        numberText.setText(numberString);
        String empty = "";
        // Exponent parts are filled only for a non-empty exponent. Otherwise they are cleared
        // below so that no old exponent remains.
        if (number.getExponent().length() > 0) {
            viewDecimalDisplayBinding.exponentBaseText.setText("10");
            exponentMultiplyView.setText("×");
            String exponentSign = number.getExponentSign();

            // Only a minus sign is shown for the exponent.
            if (!Analytics.areEqual(exponentSign, "-")) {
                exponentSign = null;
            }
            exponentSignText.setText(exponentSign != null ? exponentSign : empty);
            exponentText.setText(number.getExponent());
            // Returning here skips the clearing below.
            return;
        }
        viewDecimalDisplayBinding.exponentBaseText.setText("");
        exponentMultiplyView.setText("");
        exponentSignText.setText("");
        exponentText.setText("");
    }
}
