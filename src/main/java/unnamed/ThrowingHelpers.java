/*
 * Holds a window-insets listener whose variant selects between two widget screens, plus static
 * helpers that build an exception message and throw it. Both inset branches pad the view by the
 * selected system insets and consume them. The helpers never return normally. Some declare checked
 * exceptions, while the sneaky ones throw a checked IOException or FileNotFoundException without
 * declaring it.
 */
package unnamed;

import android.view.View;

import com.zenrolio.calculator.tutorial.WidgetChooserActivity;
import com.zenrolio.calculator.tutorial.WidgetTutorialActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * One class backs many single-method interfaces. The variant number picks the behaviour. Each
 * method tests only its own number and sends every other value to the default branch. The window
 * insets of the widget screens (6 and 7) and the throw helpers are built; the Tink, ExoPlayer and
 * tab members served library internals that are not in the tree.
 */
public final class ThrowingHelpers implements OnApplyWindowInsetsListener {
    /**
     * Fixed at construction; onApplyWindowInsets reads it on every call.
     */
    public final int variant;

    public ThrowingHelpers(int variant) {
        this.variant = variant;
    }

    /**
     * The message is the prefix followed by the object's string form, so prefix "bad: " and 7 give
     * "bad: 7".
     */
    public static void throwIOExceptionWithPrefix(Object object, String prefix) throws IOException {
        String message = new StringBuilder(prefix).append(object).toString();
        throw new IOException(message);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.variant) {
            case 6: {
                WidgetChooserActivity.Companion companion = WidgetChooserActivity.Companion;
                view.getClass();
                // 647 is passed as the inset type mask; the returned Insets combine those types on
                // each edge.
                Insets bars = insets.getInsets(647);
                bars.getClass();
                int left = bars.left;
                int right = bars.right;
                view.setPadding(left, bars.top, right, bars.bottom);
                // Returning CONSUMED stops these insets from reaching child views, so they are not
                // applied twice.
                return WindowInsetsCompat.CONSUMED;
            }
            default: {
                WidgetTutorialActivity.Companion companion2 = WidgetTutorialActivity.companion;
                view.getClass();
                Insets bars = insets.getInsets(647);
                bars.getClass();
                int left = bars.left;
                int right = bars.right;
                view.setPadding(left, bars.top, right, bars.bottom);
                return WindowInsetsCompat.CONSUMED;
            }
        }
    }

    /**
     * Marks code paths that must never run.
     */
    public static void throwUnreachable() {
        throw new AssertionError();
    }

    public static void throwIndexWriteError(int character, int index) {
        // The int is printed as a character, so (65, 3) gives "Failed writing A at index 3".
        throw new ArrayIndexOutOfBoundsException(("Failed writing " + ((char) character)) + " at index " + index);
    }

    public static void throwIndexWriteErrorLong(int init, long out) {
        // Same message as throwIndexWriteError, but the index is a long.
        throw new ArrayIndexOutOfBoundsException(("Failed writing " + ((char) init)) + " at index " + out);
    }

    public static void throwIllegalArgumentWithBuilder(int value, StringBuilder sb) {
        // The caller's builder is changed before the exception is built; the value goes last in
        // the message.
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwFileNotFoundWithPrefix(Object value, String prefix) throws FileNotFoundException {
        throw new FileNotFoundException(prefix + value);
    }

    public static void throwSneakyIOException(String prefix, Object mid, Object suffix1, Object suffix2) {
        // Wrapping the call in throw lets the compiler treat the line as an exit, while
        // sneakyThrow raises the IOException itself.
        throw sneakyThrow(new IOException(prefix + mid + suffix1 + suffix2));
    }

    public static void throwRuntimeWithCause(String prefix, Object mid, Object suffix, Throwable cause) {
        throw new RuntimeException(prefix + mid + suffix, cause);
    }

    public static void throwAssertionWithCause(String prefix, Throwable cause) {
        throw new AssertionError(prefix, cause);
    }

    public static void throwIllegalStateWithBuilder(StringBuilder sb, Object value) {
        sb.append(value);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwLengthTooLarge(int first, int second) {
        // Both numbers are joined with no separator, so (12, 34) gives "Length too large: 1234".
        throw new IllegalArgumentException("Length too large: " + first + second);
    }

    public static void throwSneakyFileNotFound(Object value, String prefix) {
        throw sneakyThrow(new FileNotFoundException(prefix + value));
    }

    public static void throwIllegalArgumentWithPrefix(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as an unchecked type at each call site, so a
        // checked exception escapes without a throws clause; the method never returns.
        throw (T) thrown;
    }
}
