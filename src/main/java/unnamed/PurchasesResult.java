/*
 * Holds a billing callback result and a purchase list, with equality, hashing and a text form
 * built from both. Equality mixes identity and value: billingResult must be the same instance,
 * while purchases are compared with List.equals.
 */
package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchasesResult {
   public final BillingCallback billingResult;
   public final List purchases;

   public PurchasesResult(BillingCallback billingResult, List<? extends Purchase> purchasesList) {
      this.billingResult = billingResult;
      this.purchases = purchasesList;
   }

   public final BillingCallback getBillingResult() {
      return this.billingResult;
   }

   public final List getPurchases() {
      return this.purchases;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof PurchasesResult) {
            PurchasesResult other = (PurchasesResult) obj;
            // Because this is a reference comparison, two results built from equal but distinct
            // BillingCallback objects are unequal.
            if (this.billingResult != other.billingResult) {
               return false;
            }
            // A null purchases list throws NullPointerException here once the callbacks match.
            if (this.purchases.equals(other.purchases)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException if either field is null. For example, a list hash of 7 and a
      // callback hash of 2 give 7 + 62 = 69.
      return this.purchases.hashCode() + this.billingResult.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "PurchasesResult(billingResult=" + this.billingResult + ", purchasesList=" + this.purchases + ')';
   }
}
