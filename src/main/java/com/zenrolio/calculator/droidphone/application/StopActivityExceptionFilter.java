/*
 * Maps a null pointer exception whose top stack frame is ActivityThread.handleStopActivity to a
 * fixed error code, and returns null for every other throwable.
 */
package com.zenrolio.calculator.droidphone.application;

import com.zenrolio.foundation.android.ErrorCodeProvider;

// Tags null pointer crashes raised while the framework stops an activity
public final class StopActivityExceptionFilter implements ErrorCodeProvider {
    @Override
    public final String getErrorCode(Throwable throwable) {
        if (throwable instanceof NullPointerException) {
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            // An empty stack trace has no top frame to inspect, so it falls through to null.
            if (stackTrace.length > 0) {
                String className = stackTrace[0].getClassName();
                String methodName = stackTrace[0].getMethodName();
                if ("android.app.ActivityThread".equals(className) && "handleStopActivity".equals(methodName)) {
                    return "ACP-668";
                }
            }
        }
        return null;
    }
}
