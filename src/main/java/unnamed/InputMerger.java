package unnamed;

import androidx.work.Logger;

import androidx.work.Data;

import java.util.ArrayList;

/**
 * Subclasses combine a list of inputs into one Data.
 */
public abstract class InputMerger {
    public static final String TAG = Logger.tagWithPrefix("InputMerger");

    public abstract Data merge(ArrayList inputs);
}
