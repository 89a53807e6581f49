/*
 * Checked exception whose cause form builds messages like "Load failed. java.io.IOException: disk"
 * from message and cause.
 */
package com.zenrolio.calculator.model.theming;

public class ThemeCatalogException extends Exception {

    public ThemeCatalogException(String message) {
        super(message);
    }

    public ThemeCatalogException(String message, Throwable cause) {
        super(new StringBuilder(message).append(". ").append(cause.toString()).toString(), cause);
    }
}
