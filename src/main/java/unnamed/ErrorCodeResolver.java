/*
 * Turns a crash into a short code by matching the unwrapped exception's type, message text or top
 * stack frame against known cases, and returns null when nothing matches. Checks run in order and
 * the first match wins. One case ends the process instead of returning a code.
 */
package unnamed;

import com.zenrolio.foundation.android.ExceptionClassifier;

import android.os.Build;
import android.os.TransactionTooLargeException;
import android.view.WindowManager;

public final class ErrorCodeResolver implements ExceptionClassifier
{
	@Override
	public final String classify(Throwable th)
	{
		final Throwable original = th;
		// Most checks look at the unwrapped cause; original is kept for the pointer-index check,
		// which must see the outer exception.
		th = ExceptionUnwrapper.unwrap(th);
		if (th instanceof IllegalStateException && th.getMessage() != null && th.getMessage().contains("SharedPreferences in credential encrypted storage")) {
			// System.exit(-1) terminates the process, so no code is returned for this case.
			System.exit(-1);
		}
		if (th instanceof SecurityException) {
			final String message = th.getMessage();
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
		if ((th instanceof IllegalStateException) && th.getMessage() != null && th.getMessage().contains("IAB helper is not set up")) {
			return "RD-452";
		}
		if (th instanceof NullPointerException && th.getStackTrace()[0].getClassName().contains("PhysicalDisplayAndroid") && th.getStackTrace()[0].getMethodName().contains("updateFromDisplay")) {
			return "ACP-782";
		}
		if (th instanceof NullPointerException && th.getMessage() != null && th.getMessage().contains("com.syrodex.sdk.AdState$AdStateRO.isAdInterstitial()")) {
			return "RD-544";
		}
		// Because these conditions are negated, a BadTokenException with the binder-proxy message,
		// or a TransactionTooLargeException with the parcel-size message, skips every check below
		// and returns RD-532.
		if (!(th instanceof WindowManager.BadTokenException) || th.getMessage() == null || !th.getMessage().contains("Unable to add window -- token android.os.BinderProxy")) {
			if (!(th instanceof TransactionTooLargeException) || th.getMessage() == null || !th.getMessage().contains("data parcel size")) {
				if (original instanceof IllegalArgumentException && original.getMessage() != null && original.getMessage().contains("pointerIndex out of range")) {
					return "CU-418";
				}
				if (th instanceof NullPointerException && th.getStackTrace()[0].getClassName().contains("AnimatorSet") && th.getStackTrace()[0].getMethodName().contains("start")) {
					return "CU-1459";
				}
				if ((th instanceof ClassNotFoundException) && th.getMessage() != null && th.getMessage().contains("Didn't find class") && th.getMessage().contains("GeoIpCheckRequestService")) {
					return "RD-973";
				}
				// Matches only on API levels S, S_V2 and TIRAMISU, when the class name contains
				// either exception name and the message mentions can't deliver broadcast.
				if (!((Build.VERSION.SDK_INT != Build.VERSION_CODES.S && Build.VERSION.SDK_INT != Build.VERSION_CODES.S_V2 && Build.VERSION.SDK_INT != Build.VERSION_CODES.TIRAMISU) || (!th.getClass().getName().contains("CannotDeliverBroadcastException") && !th.getClass().getName().contains("RemoteServiceException")) || th.getMessage() == null || !th.getMessage().contains("can't deliver broadcast"))) {
					return "PC-5417";
				}
				if (th instanceof IllegalArgumentException) {
					final StackTraceElement[] stackTrace = th.getStackTrace();
					// The trace length is checked before the first frame is read.
					if (stackTrace.length > 0) {
						final String className = stackTrace[0].getClassName();
						final String methodName = stackTrace[0].getMethodName();
						// The message must equal this text exactly; containing it is not enough.
						if ("android.view.ViewGroup".equals(className) && "offsetRectBetweenParentAndChild".equals(methodName) && "parameter must be a descendant of this view".equals(th.getMessage())) {
							return "CU-1819";
						}
					}
				}
				// null means the exception is left unclassified.
				return null;
			}
		}
		return "RD-532";
	}
}
