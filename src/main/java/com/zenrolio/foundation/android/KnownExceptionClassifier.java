/*
 * Maps recognized crash signatures to fixed tag strings and returns null for anything else. It
 * unwraps the throwable first, then tries each rule in order, matching the exception type together
 * with a substring of its message or with the class and method of the top stack frame. The first
 * rule that matches decides the result.
 */
package com.zenrolio.foundation.android;

import android.os.Build;
import android.os.TransactionTooLargeException;
import android.view.WindowManager;

import unnamed.ExceptionUnwrapper;

public final class KnownExceptionClassifier implements ExceptionClassifier {
    public KnownExceptionClassifier() {
    }

    @Override
    public final String classify(Throwable th) {
        // Every check below uses the unwrapped throwable except the IllegalArgumentException rule,
        // which tests th itself.
        Throwable unwrap = ExceptionUnwrapper.unwrap(th);
        if (unwrap instanceof SecurityException) {
            String message = unwrap.getMessage();
            // A SecurityException with a null message or no matching text falls through to the
            // later rules.
            if (message != null) {
                if (message.contains("android.permission.WAKE_LOCK")) {
                    return "RD-394";
                }
                if (message.contains("android.permission.WRITE_SECURE_SETTINGS")) {
                    return "CP-2029";
                }
                if (message.contains("Permission Denial: starting Intent")) {
                    return "RD-1910";
                }
            }
        }
        if ((unwrap instanceof IllegalStateException) && unwrap.getMessage() != null && unwrap.getMessage().contains("IAB helper is not set up")) {
            return "RD-452";
        }
        // Matches only on the top stack frame, the one where the exception was thrown, and ignores
        // the message.
        if ((unwrap instanceof NullPointerException) && unwrap.getStackTrace()[0].getClassName().contains("PhysicalDisplayAndroid") && unwrap.getStackTrace()[0].getMethodName().contains("updateFromDisplay")) {
            return "ACP-782";
        }
        if ((unwrap instanceof NullPointerException) && unwrap.getMessage() != null && unwrap.getMessage().contains("com.syrodex.sdk.AdState$AdStateRO.isAdInterstitial()")) {
            return "RD-544";
        }
        // The bad-token case and the oversized-transaction case below return the same tag.
        if ((unwrap instanceof WindowManager.BadTokenException) && unwrap.getMessage() != null && unwrap.getMessage().contains("Unable to add window -- token android.os.BinderProxy")) {
            return "RD-532";
        }
        if ((unwrap instanceof TransactionTooLargeException) && unwrap.getMessage() != null && unwrap.getMessage().contains("data parcel size")) {
            return "RD-532";
        }
        // Because this tests the original throwable, an IllegalArgumentException that is only
        // reachable by unwrapping is not matched here.
        if ((th instanceof IllegalArgumentException) && th.getMessage() != null && th.getMessage().contains("pointerIndex out of range")) {
            return "CU-418";
        }
        if ((unwrap instanceof NullPointerException) && unwrap.getStackTrace()[0].getClassName().contains("AnimatorSet") && unwrap.getStackTrace()[0].getMethodName().contains("start")) {
            return "CU-1459";
        }
        if ((unwrap instanceof ClassNotFoundException) && unwrap.getMessage() != null && unwrap.getMessage().contains("Didn't find class") && unwrap.getMessage().contains("GeoIpCheckRequestService")) {
            return "RD-973";
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Broadcast failures are tagged only on API levels 31, 32 and 33, and only for class names
        // containing one of the two names; on API 34, for example, this returns null whatever the
        // exception.
        if ((sdkInt != Build.VERSION_CODES.TIRAMISU && sdkInt != Build.VERSION_CODES.S_V2 && sdkInt != Build.VERSION_CODES.S) || (!unwrap.getClass().getName().contains("CannotDeliverBroadcastException") && !unwrap.getClass().getName().contains("RemoteServiceException"))) {
            return null;
        }
        // Beyond the class name, the message must contain the delivery failure text, or the result
        // stays null.
        if (unwrap.getMessage() == null || !unwrap.getMessage().contains("can't deliver broadcast")) {
            return null;
        }
        return "PC-5417";
    }
}
