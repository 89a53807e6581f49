/*
 * Describes an array column type whose name is the inner column's name plus "Array", so column
 * "Int" gives "IntArray".
 */
package unnamed;

public final class ArrayTypeDescriptor extends CollectionDescriptor {
    public final String arrayTypeName;

    public ArrayTypeDescriptor(Column innerColumn) {
        super(innerColumn, null);
        arrayTypeName = innerColumn.getName() + "Array";
    }

    @Override
    public final String getTypeName() {
        return arrayTypeName;
    }
}
