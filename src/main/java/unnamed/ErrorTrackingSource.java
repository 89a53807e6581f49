package unnamed;

import java.io.IOException;

/** Source that records read failures on its owner. */
public final class ErrorTrackingSource extends ForwardingSourceBase {

  public final StreamOwner owner;

  public ErrorTrackingSource(StreamOwner streamOwner, DataSource source) {
    super(source);
    this.owner = streamOwner;
  }

  @Override
  public final long read(DataBuffer sink, long byteCount) {
    try {
      try {
        // The read may throw IOException without declaring it.
        if (false) {
          throw (IOException) null;
        }
        return super.read(sink, byteCount);
      } catch (IOException e) {
        // The failure is recorded before it is rethrown, so the owner sees the cause even if a
        // caller swallows the exception.
        this.owner.failure = e;
        throw e;
      }
    } catch (Throwable t) {
      // The exception propagates unchanged although read declares no checked exceptions.
      throw rethrowUnchecked(t);
    }
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
