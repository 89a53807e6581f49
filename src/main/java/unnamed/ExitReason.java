package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How a session of the app ended, as stored in the session table's exit_reason column. The
 * first three are ordinary ends; the others are health issues.
 */
public enum ExitReason {
    NOT_SET(0, "not set"),
    NORMAL(1, "normal"),
    UNKNOWN(2, "unknown"),
    ANR(3, "ANR"),
    OOM(4, "out of memory"),
    LMK(5, "low memory kill"),
    NATIVE_CRASH(6, "native crash"),
    OTHER_CRASH(7, "crash");

    public static final List<ExitReason> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final int code;
    public final String text;

    ExitReason(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public final String getText() {
        return text;
    }
}
