/*
 * Lookup tables that turn the constants of u24$a and u24$b into dense case numbers starting at 1,
 * so other code can branch on a constant with a switch over these numbers. Each table is sized to
 * its enum's current value count and filled once in the static initializer. Slots that are never
 * assigned stay 0, a value that none of the mappings use.
 */
package unnamed;

import dramerex.u24$a;
import dramerex.u24$b;

public abstract class FieldTypeMaps {
   /**
    * Indexed by u24$a ordinal; eighteen constants map to 1 through 18 in the order written below,
    * for example DOUBLE to 1 and ENUM to 18.
    */
   public static final int[] $SwitchMap$dramerex$u24$a = new int[u24$a.values().length];
   public static final int[] $SwitchMap$dramerex$u24$b;

   static {
      // Each entry sits in its own try, so a constant missing at run time raises NoSuchFieldError
      // only for that entry and leaves the others mapped.
      try {
         $SwitchMap$dramerex$u24$a[u24$a.DOUBLE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$dramerex$u24$a[u24$a.FLOAT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$dramerex$u24$a[u24$a.INT64.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$dramerex$u24$a[u24$a.UINT64.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$dramerex$u24$a[u24$a.INT32.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$dramerex$u24$a[u24$a.FIXED64.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$dramerex$u24$a[u24$a.FIXED32.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$dramerex$u24$a[u24$a.BOOL.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$dramerex$u24$a[u24$a.GROUP.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$dramerex$u24$a[u24$a.MESSAGE.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$dramerex$u24$a[u24$a.STRING.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$dramerex$u24$a[u24$a.BYTES.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$dramerex$u24$a[u24$a.UINT32.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$dramerex$u24$a[u24$a.SFIXED32.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$dramerex$u24$a[u24$a.SFIXED64.ordinal()] = 15;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$dramerex$u24$a[u24$a.SINT32.ordinal()] = 16;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$dramerex$u24$a[u24$a.SINT64.ordinal()] = 17;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$dramerex$u24$a[u24$a.ENUM.ordinal()] = 18;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$dramerex$u24$b = new int[u24$b.values().length];
      try {
         // The first six entries are written by fixed position 0 to 5 rather than by ordinal, so
         // values 1 to 6 are right only while the first six u24$b ordinals keep that order.
         $SwitchMap$dramerex$u24$b[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         u24$b javaType = u24$b.INT;
         $SwitchMap$dramerex$u24$b[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         u24$b javaType = u24$b.INT;
         $SwitchMap$dramerex$u24$b[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         u24$b javaType = u24$b.INT;
         $SwitchMap$dramerex$u24$b[3] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         u24$b javaType = u24$b.INT;
         $SwitchMap$dramerex$u24$b[4] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         u24$b javaType = u24$b.INT;
         $SwitchMap$dramerex$u24$b[5] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         // From here the mapping goes back to ordinal lookup: BYTE_STRING maps to 7, ENUM to 8 and
         // MESSAGE to 9.
         $SwitchMap$dramerex$u24$b[u24$b.BYTE_STRING.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$dramerex$u24$b[u24$b.ENUM.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$dramerex$u24$b[u24$b.MESSAGE.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
   }
}
