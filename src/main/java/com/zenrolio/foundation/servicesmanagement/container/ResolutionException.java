/*
 * Unchecked exception with a message and an optional cause; throwing it needs no throws clause.
 */
package com.zenrolio.foundation.servicesmanagement.container;

public class ResolutionException extends RuntimeException {
    public ResolutionException(String message) {
        super(message);
    }

    public ResolutionException(String message, Throwable cause) {
        super(message, cause);
    }
}
