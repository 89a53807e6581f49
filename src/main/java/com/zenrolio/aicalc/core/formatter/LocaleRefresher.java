/*
 * Runnable that rebuilds locale info from the current default locale and stores it in the
 * formatter's localeFormat field; the formatter's locale-change receiver posts it to the main
 * looper after 500 ms.
 */
package com.zenrolio.aicalc.core.formatter;

import java.util.Locale;
import java.util.Objects;

import unnamed.LocaleInfo;

public final class LocaleRefresher implements Runnable {

    public final ExpressionFormatter context;

    public LocaleRefresher(ExpressionFormatter context) {
        this.context = context;
    }

    @Override
    public void run() {
        // rebuild the locale info from the current default locale

        LocaleInfo newLocaleFormat = new LocaleInfo(Objects.requireNonNull(Locale.getDefault()));
        context.localeFormat = newLocaleFormat;
    }
}
