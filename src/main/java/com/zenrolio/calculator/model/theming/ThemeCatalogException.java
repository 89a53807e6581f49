package com.zenrolio.calculator.model.theming;

import androidx.concurrent.futures.a_2;

public class ThemeCatalogException extends Exception {

    public ThemeCatalogException(String message) {
        super(message);
    }

    public ThemeCatalogException(String message, Throwable cause) {
        // The cause's text follows the message after a ". " separator. A null cause throws here.
        super(a_2.p(message, ". ").append(cause.toString()).toString(), cause);
    }
}
