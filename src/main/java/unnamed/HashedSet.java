/*
 * A Set whose elements are stored as the keys of a HashMapImpl. Membership, size, clearing and
 * iteration all delegate to that map. The remove, removeAll, retainAll and addAll methods first
 * call checkIsMutable on the map, then use the map's index lookups or the inherited bulk logic.
 * EMPTY wraps HashMapImpl.EMPTY, so it shares that map's storage.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HashedSet extends AbstractSetBase implements Set, Serializable {

   public static final HashedSet EMPTY;
   public final HashMapImpl map;

   static {
      new Defaults(null);
      EMPTY = new HashedSet(HashMapImpl.EMPTY);
   }

   public HashedSet() {
      this(new HashMapImpl());
   }

   /**
    * The int is passed unchanged to the HashMapImpl constructor.
    */
   public HashedSet(int initialIndex) {
      this(new HashMapImpl(initialIndex));
   }

   public HashedSet(HashMapImpl specificMap) {
      super(0);
      this.map = specificMap;
   }

   @Override
   public final boolean add(Object element) {
      boolean var2;
      // A non-negative index from addKey counts as a successful add, and any negative result makes
      // add return false.
      if(this.map.addKey(element) >= 0) {
         var2 = true;
      } else {
         var2 = false;
      }

      return var2;
   }

   @Override
   public final boolean addAll(Collection elements) {
      HashMapImpl var2 = this.map;
      // Mutability is checked once, before the inherited bulk logic runs.
      var2.checkIsMutable();
      return super.addAll(elements);
   }

   @Override
   public final int getSize() {
      // The size is the map's length field, which is read directly rather than computed.
      return this.map.length;
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object element) {
      HashMapImpl var2 = this.map;
      return var2.containsKey(element);
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      HashMapImpl var1 = this.map;
      return new HashMapImpl.KeyIterator(var1);
   }

   @Override
   public final boolean remove(Object element) {
      HashMapImpl var3 = this.map;
      var3.checkIsMutable();
      // A negative index means the element is absent, so nothing is removed and the result is
      // false.
      int var4 = var3.findKey(element);
      if(var4 < 0) {
         return false;
      } else {
         var3.removeEntryAt(var4);
         return true;
      }
   }

   @Override
   public final boolean removeAll(Collection elements) {
      HashMapImpl var2 = this.map;
      var2.checkIsMutable();
      return super.removeAll(elements);
   }

   @Override
   public final boolean retainAll(Collection elements) {
      HashMapImpl var2 = this.map;
      var2.checkIsMutable();
      return super.retainAll(elements);
   }

   public static final class Defaults {

      public Defaults(DefaultConstructorMarker marker) {
      }
   }
}
