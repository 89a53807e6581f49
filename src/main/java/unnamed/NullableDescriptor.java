/*
 * Wraps a ProtoSource so it reads as the nullable form of the same descriptor. The name gets "?"
 * appended and isNullable returns true. Element queries, kind, annotations and inline status are
 * forwarded to the delegate. Equality and hashing depend only on the delegate, so two wrappers
 * around equal descriptors are equal, while a wrapper never equals the bare delegate.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class NullableDescriptor implements ProtoSource, DescriptorMarker {

   public final ProtoSource delegate;
   public final String nullableName;
   public final Set uniqueNames;

   public NullableDescriptor(ProtoSource descriptor) {
      this.delegate = descriptor;
      // Computed once, for example a delegate named "Foo" gives "Foo?".
      this.nullableName = this.delegate.getName() + '?';
      // The name set is fetched once at construction and returned as is by getNames.
      this.uniqueNames = Assertions.cachedSerialNames(this.delegate);
   }

   @Override
   public final String getName() {
      return nullableName;
   }

   @Override
   public final Set getNames() {
      return uniqueNames;
   }

   @Override
   public final boolean isNullable() {
      return true;
   }

   @Override
   public final int getElementIndex(String name) {
      return delegate.getElementIndex(name);
   }

   @Override
   public final Kind getKind() {
      return delegate.getKind();
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         // Only another wrapper can be equal, so comparing against the unwrapped delegate gives
         // false.
         if(other instanceof NullableDescriptor) {
            ProtoSource nestedDescriptor = ((NullableDescriptor)other).delegate;
            if(delegate.equals(nestedDescriptor)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int getElementCount() {
      return delegate.getElementCount();
   }

   @Override
   public final String getElementName(int index) {
      return delegate.getElementName(index);
   }

   @Override
   public final List getAnnotations() {
      return delegate.getAnnotations();
   }

   @Override
   public final List getElementAnnotations(int index) {
      return delegate.getElementAnnotations(index);
   }

   @Override
   public final int hashCode() {
      // Equal delegates give equal hashes, which keeps hashCode consistent with equals.
      // Multiplying by 31 usually sets the hash apart from the delegate's own, for example 2
      // becomes 62.
      return delegate.hashCode() * 31;
   }

   @Override
   public final ProtoSource getElementDescriptor(int index) {
      return delegate.getElementDescriptor(index);
   }

   @Override
   public final boolean isInline() {
      return delegate.isInline();
   }

   @Override
   public final boolean isElementOptional(int index) {
      return delegate.isElementOptional(index);
   }

   @Override
   public final String toString() {
      StringBuilder str = new StringBuilder();
      // Uses the delegate's toString, not getName, so the result can differ from nullableName.
      str.append(delegate);
      str.append('?');
      return str.toString();
   }
}
