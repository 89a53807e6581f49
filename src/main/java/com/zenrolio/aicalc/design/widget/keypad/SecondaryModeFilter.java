/*
 * Predicate, used as a Function1, that returns Boolean true only for SecondaryModeButton objects;
 * one stateless INSTANCE is shared.
 */
package com.zenrolio.aicalc.design.widget.keypad;

import kotlin.jvm.functions.Function1;
import unnamed.SecondaryModeButton;

public final class SecondaryModeFilter implements Function1 {
    public static final SecondaryModeFilter INSTANCE = new SecondaryModeFilter();

    @Override
    public final Object invoke(Object it) {
        return Boolean.valueOf(it instanceof SecondaryModeButton);
    }
}
