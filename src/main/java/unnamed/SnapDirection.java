package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The end of its content a scroll view shows after each layout.
 */
public enum SnapDirection {
    LEFT,
    RIGHT;

    public static final List ENTRIES = Arrays.asList(values());
}
