/*
 * Holder pairing a byte array with a content type string, both stored as given.
 */
package unnamed;

public final class NamedBytes {
  
  public final byte[] data;
  
  public final String contentType;
  
  public NamedBytes(byte[] data, String contentType) {
    this.data = data;
    this.contentType = contentType;
  }
}
