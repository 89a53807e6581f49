/*
 * Fails through a shared helper when toIndex exceeds size; a toIndex equal to size passes.
 */
package unnamed;

public class RangeChecks2 {
    public static final void checkToIndex(int toIndex, int size) {
             if (toIndex > size) {
                RatingDebugPreferenceListener.failIndexOutOfBoundsMessage(MessageFormat.buildMessage("toIndex (", toIndex, ") is greater than size (", ").", size));
             }
    }
}
