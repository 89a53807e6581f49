/*
 * Builds and throws an IllegalArgumentException that names the expected token, the index and the
 * character found there.
 */
package unnamed;

public class ExpectationErrors extends ExpectationBase {
  public static final void throwExpected(int pos, String sequence, String expected) {
    throw (new IllegalArgumentException("Expected " + expected + " at index " + pos + ", but was '" + sequence.charAt(pos) + '\''));
  }
}
