/*
 * Helpers that copy values into an Android MediaFormat.
 */
package unnamed;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.List;

public abstract class MediaFormatUtil {

  public static void setOptionalInteger(MediaFormat format, String key, int value) {
    // -1 means there is no value, so the key stays unset.
    if (value != -1) {
      format.setInteger(key, value);
    }
  }

  public static void setCodecSpecificData(MediaFormat format, List<byte[]> csd) {
    for (int i = 0; i < csd.size(); i++) {
      // Each buffer is stored under the key that Strings.indexedName builds from its index and
      // "csd-".
      String name = Strings.indexedName(i, "csd-");
      byte[] bytes = csd.get(i);
      format.setByteBuffer(name, ByteBuffer.wrap(bytes));
    }
  }
}
