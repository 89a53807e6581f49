/*
 * Closes every refused stream with the REFUSED_STREAM error code.
 */
package unnamed;

public final class RefusedStreamHandler extends StreamConnection.Listener {
   @Override
   public final void onStreamRefused(Stream stream) {
      stream.close(ErrorCode.REFUSED_STREAM, null);
   }
}
