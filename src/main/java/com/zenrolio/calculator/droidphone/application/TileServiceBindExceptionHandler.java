/*
 * Tags a RuntimeException whose top frame is ActivityThread.handleBindService or
 * handleUnbindService and whose message mentions CalculatorTileService. Other throwables, empty
 * traces and null messages yield null.
 */
package com.zenrolio.calculator.droidphone.application;

import com.zenrolio.foundation.android.ExceptionClassifier;

public final class TileServiceBindExceptionHandler implements ExceptionClassifier {
  @Override
  public String classify(Throwable t) {
    if (t instanceof RuntimeException) {
      StackTraceElement[] stack = t.getStackTrace();

      if (stack.length > 0
          && ("android.app.ActivityThread".equals(stack[0].getClassName()))
          && ("handleBindService".equals(stack[0].getMethodName()) ||
          "handleUnbindService".equals(stack[0].getMethodName()))) {

        String message = t.getMessage();

        // A null message is checked before contains, which would otherwise throw
        // NullPointerException while classifying.
        if (message != null && message.contains("CalculatorTileService")) {
          return "CP-1529";
        }
      }
    }

    return null;
  }
}
