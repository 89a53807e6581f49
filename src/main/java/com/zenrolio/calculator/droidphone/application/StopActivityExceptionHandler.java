/*
 * Classifies a throwable by its top stack frame. A NullPointerException raised directly in
 * ActivityThread.handleStopActivity gets a fixed tag, and anything else yields null.
 */
package com.zenrolio.calculator.droidphone.application;

import com.zenrolio.foundation.android.ExceptionClassifier;

public final class StopActivityExceptionHandler implements ExceptionClassifier {
  @Override
  public String classify(Throwable t) {
    if (t instanceof NullPointerException) {
      StackTraceElement[] stack = t.getStackTrace();

      // The length check covers empty traces. Only frame 0 is compared, so an exception thrown
      // inside a method called from handleStopActivity does not match.
      if (stack.length > 0 &&
          ("android.app.ActivityThread".equals(stack[0].getClassName())) &&
          ("handleStopActivity".equals(stack[0].getMethodName()))) {
        return "ACP-668";
      }
    }

    return null;
  }
}
