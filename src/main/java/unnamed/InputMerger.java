package unnamed;

import java.util.ArrayList;

/**
 * Subclasses combine a list of inputs into one androidx.work.a.
 */
public abstract class InputMerger {
    public static final String TAG = LogFactory.tag("InputMerger");

    public abstract androidx.work.a merge(ArrayList inputs);
}
