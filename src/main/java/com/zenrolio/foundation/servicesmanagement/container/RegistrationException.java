/*
 * Unchecked exception with a message and an optional cause, so callers need not declare it.
 */
package com.zenrolio.foundation.servicesmanagement.container;

public class RegistrationException extends RuntimeException {
    public RegistrationException(String message) {
        super(message);
    }

    public RegistrationException(String message, Throwable cause) {
        super(message, cause);
    }
}
