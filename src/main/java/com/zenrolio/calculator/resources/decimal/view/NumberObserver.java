/*
 * Observable delegate holding a DecimalDisplayView's number. On each set, afterChange writes the
 * prefix, the digits or an error text, and either fills or clears the four exponent parts.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.widget.TextView;

import com.zenrolio.calculator.resources.decimal.databinding.ViewDecimalDisplayBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.DisplayCalculation;
import unnamed.NumberHolder;
import kotlin.properties.ObservableProperty;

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
        TextView signText = viewDecimalDisplayBinding.sign;
        TextView exponentText = viewDecimalDisplayBinding.exponent;
        TextView exponentSignText = viewDecimalDisplayBinding.exponentSign;
        TextView exponentMultiplyView = viewDecimalDisplayBinding.exponentMultiply;
        signText.setText(number.getPrefix());
        TextView numberText = viewDecimalDisplayBinding.number;
        String numberString;
        // On error the digits are replaced by DisplayCalculation.ERROR_TEXT, while the prefix is
        // still shown.
        if (!number.isError()) {
            numberString = number.getNumber();
        } else {
            numberString = DisplayCalculation.ERROR_TEXT;
        }
        numberText.setText(numberString);
        String empty = "";
        // A non-empty exponent shows "×10" with its sign and exponent. An empty one clears all
        // four parts below.
        if (number.getExponent().length() > 0) {
            viewDecimalDisplayBinding.exponentBase.setText("10");
            exponentMultiplyView.setText("×");
            String exponentSign = number.getExponentSign();

            // Only a minus sign is shown for the exponent.
            if (!Intrinsics.areEqual(exponentSign, "-")) {
                // For example, an exponent sign of "+" becomes null here and is shown as empty
                // text.
                exponentSign = null;
            }
            exponentSignText.setText(exponentSign != null ? exponentSign : empty);
            exponentText.setText(number.getExponent());
            // Returning here keeps the clearing steps below from erasing the exponent just
            // written.
            return;
        }
        viewDecimalDisplayBinding.exponentBase.setText("");
        exponentMultiplyView.setText("");
        exponentSignText.setText("");
        exponentText.setText("");
    }
}
