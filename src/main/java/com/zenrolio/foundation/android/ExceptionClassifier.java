package com.zenrolio.foundation.android;

/**
 * ZenrolioExceptionHandler keeps its classifiers in a concurrent queue.
 */
public interface ExceptionClassifier {

    /**
     * Returns an identifier that classifies the input exception, if the handler recognizes it, or null.
     */
    String classify(Throwable th);
}
