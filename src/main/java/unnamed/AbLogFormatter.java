/*
 * Builds a one-line A/B test log string from the static experiments map, whose keys are experiment
 * names and whose values map variant keys to text. buildLogMessage walks the experiments in
 * insertion order and keeps only variants with non-empty values. It emits one bracketed tag per
 * experiment, passing the experiment name through toSnakeCase.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class AbLogFormatter {

    /**
     * Picks the version letter written into every tag: N when true, O when false.
     */
    public static boolean useNewFormat;

    /**
     * Shared mutable registry read by buildLogMessage; being a LinkedHashMap, it emits tags in the
     * order experiments were put in.
     */
    public static final LinkedHashMap experiments = new LinkedHashMap<>();

    public static String toSnakeCase(String text) {
        // The zero-width lookahead splits before each uppercase letter, space or underscore
        // without consuming it, so "ab cd" yields "ab" and " cd"; blank parts, such as an empty
        // leading part, are then dropped.
        Regex splitter = new Regex("(?=[\\p{Lu} _])");
        Iterable parts = (Iterable) splitter.split(text, 0);
        ArrayList removed = new ArrayList();
        for (Object element : parts) {
            if (!StringsKt.isBlank((String) element)) {
                removed.add(element);
            }
        }
        ArrayList replaced = new ArrayList(CollectionsKt.collectionSizeOrDefault(removed, 10));
        Iterator iterator = removed.iterator();
        while (iterator.hasNext()) {
            // A part that begins with a space gets an underscore instead, so " cd" becomes "_cd"
            // before joining with no separator.
            replaced.add(StringsKt.replace((String) iterator.next(), ' ', '_', false));
        }
        return CollectionsKt.joinToString(replaced, "", "", "", -1, "...", new DispatchFunction(2));
    }

    public static String buildLogMessage() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) experiments.entrySet()) {
            String experiment = (String) entry.getKey();
            Map data = (Map) entry.getValue();
            String version;
            if (useNewFormat) {
                version = "N";
            } else {
                version = "O";
            }

            Iterable variants = (Iterable) data.entrySet();
            ArrayList removed = new ArrayList();
            for (Object element : variants) {
                CharSequence value = (CharSequence) ((Map.Entry) element).getValue();
                // A variant is kept only when its value is non-null and non-empty.
                if (value != null && value.length() != 0) {
                    removed.add(element);
                }
            }
            String variantsString = CollectionsKt.joinToString(removed, "|", "", "", -1, "...", new DispatchFunction(1));
            // The experiment is skipped when the joined text is empty, as it is when no variant
            // passed the filter; tags follow one another with nothing between them.
            if (variantsString.length() > 0) {
                sb.append(new StringBuilder("[Ab:").append(version).append("|").append(toSnakeCase(experiment)).append("|").append(variantsString).append("]").toString());
            }
        }
        return sb.toString();
    }
}
