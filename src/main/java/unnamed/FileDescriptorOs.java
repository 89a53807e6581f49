/*
 * Wraps android.system.Os calls on file descriptors. close and dup rethrow any failure unchanged
 * without declaring it, while lseek declares ErrnoException and lets it propagate.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class FileDescriptorOs {
  public static void close(final FileDescriptor descriptor) {
    try {
      Os.close(descriptor);
    } catch (final Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static FileDescriptor dup(final FileDescriptor fileDescriptor) {
    try {
      return Os.dup(fileDescriptor);
    } catch (final Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static long lseek(final FileDescriptor fileDescriptor, final long offset, final int whence)
      throws ErrnoException {
    return Os.lseek(fileDescriptor, offset, whence);
  }

  /**
   * The unchecked cast lets the original checked exception be thrown as is; the RuntimeException
   * return type lets callers write throw to end control flow.
   */
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
