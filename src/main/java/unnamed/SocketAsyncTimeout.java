/*
 * Timeout for a socket: timeout exceptions are created as SocketTimeoutException, and when the
 * timeout fires the socket is closed.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

/**
 * Timeout that closes the socket when it fires.
 */
public final class SocketAsyncTimeout extends AsyncTimeoutBase {
  public final Socket socket;

  public SocketAsyncTimeout(Socket socket) {
    this.socket = socket;
  }

  @Override
  public final IOException newTimeoutException(IOException cause) {
    SocketTimeoutException ioe = new SocketTimeoutException("timeout");
    // The cause is attached only when it is non-null.
    if (cause != null) {
      ioe.initCause(cause);
    }
    return ioe;
  }

  @Override
  public final void timedOut() {
    try {
      // Exceptions from close are logged at WARNING and are not rethrown.
      socket.close();
    } catch (Exception e) {
      SocketLog.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
    } catch (AssertionError e) {
      // AssertionErrors that SocketLog recognizes are logged like ordinary close failures; any
      // other AssertionError is rethrown.
      if (SocketLog.isExpectedAssertion(e)) {
        SocketLog.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
      } else {
        throw e;
      }
    }
  }
}
