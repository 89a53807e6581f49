/*
 * Predicate, used as a Function1, that returns Boolean true only for KeypadKeyView objects; its
 * one stateless INSTANCE serves every use.
 */
package com.zenrolio.aicalc.design.widget.keypad;

import kotlin.jvm.functions.Function1;
import unnamed.KeypadKeyView;

public final class ButtonFilter implements Function1 {
    public static final ButtonFilter INSTANCE = new ButtonFilter();

    @Override
    public final Object invoke(Object it) {
        return Boolean.valueOf(it instanceof KeypadKeyView);
    }
}
