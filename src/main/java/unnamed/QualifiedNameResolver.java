/*
 * Builds dotted names from the last entry of the inherited segments list.
 */
package unnamed;

import java.util.ArrayList;

public abstract class QualifiedNameResolver extends TaggedCodec {
    @Override
    public final String getQualifiedName(Column column, int segmentIndex) {
        column.getClass();
        String name = getNameAt(column, segmentIndex);
        name.getClass();
        String string = (String)CollectionUtils.lastOrNull(this.segments);
        String parentName = string == null ? "" : string;
        return joinName(parentName, name);
    }

    public String joinName(String name, String prefix) {
        return name.length() == 0 ? prefix : new StringBuilder(name).append('.').append(prefix).toString();
    }

    public String getNameAt(Column column, int segmentIndex) {
        column.getClass();
        return column.getElementName(segmentIndex);
    }

    public final String getPathString() {
        ArrayList list = this.segments;
        // An empty list gives "$". Otherwise the segments are joined with "." after a "$." prefix,
        // so [a, b] gives "$.a.b".
        return list.isEmpty() ? "$" : CollectionUtils.join(list, ".", "$.", null, 0, null, 60);
    }
}
