/*
 * Serial descriptor of DEFAULT kind whose element descriptors are built lazily from the name and
 * count. Equality compares the serial name and Assertions.identity of both sides. The hash folds
 * the serial name with the element names from ElementIterable.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class PluginGeneratedSerialDescriptor extends BaseSerialDescriptor {
    public final SerialKind kind;
    public final Lazy elementDescriptors;

    public PluginGeneratedSerialDescriptor(String name, int count) {
        super(name, null, count, 2, null);
        this.kind = SerialKind.DEFAULT;
        name.getClass();
        // The factory runs only on the first access to the lazy value, and the resulting array is
        // then indexed by element position.
        this.elementDescriptors = LazyKt.lazy(new ColumnNameFactory(count, name, this));
    }

    @Override
    public final KindType getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Column) {
                Column other = (Column) obj;
                // A match needs a DEFAULT-kind Column with the same serial name and equal identity
                // values, so descriptors of any other kind never match.
                if (other.getKind() == SerialKind.DEFAULT && Analytics.equal(this.serialName, other.getSerialName()) && Analytics.equal(Assertions.identity(this), Assertions.identity(other))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.serialName.hashCode();
        int elementsHash = 1;
        for (String name : (Iterable<String>) new ElementIterable(this)) {
            // This is a 31-multiplier fold in which a null name adds 0. For example, ["a", null]
            // gives (31 + h("a")) * 31.
            elementsHash = elementsHash * 31 + (name != null ? name.hashCode() : 0);
        }
        return result * 31 + elementsHash;
    }

    @Override
    public final Column getElementDescriptor(int index) {
        return ((Column[]) this.elementDescriptors.getValue())[index];
    }

    @Override
    public final String toString() {
        // Produces the serial name followed by the element strings joined with ", " inside
        // parentheses.
        return CollectionUtils.joinToString(new ElementIterable(this), ", ", MessageFormat.append(new StringBuilder(), this.serialName, '('), ")", 0, null, 56);
    }
}
