/*
 * Caches the result of its initializer on the first get.
 */
package unnamed;

public final class LazyProvider implements dagger.internal.Provider {
   public static final Object UNINITIALIZED = new Object();
   public volatile ComponentProvider initializer;
   public volatile Object value;

   @Override
   public final Object get() {
      Object result = this.value;
      // The sentinel means no value has been computed yet; a null initializer means another call
      // already stored the value, so the field is read again.
      if (result == UNINITIALIZED) {
         ComponentProvider provider = this.initializer;
         if (provider == null) {
            return this.value;
         }

         result = provider.get();
         this.value = result;
         this.initializer = null;
      }

      return result;
   }
}
