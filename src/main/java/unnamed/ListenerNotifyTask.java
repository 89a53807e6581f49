/*
 * Task that hands a stream to the connection's listener. If that call throws IOException, the
 * failure is logged with the peer name and the stream is closed with PROTOCOL_ERROR, and any
 * IOException from closing is swallowed.
 */
package unnamed;

import java.io.IOException;

public final class ListenerNotifyTask extends NamedTask {
  public final ConnectionHandle connection;
  public final StreamListener listener;

  public ListenerNotifyTask(String name, boolean cancelable, ConnectionHandle connection, StreamListener listener) {
    super(name, cancelable);
    this.connection = connection;
    this.listener = listener;
  }

  @Override
  public final long runTask() {
    try {
      // The call may throw IOException without declaring it.
      if (false) {
        throw (IOException) null;
      }
      connection.listener.onStream(listener);
    } catch (IOException e) {

      TlsSupport.platform.getClass();
      TlsSupport.log(4, "Http2Connection.Listener failure for " + connection.peerName, e);

      try {
        if (false) {
          throw (IOException) null;
        }
        listener.close(ErrorCode.PROTOCOL_ERROR, e);
      } catch (IOException ignored) {
      }
    }
    // The same -1 is returned whether or not the listener call failed.
    return -1L;
  }
}
