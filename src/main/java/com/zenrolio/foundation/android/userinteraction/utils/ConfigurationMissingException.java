/*
 * Unchecked IllegalStateException subtype that carries only a caller-supplied message.
 */
package com.zenrolio.foundation.android.userinteraction.utils;

public final class ConfigurationMissingException extends IllegalStateException {
    public ConfigurationMissingException(String message) {
        super(message);
    }
}
