/*
 * Predicate, used as a Function1, that returns Boolean true only for DecimalKeypadButton objects
 * and false otherwise, including for null; INSTANCE is its single stateless copy.
 */
package com.zenrolio.aicalc.design.widget.keypad;

import com.zenrolio.aicalc.design.widget.keypad.key.DecimalKeypadButton;

import kotlin.jvm.functions.Function1;

public final class DecimalButtonFilter implements Function1 {
    public static final DecimalButtonFilter INSTANCE = new DecimalButtonFilter();

    @Override
    public final Object invoke(Object it) {
        return Boolean.valueOf(it instanceof DecimalKeypadButton);
    }
}
