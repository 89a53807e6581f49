/*
 * Pair of strings used as a key. first is normalized through AppInfo at construction, and second
 * is stored as given.
 */
package unnamed;

public class StringKeyPair {
   public final String first;
   public final String second;

   static {
      AppInfo.keyOf(0);
      AppInfo.keyOf(1);
   }

   public StringKeyPair(String str, String str2) {
      this.first = AppInfo.normalize(str);
      this.second = str2;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      // Because the exact class is compared, a subclass instance never equals a StringKeyPair,
      // even when both hold the same strings.
      if (obj == null || this.getClass() != obj.getClass()) {
         return false;
      }
      StringKeyPair other = (StringKeyPair) obj;
      return AppInfo.areEqual(this.first, other.first) && AppInfo.areEqual(this.second, other.second);
   }

   @Override
   public final int hashCode() {
      // second must be non-null or this throws. A null first adds 0 to the result.
      int hashCode = 31 * this.second.hashCode();
      String str = this.first;
      return hashCode + (str != null ? str.hashCode() : 0);
   }
}
