/*
 * Checked exception for file I/O failures that can carry an underlying cause.
 */
package com.zenrolio.foundation.filemanagement;

public class FileIoException extends Exception {

    public FileIoException(String description) {
        super(description);
    }

    public FileIoException(String description, Throwable throwable) {
        // The message becomes the description, ". ", then the cause's toString; a null cause
        // throws NullPointerException.
        super(description + ". " + throwable.toString(), throwable);
    }
}
