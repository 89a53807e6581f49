/*
 * Immutable option set built from a ProcessingOptionsBuilder. Beyond what ConsentSettings holds,
 * it has seven boolean flags, a sparse array of per-index override maps and a sparse set of
 * flagged indices. DEFAULT is one instance built from a fresh builder. Equality compares the
 * superclass state, the flags and the contents of both sparse arrays; the hash uses only the
 * superclass hash and the flags.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Set;

public final class ProcessingOptions extends ConsentSettings {
    public static final ProcessingOptions DEFAULT;
    public final boolean firstOption;
    public final boolean secondOption;
    public final boolean thirdOption;
    public final boolean fourthOption;
    public final boolean fifthOption;
    public final boolean sixthOption;
    public final boolean seventhOption;
    public final SparseArray overridesByIndex;
    public final SparseBooleanArray flaggedIndices;

    static {
        ProcessingOptionsBuilder builder = new ProcessingOptionsBuilder();
        ProcessingOptions processingSettings = new ProcessingOptions(builder);
        DEFAULT = processingSettings;
        IntSequences.of(1000, 1001, 1002, 1003, 1004);
        IntSequences.of(1005, 1006, 1007, 1008, 1009);
        IntSequences.of(1010, 1011, 1012, 1013, 1014);
        Log2.fieldKey(1015);
        Log2.fieldKey(1016);
        Log2.fieldKey(1017);
        Log2.fieldKey(1018);
    }

    /**
     * The two sparse arrays are stored as the builder's own references, not copies, so changes
     * made through the builder afterwards show here.
     */
    public ProcessingOptions(ProcessingOptionsBuilder builder) {
        super(builder);
        this.firstOption = builder.firstOption;
        this.secondOption = builder.secondOption;
        this.thirdOption = builder.thirdOption;
        this.fourthOption = builder.fourthOption;
        this.fifthOption = builder.fifthOption;
        this.sixthOption = builder.sixthOption;
        this.seventhOption = builder.seventhOption;
        this.overridesByIndex = builder.overridesByIndex;
        this.flaggedIndices = builder.flaggedIndices;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ProcessingOptions parametersSettings = (ProcessingOptions) obj;
        // Cheap checks come first: superclass state and the seven flags, before the sparse array
        // loops.
        if (!super.equals(parametersSettings) || this.firstOption != parametersSettings.firstOption || this.secondOption != parametersSettings.secondOption || this.thirdOption != parametersSettings.thirdOption || this.fourthOption != parametersSettings.fourthOption || this.fifthOption != parametersSettings.fifthOption || this.sixthOption != parametersSettings.sixthOption || this.seventhOption != parametersSettings.seventhOption) {
            return false;
        }
        // Only the keys of the flag arrays are compared
        SparseBooleanArray sparseBooleanArray = this.flaggedIndices;
        int size = sparseBooleanArray.size();
        SparseBooleanArray sparseBooleanArray2 = parametersSettings.flaggedIndices;
        // Equal sizes plus each key found in the other array give equal key sets, since keys in a
        // sparse array are distinct.
        if (sparseBooleanArray2.size() != size) return false;
        for (int i = 0; i < size; i++) {
            if (sparseBooleanArray2.indexOfKey(sparseBooleanArray.keyAt(i)) < 0) return false;
        }
        SparseArray sparseArray = this.overridesByIndex;
        int size2 = sparseArray.size();
        SparseArray sparseArray2 = parametersSettings.overridesByIndex;
        if (sparseArray2.size() != size2) return false;
        for (int i3 = 0; i3 < size2; i3++) {
            // For each override index, the maps at that index must have the same size. Each key of
            // this map must also be present in the other, with a value that Log2.areEqual accepts.
            int indexOfKey = sparseArray2.indexOfKey(sparseArray.keyAt(i3));
            if (indexOfKey < 0) return false;
            Map map = (Map) sparseArray.valueAt(i3);
            Map map2 = (Map) sparseArray2.valueAt(indexOfKey);
            int size3 = map.size();
            if (map2.size() != size3) return false;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                TrackGroupKey trackGroups = (TrackGroupKey) entry.getKey();
                if (!map2.containsKey(trackGroups) || !Log2.areEqual(entry.getValue(), map2.get(trackGroups))) {
                    return false;
                }
            }
        }
        return true;
    }

    public final int hashCode() {
        // The multipliers 961 and 28629151 are 31 to the powers 2 and 5, and int arithmetic wraps
        // on overflow. The sparse arrays are left out, so objects that differ only there share a
        // hash, which stays consistent with equals.
        return ((((((((super.hashCode() + 31) * 31 + (firstOption ? 1 : 0)) * 961 + (secondOption ? 1 : 0)) * 961
                + (thirdOption ? 1 : 0)) * 28629151 + (fourthOption ? 1 : 0)) * 31 + (fifthOption ? 1 : 0)) * 31
                + (sixthOption ? 1 : 0)) * 961 + (seventhOption ? 1 : 0)) * 31;
    }
}
