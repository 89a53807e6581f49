/*
 * Gives a fixed error code to a runtime exception whose top frame is
 * ActivityThread.handleBindService or handleUnbindService and whose message names
 * CalculatorTileService; anything else yields null.
 */
package com.zenrolio.calculator.droidphone.application;

import com.zenrolio.foundation.android.ErrorCodeProvider;

// Tags crashes while binding or unbinding the calculator tile service
public final class TileServiceExceptionFilter implements ErrorCodeProvider {
    @Override
    public final String getErrorCode(Throwable throwable) {
        // The check also accepts subclasses such as NullPointerException or IllegalStateException.
        if (throwable instanceof RuntimeException) {
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            if (stackTrace.length > 0) {
                String className = stackTrace[0].getClassName();
                String methodName = stackTrace[0].getMethodName();
                if ("android.app.ActivityThread".equals(className)
                        && ("handleBindService".equals(methodName)
                            || "handleUnbindService".equals(methodName))) {
                    String message = throwable.getMessage();
                    // A null message, or one that names a different service, is not tagged, so
                    // bind failures of unrelated services still return null.
                    if (message != null && message.contains("CalculatorTileService")) {
                        return "CP-1529";
                    }
                }
            }
        }
        return null;
    }
}
