/*
 * Static helpers for throwables.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ThrowableUtils {

	public static void addSuppressed(Throwable exception, Throwable suppressed) {
		// Both getClass calls throw a NullPointerException on null arguments, and adding a
		// throwable to itself is skipped.
		exception.getClass();
		suppressed.getClass();
		if (exception != suppressed) {
			SharedInstances2.instance.addSuppressed(exception, suppressed);
		}
	}

	public static String getStackTraceString(Throwable throwable) {
		throwable.getClass();
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		// The stack trace is printed into an in-memory writer, which is flushed and then read back
		// as a string.
		throwable.printStackTrace(printWriter);
		printWriter.flush();
		String trace = stringWriter.toString();
		trace.getClass();
		return trace;
	}
}
