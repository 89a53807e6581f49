/*
 * Finds the CurrencyArgs entry whose id equals the argument by scanning CurrencyArgs.ENTRIES in
 * order, and returns the first match.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ValueLookup {

   public ValueLookup(DefaultConstructorMarker marker) {
   }

   public static CurrencyArgs findByValue(int id) {
      AdTypeSet entries = CurrencyArgs.ENTRIES;
      IndexedIterator2 iterator = CommonUtils.iteratorOf(entries, entries);

      while(iterator.hasNext()) {
         CurrencyArgs args = (CurrencyArgs)iterator.next();
         if(args.id == id) {
            return args;
         }
      }

      // Reached only when no entry matches. The null that follows is returned only if
      // throwNoSuchElement returns normally.
      ErrorReporter.throwNoSuchElement("Collection contains no element matching the predicate.");
      return null;
   }
}
