/*
 * Immutable pair built from a TaggedValueBuilder; its key and value are cast to String, so a
 * non-String throws ClassCastException.
 */
package unnamed;

public final class KeyValuePair {
   public final String key;
   public final String value;

   public KeyValuePair(TaggedValueBuilder builder) {
      this.key = (String)builder.key;
      this.value = (String)builder.value;
   }

   public static TaggedValueBuilder newBuilder() {
      return new TaggedValueBuilder();
   }

   public final String getValue() {
      return this.value;
   }
}
