/*
 * Collects header parameters and passes them to the Header constructor in a fixed argument order.
 */
package unnamed;

public final class HeaderBuilder {
  public byte[] booklength;
  public int groupbook;
  public int pergroup;
  public int classwords;
  public int entries;
  public int channels;
  
  public HeaderBuilder() {
    // Minus one marks an int field that was never set, and booklength stays null until assigned.
    groupbook = -1;
    pergroup = -1;
    classwords = -1;
    entries = -1;
    channels = -1;
  }

  public Header build() {
    return new Header(groupbook, pergroup, classwords, booklength, entries, channels);
  }

  /**
   * This constructor ignores its argument and leaves every field at 0 or null.
   */
  public HeaderBuilder(int i) {}
}
