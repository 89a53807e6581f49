/*
 * Promo value holding one int; equality, hash and text derive from that int alone.
 */
package unnamed;

public final class Discount implements PromoValue {
   public final int value;

   public Discount(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      // Equal only to another Discount with the same value: Discount(10) equals Discount(10) but
      // not Discount(15).
      if (this == other) {
         return true;
      } else if (!(other instanceof Discount)) {
         return false;
      } else {
         Discount discount = (Discount)other;
         return this.value == discount.value;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return "Discount(value=" + this.value + ")";
   }
}
