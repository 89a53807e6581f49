package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What the segmentation survey opens on: the question itself, or only the welcome-back greeting.
 */
public enum StartScreen {
    SURVEY,
    WELCOME_BACK;

    public static final List<StartScreen> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
