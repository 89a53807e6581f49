/*
 * Formats one map entry as an indented line of the form "  name = value", for example "  Width =
 * 3". FORMATTER is a shared instance built with arity 1.
 */
package unnamed;

import java.util.Map;

public final class EntryFormatter extends LambdaBase implements Callback {

   public static final EntryFormatter FORMATTER = new EntryFormatter(1);

   public EntryFormatter(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o) {
      Map.Entry entry = (Map.Entry)o;
      Object value = entry.getValue();
      String text;
      // Byte arrays are joined element by element with ", ", because String.valueOf on an array
      // prints only its type and identity hash.
      if(value instanceof byte[]) {
         text = SetFactory.joinBytes((byte[])value, ", ", null, 56);
      } else {
         text = String.valueOf(entry.getValue());
      }

      // The key must be a KeyHolder.Key, otherwise the cast throws ClassCastException.
      return CommonUtils.concat(new StringBuilder("  "), ((KeyHolder.Key)entry.getKey()).name, " = ", text);
   }
}
