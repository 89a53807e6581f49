/*
 * Builds an array of count Column objects, each named prefix, a dot and the matching entry of
 * columnSpec.names, created with DefaultOptions and no child columns. For prefix user, names id
 * and age, and count 2, the names are user.id and user.age.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ColumnNameFactory implements Function0 {

   public final int invoke;
   public final String prefix;
   public final ColumnSpec columnSpec;

   public ColumnNameFactory(int count, String prefix, ColumnSpec columnSpec) {
      super();
      this.invoke = count;
      this.prefix = prefix;
      this.columnSpec = columnSpec;
   }

   @Override
   public final Object invoke() {
      String prefix = this.prefix;
      ColumnSpec columnSpec = this.columnSpec;
      int count = this.invoke;
      Column[] arrayOfColumn = new Column[count];

      // count must not exceed names.length or indexing throws; a count of 0 returns an empty
      // array.
      for(int index = 0; index < count; ++index) {
         StringBuilder builder = new StringBuilder(prefix);
         char separator = '.';
         StringBuilder name = builder.append(separator).append(columnSpec.names[index]);
         DefaultOptions options = DefaultOptions.INSTANCE;
         Column column = ColumnUtil.create(name.toString(), options, new Column[0]);
         arrayOfColumn[index] = column;
      }
      return arrayOfColumn;
   }
}
